/*
 * Lists every clipboard entry that is not marked secret, with the add button shown. onCreate hands
 * the activity-scoped ClipboardViewModel and the ALL page type to the base fragment and loads the
 * unfiltered list. It then reloads whenever a QueryLiveData is posted to the GenericViewModel
 * keyed "ALL". The sort direction and order column come from preferences keyed by the TAG
 * argument.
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

public class AllClipboardListFragment extends ClipboardBaseFragment {

  private ClipboardViewModel clipboardViewModel;
  private SharedPreferenceManager sharedPreferenceManager;
  private String TAG;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clipboardViewModel = ViewModelProviders.of(getActivity()).get(ClipboardViewModel.class);
    if (getArguments() != null) {
      TAG = getArguments().getString("TAG");
    }
    sharedPreferenceManager = SharedPreferenceManager.getInstance(getContext());
    fetchArgumentValue(clipboardViewModel, true, Constant.PAGE_TYPE.ALL);
    fetchDataFromDatabase("");
    listenLiveData();
  }

  private void listenLiveData() {
    // Each posted query rebuilds the SQL and replaces the observed LiveData through
    // observeClipboardData.
    ViewModelProviders.of(requireActivity()).get("ALL", GenericViewModel.class).getSelected().observe(this, o -> {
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

    if (orderValue.equals("name")) {
      orderValue = orderValue.concat(" COLLATE NOCASE");
    }

    // For the date column the stored direction is inverted, so the default ASC preference queries
    // DESC.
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
      // The filter ends in WHERE or AND so that the fixed isSecret condition always follows it.
      // Empty text gives WHERE isSecret = 0. "note" gives WHERE (name LIKE ? OR description LIKE
      // ?) AND isSecret = 0, with "%note%" bound to both placeholders.
      if (searchableString.isEmpty() || searchableString.equals("")) {
        filter = " WHERE";
      } else {
        filter = " WHERE (name LIKE ? OR description LIKE ?) AND";
        bindArgs = new Object[]{"%" + searchableString + "%", "%" + searchableString + "%"};
      }
    } else {
      filter = " WHERE";
    }

    SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM clipboard_table" + filter + " isSecret"
            + " = 0 ORDER BY " + orderValue + " " + sortValue, bindArgs);
    observeClipboardData(clipboardViewModel.getAllClipboardData(query), searchableString);
  }


}
