/*
 * Holds one selected item and one list of the same type as LiveData, so screens sharing this view
 * model can observe a selection and a list. select uses setValue and so must run on the main
 * thread.
 */
package inc.techxonia.digitalcard.base.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class GenericViewModel<T> extends ViewModel {
    private final MutableLiveData<T> selected = new MutableLiveData<>();
    private final MutableLiveData<List<T>> listData = new MutableLiveData<>();

    public void select(T item) {
        selected.setValue(item);
    }

    public LiveData<T> getSelected() {
        return selected;
    }

    public MutableLiveData<List<T>> getListData() {
        return listData;
    }
}
