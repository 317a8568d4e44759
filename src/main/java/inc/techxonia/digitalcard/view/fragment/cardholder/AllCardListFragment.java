/*
 * Loads the non-secret cards of one parent category from id_card_table. The query is built from
 * stored sort settings and an optional name search. It reloads whenever the activity-wide search
 * channel posts a query. onCreate reads the parent id and TAG from arguments, hands the view
 * models to CardBaseFragment, loads with no search, then subscribes. pageType and condition supply
 * the channel name and the extra WHERE clause.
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

/**
 * Lists the cards of one category that are not secret. Searches reach it through the
 * activity-scoped "ALL" GenericViewModel.
 */
public class AllCardListFragment extends CardBaseFragment {

    private IdCardViewModel idCardViewModel;
    private String TAG;
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Stays 0 when no arguments are given, and the query then matches only cards whose parentRowId
     * is 0.
     */
    private long parentTimeStamp = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idCardViewModel = ViewModelProviders.of(requireActivity()).get(IdCardViewModel.class);
        ImageViewModel imageViewModel = ViewModelProviders.of(requireActivity()).get(ImageViewModel.class);
        if (getArguments() != null) {
            parentTimeStamp = getArguments().getLong("parent_timestamp");
            // TAG prefixes the sort and order preference keys, so each list keeps its own sort.
            // Without arguments it stays null, and the keys start with "null".
            TAG = getArguments().getString("TAG");
        }
        sharedPreferenceManager = SharedPreferenceManager.getInstance(getContext());
        fetchArgumentValue(parentTimeStamp, idCardViewModel, imageViewModel, true, pageType());
        // An empty query lists every card passing the filter before any search arrives.
        fetchDataFromDatabase("");
        // Scoped to the activity and keyed by the tab name, so every observer using the same key
        // shares the channel. Values that are not QueryLiveData are ignored.
        ViewModelProviders.of(requireActivity()).get(pageType().name(), GenericViewModel.class).getSelected().observe(this, o -> {
            if (o instanceof QueryLiveData) fetchDataFromDatabase(((QueryLiveData) o).getQuery());
        });
    }

    private void fetchDataFromDatabase(String query) {
        String sortValue = sharedPreferenceManager.getString(TAG + "SORT", Constant.SORTTYPE.ASC.getValue());
        String orderValue = sharedPreferenceManager.getString(TAG + "ORDER", Constant.DATE);
        if (orderValue.equals("name")) {
            // Name sorting ignores letter case.
            orderValue = orderValue.concat(" COLLATE NOCASE");
        }
        // As in the other lists, a stored ASC for date runs DESC: latest first.
        if (orderValue.equals(Constant.DATE)) {
            sortValue = sortValue.equals(Constant.SORTTYPE.ASC.getValue())
                    ? Constant.SORTTYPE.DESC.getValue() : Constant.SORTTYPE.ASC.getValue();
        }
        boolean hasSearch = query != null && !query.isEmpty();
        // Search text is bound as an argument, while the ORDER BY parts are spliced in from
        // preferences. Example: the query "an" with order "name" gives "… WHERE parentRowId = ?
        // AND name LIKE ? AND isSecret = 0 ORDER BY name COLLATE NOCASE" plus the stored sort
        // value, with arguments parentTimeStamp and "%an%".
        Object[] bindArgs = hasSearch ? new Object[]{parentTimeStamp, "%" + query + "%"} : new Object[]{parentTimeStamp};
        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery("SELECT * FROM id_card_table WHERE parentRowId = ?"
                + (hasSearch ? " AND name LIKE ?" : "") + condition() + " ORDER BY " + orderValue + " " + sortValue, bindArgs);
        // The query text goes along with the results, so observeCards knows which search they
        // answer.
        observeCards(idCardViewModel.getAllIdCard(sqLiteQuery), query);
    }

    /** The tab: it names the search channel ("ALL") and the empty-state message. */
    Constant.PAGE_TYPE pageType() {
        return Constant.PAGE_TYPE.ALL;
    }

    /** Which of the category's cards the tab lists. */
    String condition() {
        return " AND isSecret = 0";
    }
}
