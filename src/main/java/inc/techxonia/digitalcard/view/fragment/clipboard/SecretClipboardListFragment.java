/*
 * Lists clipboard entries marked secret, with the add button hidden. onCreate gives the base
 * fragment the activity-scoped ClipboardViewModel and the SECRET page type, then loads the
 * unfiltered list. It reloads on each QueryLiveData posted to the GenericViewModel keyed "SECRET".
 * SecretCardListFragment listens on the same key, so if both sit in one activity, a query posted
 * under it reloads both lists.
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
import inc.techxonia.digitalcard.viewmodel.ImageViewModel;

public class SecretClipboardListFragment extends ClipboardBaseFragment {

  private ClipboardViewModel clipboardViewModel;
  private String TAG;
  private SharedPreferenceManager sharedPreferenceManager;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clipboardViewModel = ViewModelProviders.of(getActivity()).get(ClipboardViewModel.class);
    ImageViewModel imageViewModel = ViewModelProviders.of(getActivity()).get(ImageViewModel.class);
    if (getArguments() != null) {
      TAG = getArguments().getString("TAG");
    }
    sharedPreferenceManager = SharedPreferenceManager.getInstance(getContext());
    fetchArgumentValue(clipboardViewModel, false, Constant.PAGE_TYPE.SECRET);
    fetchDataFromDatabase("");
    listenLiveData();
  }

  private void listenLiveData() {
    ViewModelProviders.of(requireActivity()).get("SECRET", GenericViewModel.class).getSelected().observe(this, o -> {
      if (o instanceof QueryLiveData) {
        QueryLiveData queryLiveData = (QueryLiveData) o;
        String searchableString = queryLiveData.getQuery();
        fetchDataFromDatabase(searchableString);
      }
    });
  }

  private void fetchDataFromDatabase(String searchableString) {

    String sortValue = sharedPreferenceManager.getString(TAG + "SORT", Constant.SORTTYPE.ASC.getValue());
    // The defaults are ASC and the date column when nothing is saved for this TAG.
    String orderValue = sharedPreferenceManager.getString(TAG + "ORDER", Constant.DATE);

    // Only an exact "name" gets COLLATE NOCASE, so that column sorts without regard to letter
    // case.
    if (orderValue.equals("name")) {
      orderValue = orderValue.concat(" COLLATE NOCASE");
    }

    String filter;
    Object[] bindArgs = null;
    if (searchableString != null) {
      if (searchableString.isEmpty() || searchableString.equals("")) {
        filter = " WHERE";
      } else {
        // E.g. "otp" gives WHERE (name LIKE ? OR description LIKE ?) AND isSecret = 1 with "%otp%"
        // bound twice; otherwise the query is WHERE isSecret = 1.
        filter = " WHERE (name LIKE ? OR description LIKE ?) AND";
        bindArgs = new Object[]{"%" + searchableString + "%", "%" + searchableString + "%"};
      }
    } else {
      filter = " WHERE";
    }

    // This runs after the filter here but touches only sortValue, so it gives the same date
    // inversion as the other lists: the ASC value queries DESC.
    if (orderValue.equals(Constant.DATE)) {
      if (sortValue.equals(Constant.SORTTYPE.ASC.getValue())) {
        sortValue = Constant.SORTTYPE.DESC.getValue();
      } else {
        sortValue = Constant.SORTTYPE.ASC.getValue();
      }
    }
    SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery("SELECT * FROM clipboard_table" + filter + " isSecret = 1 ORDER BY " + orderValue + " " + sortValue, bindArgs);
    observeClipboardData(clipboardViewModel.getAllClipboardData(sqLiteQuery), searchableString);

  }


}
