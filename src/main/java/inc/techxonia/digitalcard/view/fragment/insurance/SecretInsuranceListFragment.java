/*
 * Shows only insurance records flagged secret, sorted by the user's stored preferences and
 * optionally narrowed by a search term. On creation it gives the base fragment the activity's view
 * models, a visible FAB and the SECRET page type. It then loads the unfiltered list and reloads
 * whenever the activity's "SECRET" GenericViewModel publishes a QueryLiveData. Each load builds a
 * SQL query and hands its LiveData to observeInsurance, which drops the previous one.
 */
package inc.techxonia.digitalcard.view.fragment.insurance;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.base.viewmodel.GenericViewModel;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.model.entity.insurance.InsuranceEntity;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.view.model.livedata.QueryLiveData;
import inc.techxonia.digitalcard.viewmodel.ImageViewModel;
import inc.techxonia.digitalcard.viewmodel.InsuranceViewModel;

import java.util.List;

public class SecretInsuranceListFragment extends InsuranceBaseFragment {

    private InsuranceViewModel insuranceViewModel;
    /**
     * Prefix for the sort-direction and order-column preference keys, read from the TAG argument.
     */
    private String TAG;
    private SharedPreferenceManager sharedPreferenceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the hosting activity, so this fragment shares these view model instances with
        // the activity's other users of them.
        insuranceViewModel = ViewModelProviders.of(getActivity()).get(InsuranceViewModel.class);
        ImageViewModel imageViewModel = ViewModelProviders.of(getActivity()).get(ImageViewModel.class);
        if (getArguments() != null) {
            TAG = getArguments().getString("TAG");
        }
        sharedPreferenceManager = SharedPreferenceManager.getInstance(getContext());
        // Runs in onCreate, before onCreateView reads the FAB flag and before any rows can be
        // delivered.
        fetchArgumentValue(insuranceViewModel, imageViewModel, true, Constant.PAGE_TYPE.SECRET);
        fetchDataFromDatabase("");
        listenLiveData();
    }

    private void listenLiveData() {
        // The "SECRET" key selects this page's own instance; values that are not a QueryLiveData
        // are ignored.
        ViewModelProviders.of(requireActivity()).get("SECRET", GenericViewModel.class).getSelected().observe(this,
                genericLiveData -> {
                    if (genericLiveData instanceof QueryLiveData) {
                        QueryLiveData queryLiveData = (QueryLiveData) genericLiveData;
                        fetchDataFromDatabase(queryLiveData.getQuery());
                    }
                });
    }

    private void fetchDataFromDatabase(String searchKeyword) {
        // Without saved preferences, the order column defaults to Constant.DATE and the direction
        // to ASC.
        String sortOrder = sharedPreferenceManager.getString(TAG + "SORT", Constant.SORTTYPE.ASC.getValue());
        String orderBy = sharedPreferenceManager.getString(TAG + "ORDER", Constant.DATE);

        // Name sorting ignores letter case.
        if (orderBy.equals("name")) {
            orderBy = orderBy.concat(" COLLATE NOCASE");
        }
        // For the date column, the stored direction is inverted. With the defaults (DATE, ASC),
        // the query therefore sorts DESC.
        if (orderBy.equals(Constant.DATE)) {
            if (sortOrder.equals(Constant.SORTTYPE.ASC.getValue())) {
                sortOrder = Constant.SORTTYPE.DESC.getValue();
            } else {
                sortOrder = Constant.SORTTYPE.ASC.getValue();
            }
        }
        String search;
        Object[] bindArgs;
        // A null or empty keyword adds no filter; " WHERE" then joins straight to the isSecret
        // condition.
        if (searchKeyword == null || (searchKeyword.isEmpty() && searchKeyword.equals(""))) {
            search = " WHERE";
            bindArgs = new Object[0];
        } else {
            // The search terms are grouped so that the secret filter applies to every match
            search = " WHERE (name LIKE ? OR insuranceProvider LIKE ? " +
                    "OR vehicleNumber LIKE ? OR vehicleModel LIKE ? " +
                    "OR groupId LIKE ? OR planCode LIKE ? " +
                    "OR policyNumber LIKE ?) AND";
            // The keyword "car" becomes "%car%", bound once for each of the seven placeholders.
            String pattern = "%" + searchKeyword + "%";
            bindArgs = new Object[]{pattern, pattern, pattern, pattern, pattern, pattern, pattern};
        }
        // With no keyword and the defaults, this reads "SELECT * FROM insurance_table WHERE
        // isSecret = 1 ORDER BY" followed by the date column and DESC.
        String queryString = "SELECT * FROM insurance_table" + search + " isSecret = 1 ORDER BY " + orderBy + " " + sortOrder;
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(queryString, bindArgs);
        LiveData<List<InsuranceEntity>> listLiveData = insuranceViewModel.getAllInsurance(simpleSQLiteQuery);
        // Observed against this fragment's lifecycle. Every emission rebuilds the list using this
        // keyword.
        observeInsurance(listLiveData, searchKeyword);
    }
}
