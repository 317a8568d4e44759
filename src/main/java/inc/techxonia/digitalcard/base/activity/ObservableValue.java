/*
 * Holds the latest search query and notifies its observers each time it is set.
 */
package inc.techxonia.digitalcard.base.activity;

import java.io.Serializable;
import java.util.Observable;

public class ObservableValue extends Observable implements Serializable {
    private String searchQuery;

    public String getSearchQuery() {
        return searchQuery;
    }

    void setValue(String value) {
        searchQuery = value;
        // Without setChanged, notifyObservers calls no observer.
        setChanged();
        notifyObservers();
    }

}
