/*
 * Shows a single id card's details. It reads parent_timestamp and child_timestamp from the intent,
 * loads the id_card_table row whose date equals the child timestamp, and writes the holder name
 * and four labelled fields with "N/A" fallbacks. It then places an ImageViewerFragment in
 * frame_container, passing both timestamps. The sort and search bars are hidden, and the toolbar
 * shows the category name held statically by CardHolderDashboardActivity.
 */
package inc.techxonia.digitalcard.view.activity.cardholder;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.model.entity.cardholder.IdCardEntity;
import inc.techxonia.digitalcard.view.fragment.ImageViewerFragment;
import inc.techxonia.digitalcard.viewmodel.IdCardViewModel;

public class IdCardViewActivty extends BaseActivity {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_sort_layout)
    RelativeLayout rlSortLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_issue_date)
    TextView tvIssueDate;
    @BindView(R.id.tv_expiry_date)
    TextView tvExpiryDate;
    private IdCardViewModel idCardViewModel;
    /**
     * Both timestamps stay 0 when the intent lacks the extras. The child timestamp is matched
     * against the id card's date column, and the parent one is handed on to the image fragment.
     */
    private long parentTimeStamp = 0;
    private long childTimeStamp = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_view_activty);
        ButterKnife.bind(this);
        displayBothAds(true, true);
        setBackPressed();
        toolbarTitle.setVisibility(View.VISIBLE);
        rlSortLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        if (getIntent() != null) {
            parentTimeStamp = getIntent().getLongExtra("parent_timestamp", 0);
            childTimeStamp = getIntent().getLongExtra("child_timestamp", 0);
        }
        // The title comes from a static field on CardHolderDashboardActivity, not from this
        // intent.
        toolbarTitle.setText(CardHolderDashboardActivity.categoryName);
        initViewModel();
        addImageGalleryFragment();
    }

    private void initViewModel() {
        idCardViewModel = ViewModelProviders.of(IdCardViewActivty.this).get(IdCardViewModel.class);
        // The child timestamp serves as the card key through the date column. A missing row leaves
        // idCardEntity null, which is handled below.
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery("SELECT * FROM id_card_table WHERE date = " + childTimeStamp);
        IdCardEntity idCardEntity = idCardViewModel.getIdCard(simpleSQLiteQuery);
        if (idCardEntity != null) {
            // A null or empty holder name shows "N/A", as does a missing row.
            if (idCardEntity.getCardHolderName() == null || idCardEntity.getCardHolderName().isEmpty()) {
                pageTitle.setText("N/A");
            } else {
                pageTitle.setText(idCardEntity.getCardHolderName());
            }
        } else {
            pageTitle.setText("N/A");
        }
        // Called even with a null entity, so every field falls back to "N/A".
        setDataToView(idCardEntity);
    }

    private void setDataToView(IdCardEntity idCardEntity) {
        // Each line reads "<label> : <value>", for example "Card number : N/A" when the number is
        // empty.
        if (idCardEntity != null && checkFielsNotEmpty(idCardEntity.getCardNumber()))
            tvCardNumber.setText(getString(R.string.card_number) + " : " + idCardEntity.getCardNumber());
        else
            tvCardNumber.setText(getString(R.string.card_number) + " : " + "N/A");
        if (idCardEntity != null && checkFielsNotEmpty(idCardEntity.getCountry()))
            tvNationality.setText(getString(R.string.country) + " : " + idCardEntity.getCountry());
        else
            tvNationality.setText(getString(R.string.country) + " : " + "N/A");
        if (idCardEntity != null && checkFielsNotEmpty(idCardEntity.getIssueDate()))
            tvIssueDate.setText(getString(R.string.issue_date) + " : " + idCardEntity.getIssueDate());
        else
            tvIssueDate.setText(getString(R.string.issue_date) + " : " + "N/A");
        if (idCardEntity != null && checkFielsNotEmpty(idCardEntity.getExpiryDate()))
            tvExpiryDate.setText(getString(R.string.expiry_date) + " : " + idCardEntity.getExpiryDate());
        else
            tvExpiryDate.setText(getString(R.string.expiry_date) + " : " + "N/A");
    }

    /**
     * replace rather than add, so frame_container holds only this fragment once the commit runs.
     */
    private void addImageGalleryFragment() {
        ImageViewerFragment imageViewerFragment = new ImageViewerFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("parent_timestamp", parentTimeStamp);
        bundle.putLong("child_timestamp", childTimeStamp);
        imageViewerFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, imageViewerFragment);
        fragmentTransaction.commit();
    }

    /**
     * True only for a non-null, non-empty string. A string of spaces still counts as filled.
     */
    private boolean checkFielsNotEmpty(String field) {
        if (field != null && !field.isEmpty())
            return true;
        return false;
    }
}
