/*
 * Hosts the debit/credit card list behind a PIN screen. onCreate places the PIN fragment in the
 * container, with arguments naming the list layout as the next fragment and TAG as the section.
 * Search text from the toolbar arrives through an ObservableValue and is pushed as a QueryLiveData
 * into the GenericViewModel stored under TAG. sharedPreferenceManager must be assigned before
 * observeButtonClick, which passes it on.
 */
package inc.techxonia.digitalcard.view.activity.debitcredit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.base.activity.ObservableValue;
import inc.techxonia.digitalcard.base.fragment.FragmentMapper;
import inc.techxonia.digitalcard.base.viewmodel.GenericViewModel;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.view.model.livedata.QueryLiveData;

public class CreditDebitActivity extends BaseActivity {

    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * This key is used in searchQuery for the GenericViewModel lookup, so any lookup with the same
     * key in this activity's scope gets the same instance.
     */
    public static String TAG = "debit_credit_card";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAnimation();
        setContentView(R.layout.activity_credit_debit_activty);
        ButterKnife.bind(this);
        displayBothAds(false, true);
        sharedPreferenceManager = SharedPreferenceManager.getInstance(this);
        setBackPressed();
        replaceWithPinFragment();
        observeButtonClick();
        // Starts with an empty query.
        searchQueryListener("");
    }


    private void replaceWithPinFragment() {
        // The list layout id is passed as FRAGMENT_ID, while the fragment actually shown first is
        // the one FragmentMapper returns for the PIN layout.
        int FRAGMENT_ID = R.layout.fragment_debit_credit_card;
        Bundle bundle = new Bundle();
        bundle.putLong("parent_timestamp", 0);
        bundle.putString("TAG", TAG);
        bundle.putInt("FRAGMENT_ID", FRAGMENT_ID);
        Fragment fragment = FragmentMapper.getAssociateFragment(R.layout.fragment_pin);
        fragment.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the container.
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void observeButtonClick() {
        ObservableValue observableValue = new ObservableValue();
        // Each notification reads the current search text and forwards it.
        observableValue.addObserver((observable, arg) -> {
            String searchQuery = observableValue.getSearchQuery();
            searchQuery(searchQuery);
        });
        sortByButtonListener(TAG, sharedPreferenceManager, observableValue, true);
    }

    private void searchQuery(String query) {
        // Each call builds a new QueryLiveData and hands it to select on the shared view model.
        QueryLiveData queryLiveData = new QueryLiveData();
        queryLiveData.setQuery(query);
        ViewModelProviders.of(CreditDebitActivity.this).get(TAG, GenericViewModel.class).select(queryLiveData);
    }
}
