package inc.techxonia.digitalcard.view.model.livedata;

/**
 * The search text a dashboard hands to its list fragments through GenericViewModel.select.
 */
public class QueryLiveData {

    private String query;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
