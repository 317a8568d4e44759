/*
 * Lists only the non-secret insurance records marked as favourite, filtered by optional search
 * text and sorted by preferences saved under the fragment's TAG. onCreate passes the
 * activity-scoped view models to the base class with PAGE_TYPE.FAV and loads the unfiltered
 * favourites. It then listens on the "FAV" GenericViewModel, where each posted QueryLiveData
 * triggers a reload with its search text. Each load builds a SimpleSQLiteQuery and hands the view
 * model's result to observeInsurance.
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

public class FavoriteInsuranceListFragment extends InsuranceBaseFragment {

    private InsuranceViewModel insuranceViewModel;
    private SharedPreferenceManager sharedPreferenceManager;
    private String TAG;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        insuranceViewModel = ViewModelProviders.of(getActivity()).get(InsuranceViewModel.class);
        ImageViewModel imageViewModel = ViewModelProviders.of(getActivity()).get(ImageViewModel.class);
        // Missing arguments leave TAG null, so the sort keys read become "nullSORT" and
        // "nullORDER".
        if(getArguments() != null) {
            TAG = getArguments().getString("TAG");
        }
        sharedPreferenceManager = SharedPreferenceManager.getInstance(getContext());
        fetchArgumentValue(insuranceViewModel,imageViewModel,true, Constant.PAGE_TYPE.FAV);
        fetchDataFromDatabase("");
        listenLiveData();
    }

    private void listenLiveData() {
        // The "FAV" key keeps this channel separate from the "ALL" list's. requireActivity throws
        // IllegalStateException if the fragment is not attached.
        ViewModelProviders.of(requireActivity()).get("FAV", GenericViewModel.class).getSelected().observe(this, o -> {
            if (o instanceof QueryLiveData) fetchDataFromDatabase(((QueryLiveData) o).getQuery());
        });
    }

    private void fetchDataFromDatabase(String query) {
        // Falls back to ascending order by Constant.DATE when no preference is stored for this
        // TAG.
        String sortTypeName = sharedPreferenceManager.getString(TAG + "SORT", Constant.SORTTYPE.ASC.getValue());
        String orderByName = sharedPreferenceManager.getString(TAG + "ORDER", Constant.DATE);
        // Only the exact value "name" gets case-insensitive collation; any other stored column
        // name is used unchanged in ORDER BY.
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
        // A null or empty query skips the search filter and runs with no bind arguments.
        if(query != null && (!query.isEmpty() || !query.equals(""))) {
            // Wrapping the query in % matches it as a substring; for example, "ab12" matches the
            // policy number "XAB12Y" because LIKE ignores ASCII case.
            String pattern = "%" + query + "%";
            sql = "SELECT * FROM insurance_table WHERE (name LIKE ?"
                    +" OR insuranceProvider LIKE ?"
                    +" OR vehicleNumber LIKE ? OR vehicleModel LIKE ? OR groupId LIKE ?"
                    +" OR planCode LIKE ? OR policyNumber LIKE ?) AND"
                    + " isFavorite = 1 AND isSecret = 0 ORDER BY "+orderByName+ " "+sortTypeName;
            bindArgs = new Object[]{pattern, pattern, pattern, pattern, pattern, pattern, pattern};
        } else {
            // Both the search and the no-search queries require isFavorite = 1 together with
            // isSecret = 0.
            sql = "SELECT * FROM insurance_table WHERE"
                    + " isFavorite = 1 AND isSecret = 0 ORDER BY "+orderByName+ " "+sortTypeName;
        }
        SimpleSQLiteQuery finalQuery = new SimpleSQLiteQuery(sql, bindArgs);
        observeInsurance(insuranceViewModel.getAllInsurance(finalQuery), query);
    }
}
