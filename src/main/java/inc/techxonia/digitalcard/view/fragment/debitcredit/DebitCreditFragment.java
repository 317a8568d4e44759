/*
 * Lists the stored debit and credit cards in a RecyclerView. The list is filtered by a search text
 * and ordered by sort settings read from shared preferences. Search text reaches
 * fetchDataFromDatabase through a GenericViewModel that is scoped to the activity and keyed by
 * TAG. Each fetch builds a raw SQL query, swaps the observed LiveData and sends each result to
 * setDataToAdapter, which also toggles the empty-state layout. The floating button and the edit
 * row action open the add/edit activity, while the delete row action asks for confirmation before
 * deleting through the card view model.
 */
package inc.techxonia.digitalcard.view.fragment.debitcredit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.fragment.BaseFragment;
import inc.techxonia.digitalcard.base.viewmodel.GenericViewModel;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.model.entity.debitcredit.DebitCreditEntity;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.utils.CustomMaterialDialog;
import inc.techxonia.digitalcard.view.activity.debitcredit.AddDebitCreditActivity;
import inc.techxonia.digitalcard.view.adapter.debitcredit.DebitCreditAdapter;
import inc.techxonia.digitalcard.view.model.livedata.QueryLiveData;
import inc.techxonia.digitalcard.viewmodel.DebitCreditCardViewModel;

import java.util.ArrayList;
import java.util.List;

public class DebitCreditFragment extends BaseFragment implements View.OnClickListener, DebitCreditAdapter.RowClickListener {

    @BindView(R.id.rv_debit_credit_card_list)
    RecyclerView rvDebitCreditCardList;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.no_added_layout)
    LinearLayout noAddedLayout;
    @BindView(R.id.no_data_found)
    TextView noDataFound;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    private DebitCreditAdapter debitCreditAdapter;
    private DebitCreditCardViewModel cardViewModel;
    /**
     * LiveData of the current query, kept so its observer can be removed before the next query
     * replaces it.
     */
    private LiveData<List<DebitCreditEntity>> cards;
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready when the preference manager
     * and the layout manager are built from it.
     */
    private Context context;
    /**
     * Prefix for the sort and order preference keys, and key of the shared GenericViewModel. It is
     * read from the arguments and falls back to "debit_credit_card" when arguments exist but lack
     * the key.
     */
    private String TAG;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debit_credit_card, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null)
            TAG = getArguments().getString("TAG", "debit_credit_card");

        fab.setOnClickListener(this);
        // The preference manager must exist before fetchDataFromDatabase, which reads the sort
        // settings from it.
        sharedPreferenceManager = SharedPreferenceManager.getInstance(context);
        // The adapter must exist before any result arrives, since setDataToAdapter writes into it.
        setRecyclerViewAndAdapter();
        initViewModel();
        listenLiveData();
        // An empty query builds no WHERE clause, so the first load shows every card.
        fetchDataFromDatabase("");
        return view;
    }

    private void listenLiveData() {
        // Observe search queries shared through the activity's view model, while this view lives
        ViewModelProviders.of(requireActivity())
                .get(TAG, GenericViewModel.class)
                .getSelected()
                .observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object query) {
                        // Only QueryLiveData values trigger a new fetch; any other object posted
                        // to the shared model is ignored.
                        if (query instanceof QueryLiveData) {
                            QueryLiveData queryData = (QueryLiveData) query;
                            fetchDataFromDatabase(queryData.getQuery());
                        }
                    }
                });
    }

    private void setRecyclerViewAndAdapter() {
        debitCreditAdapter = new DebitCreditAdapter(new ArrayList<>(), getContext(), this);
        rvDebitCreditCardList.setLayoutManager(new LinearLayoutManager(context));
        rvDebitCreditCardList.setAdapter(debitCreditAdapter);
    }

    private void initViewModel() {
        // Scoped to the activity rather than the fragment, so the view model outlives this
        // fragment's view.
        cardViewModel = ViewModelProviders.of(getActivity()).get(DebitCreditCardViewModel.class);
    }

    private void fetchDataFromDatabase(String query) {
        // Keys join TAG with a suffix: with TAG "debit_credit_card" they are
        // "debit_credit_cardSORT" and "debit_credit_cardORDER". The defaults are ascending and the
        // date column.
        String sortType = sharedPreferenceManager.getString(TAG + "SORT", Constant.SORTTYPE.ASC.getValue());
        String orderColmn = sharedPreferenceManager.getString(TAG + "ORDER", Constant.DATE);
        // Sorting by name is made case-insensitive, so "apple" sorts beside "Apple" and before
        // "Bank" instead of after every capitalised name.
        if (orderColmn.equals("name"))
            orderColmn = orderColmn.concat(" COLLATE NOCASE");
        // For the date column the stored direction is inverted before use: a stored ascending
        // value queries DESC, and any other stored value queries ASC.
        if (orderColmn.equals(Constant.DATE)) {
            if (sortType.equals(Constant.SORTTYPE.ASC.getValue())) {
                sortType = Constant.SORTTYPE.DESC.getValue();
            } else {
                sortType = Constant.SORTTYPE.ASC.getValue();
            }
        }
        String queryCondition = "";
        Object[] bindArgs = null;
        // A non-empty search matches name, card number or bank name. The text "vis" becomes the
        // pattern "%vis%", bound once for each of the three placeholders. A null or empty query
        // leaves bindArgs null and the query unfiltered.
        if (query != null && (!query.isEmpty() || !query.equals(""))) {
            queryCondition = " WHERE name LIKE ? OR cardNumber LIKE ? OR bankName LIKE ?";
            String pattern = "%" + query + "%";
            bindArgs = new Object[]{pattern, pattern, pattern};
        }
        // ORDER BY cannot take bound parameters, so the column and direction are joined into the
        // SQL text. The previous query's observer is dropped, so an old search or sort does not
        // answer again when the table changes.
        if (cards != null) cards.removeObservers(getViewLifecycleOwner());
        cards = cardViewModel.getDebitCreditCard(new SimpleSQLiteQuery("SELECT * FROM debit_credit_table" + queryCondition + " ORDER BY " + orderColmn + " " + sortType, bindArgs));
        // Tied to the view's lifecycle, so results stop arriving once the view is destroyed.
        cards.observe(getViewLifecycleOwner(), new Observer<List<DebitCreditEntity>>() {
            @Override
            public void onChanged(List<DebitCreditEntity> debitCreditEntities) {
                // The query is captured so the empty-state message can name the search that found
                // nothing.
                setDataToAdapter(debitCreditEntities, query);
            }
        });

    }

    private void setDataToAdapter(List<DebitCreditEntity> debitCreditEntities, String query) {
        // A null result leaves the adapter's previous rows in place, while the empty layout below
        // is still shown.
        if (debitCreditEntities != null)
            debitCreditAdapter.setData(debitCreditEntities);

        if (debitCreditEntities != null && debitCreditEntities.size() > 0) {
            noAddedLayout.setVisibility(View.GONE);
        } else {
            noAddedLayout.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.VISIBLE);
            noDataFound.setText(getString(R.string.no_debit_credit_data_found));
            // With a search text, the image is hidden and the generic message is replaced by
            // no_record_found, filled with the card label and the query. Without one, the image
            // and the generic message stay.
            if (query != null && !query.isEmpty()) {
                ivNoData.setVisibility(View.GONE);
                String message = String.format(getString(R.string.no_record_found), getString(R.string.debit_credit_card), query);
                noDataFound.setText(message);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            Intent intent = new Intent(getContext(), AddDebitCreditActivity.class);
            // The add screen opens in create mode: isEdit false and a fixed id of 0.
            intent.putExtra("isEdit", false);
            intent.putExtra("id", 0L);
            startActivity(intent);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onDeleteClickListener(DebitCreditEntity debitCreditEntity) {
        CustomMaterialDialog customMaterialDialog = new CustomMaterialDialog(getContext(), new CustomMaterialDialog.MaterialButtonClickListener() {
            @Override
            public void onPositiveButtonCLick() {
                // Deletion happens only on the positive button; the negative button does nothing
                // here.
                cardViewModel.delete(debitCreditEntity);
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
        customMaterialDialog.setButtonProperty(true, Constant.PostiveButtonType.OK, Constant.NegativeButtonType.CANCEL);
        customMaterialDialog.showDialog("Delete", "Are you sure you want to delete this?");
    }

    @Override
    public void onEditClickListener(DebitCreditEntity debitCreditEntity) {
        Log.d("Test", debitCreditEntity.toString());
        Intent intent = new Intent(getContext(), AddDebitCreditActivity.class);
        intent.putExtra("isEdit", true);
        // Passes the row's own id with isEdit true, unlike the create path's fixed 0.
        intent.putExtra("id", debitCreditEntity.getId());
        startActivity(intent);

    }
}
