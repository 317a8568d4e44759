/*
 * Lists clipboard entries marked favorite but not secret, with the add button hidden. onCreate
 * hands the activity-scoped ClipboardViewModel and the FAV page type to the base fragment and
 * loads the unfiltered list. It then reloads whenever a QueryLiveData is posted to the
 * GenericViewModel keyed "FAV". Preference keys built from the TAG argument supply the order
 * column and direction.
 */
package inc.techxonia.digitalcard.view.fragment.clipboard;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.sqlite.db.SimpleSQLiteQuery;

import inc.techxonia.digitalcard.base.viewmodel.GenericViewModel;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.view.model.livedata.QueryLiveData;
import inc.techxonia.digitalcard.viewmodel.ClipboardViewModel;

public class FavoriteClipboardListFragment extends ClipboardBaseFragment {

  private ClipboardViewModel clipboardViewModel;
  private String TAG;
  private SharedPreferenceManager sharedPreferenceManager;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The activity scope means this fragment shares one ClipboardViewModel with the other
    // clipboard lists in that activity.
    clipboardViewModel = ViewModelProviders.of(getActivity()).get(ClipboardViewModel.class);
    if (getArguments() != null) {
      TAG = getArguments().getString("TAG");
    }
    sharedPreferenceManager = SharedPreferenceManager.getInstance(getContext());
    fetchArgumentValue(clipboardViewModel, false, Constant.PAGE_TYPE.FAV);
    fetchDataFromDatabase("");
    listenLiveData();
  }

  private void listenLiveData() {
    ViewModelProviders.of(requireActivity()).get("FAV", GenericViewModel.class).getSelected().observe(this, o -> {
      if (o instanceof QueryLiveData) {
        QueryLiveData queryLiveData = (QueryLiveData) o;
        String searchableString = queryLiveData.getQuery();
        fetchDataFromDatabase(searchableString);
      }
    });
  }

  private void fetchDataFromDatabase(String searchableString) {
    String sortValue = sharedPreferenceManager.getString(TAG + "SORT", Constant.SORTTYPE.ASC.getValue());
    String orderValue = sharedPreferenceManager.getString(TAG + "ORDER", Constant.DATE);

    // Name ordering ignores letter case, e.g. "apple" and "Apple" sort together.
    if (orderValue.equals("name")) {
      orderValue = orderValue.concat(" COLLATE NOCASE");
    }

    // Date order inverts the saved direction: the ASC value queries DESC, and anything else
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
        filter = " WHERE";
      } else {

        // Search "pin" binds "%pin%" to both placeholders, giving WHERE (name LIKE ? OR
        // description LIKE ?) AND isFavorite = 1 AND isSecret = 0. Empty or null text leaves WHERE
        // isFavorite = 1 AND isSecret = 0.
        filter = " WHERE (name LIKE ? OR description LIKE ?) AND";
        bindArgs = new Object[]{"%" + searchableString + "%", "%" + searchableString + "%"};
      }
    } else {
      filter = " WHERE";
    }
    SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery("SELECT * FROM clipboard_table" + filter + " isFavorite = 1 AND isSecret = 0 ORDER BY " + orderValue + " " + sortValue, bindArgs);
    observeClipboardData(clipboardViewModel.getAllClipboardData(sqLiteQuery), searchableString);

  }


}
