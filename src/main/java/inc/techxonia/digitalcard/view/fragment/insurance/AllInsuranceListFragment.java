/*
 * Lists the non-secret insurance records, filtered by optional search text and sorted by
 * preferences saved under the fragment's TAG. onCreate gets view models scoped to the activity,
 * passes them to the base class through fetchArgumentValue, and then loads the unfiltered list. It
 * then subscribes to the "ALL" GenericViewModel, so each QueryLiveData posted there reruns the
 * query with its search text. Every load builds a SimpleSQLiteQuery and passes the view model's
 * result to observeInsurance.
 */
package inc.techxonia.digitalcard.view.fragment.insurance;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.base.viewmodel.GenericViewModel;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.view.model.livedata.QueryLiveData;
import inc.techxonia.digitalcard.viewmodel.ImageViewModel;
import inc.techxonia.digitalcard.viewmodel.InsuranceViewModel;

public class AllInsuranceListFragment extends InsuranceBaseFragment {

    private InsuranceViewModel insuranceViewModel;
    private SharedPreferenceManager sharedPreferenceManager;
    private String TAG;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        insuranceViewModel = ViewModelProviders.of(getActivity()).get(InsuranceViewModel.class);
        ImageViewModel imageViewModel = ViewModelProviders.of(getActivity()).get(ImageViewModel.class);
        // Without arguments TAG stays null, and string concatenation then turns the preference
        // keys into "nullSORT" and "nullORDER".
        if(getArguments() != null) {
            TAG = getArguments().getString("TAG");
        }
        sharedPreferenceManager = SharedPreferenceManager.getInstance(getContext());
        fetchArgumentValue(insuranceViewModel,imageViewModel,true, Constant.PAGE_TYPE.ALL);
        fetchDataFromDatabase("");
        listenLiveData();
    }

    private void listenLiveData() {
        // The "ALL" key makes the view model shared across the activity, so any component that
        // posts a QueryLiveData to it drives this list; other posted types are ignored.
        ViewModelProviders.of(getActivity()).get("ALL", GenericViewModel.class).getSelected().observe(this, o -> {
            if (o instanceof QueryLiveData) fetchDataFromDatabase(((QueryLiveData) o).getQuery());
        });
    }

    private void fetchDataFromDatabase(String query) {

        // When nothing is saved for this TAG, the list sorts ascending and orders by
        // Constant.DATE.
        String sortTypeName = sharedPreferenceManager.getString(TAG + "SORT", Constant.SORTTYPE.ASC.getValue());
        String orderByName = sharedPreferenceManager.getString(TAG + "ORDER", Constant.DATE);
        // COLLATE NOCASE sorts names case-insensitively, so "apple" sits beside "Apple" instead of
        // after every capitalised name.
        if (orderByName.equals("name")) {
            orderByName = orderByName.concat(" COLLATE NOCASE");
        }
        // Date order is stored inverted relative to the chosen sort type
        if (orderByName.equals(Constant.DATE)) {
            if (sortTypeName.equals(Constant.SORTTYPE.ASC.getValue())) {
                sortTypeName = Constant.SORTTYPE.DESC.getValue();
            } else {
                sortTypeName = Constant.SORTTYPE.ASC.getValue();
            }
        }

        String sql = "";
        Object[] bindArgs = new Object[0];
        // A null or empty query takes the else branch and keeps the empty bindArgs array.
        if(query != null && (!query.isEmpty() || !query.equals(""))) {
            // For example, the query "car" becomes "%car%", which matches "car" anywhere in each
            // of the seven columns; the same pattern fills all seven placeholders.
            String pattern = "%" + query + "%";
            sql = "SELECT * FROM insurance_table WHERE (name LIKE ? OR insuranceProvider LIKE ?"
                    +" OR vehicleNumber LIKE ? OR vehicleModel LIKE ? OR groupId LIKE ?"
                    +" OR planCode LIKE ? OR policyNumber LIKE ?) AND" + " isSecret = 0 ORDER BY "+orderByName+ " "+sortTypeName;
            bindArgs = new Object[]{pattern, pattern, pattern, pattern, pattern, pattern, pattern};
        } else {
            sql = "SELECT * FROM insurance_table WHERE" + " isSecret = 0 ORDER BY "+orderByName+ " "+sortTypeName;
        }
        SimpleSQLiteQuery finalQuery = new SimpleSQLiteQuery(sql, bindArgs);
        observeInsurance(insuranceViewModel.getAllInsurance(finalQuery), query);
    }
}
