/*
 * Lists the secret cards stored under one parent row, whose timestamp and a preference TAG arrive
 * as arguments. onCreate wires the activity-scoped view models into CardBaseFragment and runs an
 * unfiltered query at once. It then re-runs the query whenever a QueryLiveData is posted to the
 * activity's GenericViewModel keyed "SECRET". Each run reads the saved sort direction and order
 * column for this TAG, builds a raw SQL query and passes its LiveData to observeCards.
 */
package inc.techxonia.digitalcard.view.fragment.cardholder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.base.viewmodel.GenericViewModel;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.view.model.livedata.QueryLiveData;
import inc.techxonia.digitalcard.viewmodel.IdCardViewModel;
import inc.techxonia.digitalcard.viewmodel.ImageViewModel;

public class SecretCardListFragment extends CardBaseFragment {

    private IdCardViewModel idCardViewModel;
    private String TAG;
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Stays 0 when no arguments are given, so the query then matches parentRowId = 0.
     */
    private long parentTimeStamp = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so these are the same view model instances that other fragments
        // of that activity get.
        idCardViewModel = ViewModelProviders.of(getActivity()).get(IdCardViewModel.class);
        ImageViewModel imageViewModel = ViewModelProviders.of(getActivity()).get(ImageViewModel.class);
        if (getArguments() != null) {
            parentTimeStamp = getArguments().getLong("parent_timestamp");
            TAG = getArguments().getString("TAG");
        }
        sharedPreferenceManager = SharedPreferenceManager.getInstance(getContext());
        fetchArgumentValue(parentTimeStamp, idCardViewModel, imageViewModel, false, Constant.PAGE_TYPE.SECRET);
        fetchDataFromDatabase("");
        listenLiveData();
    }

    private void listenLiveData() {
        ViewModelProviders.of(getActivity())
                .get("SECRET", GenericViewModel.class).getSelected().observe(this, o -> {

            if (o instanceof QueryLiveData) {
                QueryLiveData queryLiveData = (QueryLiveData) o;
                String searchableString = queryLiveData.getQuery();
                fetchDataFromDatabase(searchableString);
            }
        });
    }

    private void fetchDataFromDatabase(String searchableString) {
        // Keys are TAG plus a suffix, e.g. TAG "cards" reads "cardsSORT" and "cardsORDER"; a null
        // TAG gives "nullSORT" through string concatenation.
        String sortValue = sharedPreferenceManager.getString(TAG + "SORT", Constant.SORTTYPE.ASC.getValue());
        String orderValue = sharedPreferenceManager.getString(TAG + "ORDER", Constant.DATE);

        if (orderValue.equals("name")) {
            orderValue = orderValue.concat(" COLLATE NOCASE");
        }

        // Date ordering flips the saved direction: the ASC value queries DESC, and any other value
        // queries ASC.
        if (orderValue.equals(Constant.DATE)) {
            if (sortValue.equals(Constant.SORTTYPE.ASC.getValue())) {
                sortValue = Constant.SORTTYPE.DESC.getValue();
            } else {
                sortValue = Constant.SORTTYPE.ASC.getValue();
            }
        }

        String filter;
        Object[] bindArgs = null;
        if (searchableString != null) {
            if (searchableString.isEmpty() || searchableString.equals("")) {
                filter = " ";
            } else {
                filter = " AND name LIKE ? ";
                bindArgs = new Object[]{"%" + searchableString + "%"};
            }
        } else {
            filter = " ";
        }
        // With search "bank" this gives WHERE parentRowId = <timestamp> AND name LIKE ? AND
        // isSecret = 1, with "%bank%" bound; an empty or null search leaves only the parent and
        // secret conditions.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM id_card_table" +
                " WHERE parentRowId = " + parentTimeStamp + filter + " AND isSecret = 1 ORDER BY " + orderValue + " " + sortValue, bindArgs);
        observeCards(idCardViewModel.getAllIdCard(query), searchableString);
    }

}
