/*
 * Shows clipboard entries in a RecyclerView and carries out the adapter's row actions for the All,
 * Favorite and Secret list subclasses. A subclass calls fetchArgumentValue in onCreate, before
 * onCreateView binds the views and shows or hides the add button. The subclass then passes each
 * query's LiveData to observeClipboardData. Results fill the adapter or, when there are none, an
 * empty-state message chosen by page type and search text. Row callbacks open the add, edit or
 * view activities, confirm deletes, toggle the favorite and secret flags, share text or copy to
 * the system clipboard.
 */
package inc.techxonia.digitalcard.view.fragment.clipboard;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.fragment.BaseFragment;
import inc.techxonia.digitalcard.model.entity.clipboard.ClipboardEntity;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.utils.CustomMaterialDialog;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.view.activity.clipboard.AddClipboardActivity;
import inc.techxonia.digitalcard.view.activity.clipboard.ClipboardUtils;
import inc.techxonia.digitalcard.view.activity.clipboard.ClipboardViewActivity;
import inc.techxonia.digitalcard.view.adapter.clipboard.ClipboardAdapter;
import inc.techxonia.digitalcard.viewmodel.ClipboardViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared screen for the clipboard lists. Subclasses pass the view model, button visibility and
 * page type through fetchArgumentValue, then hand each query's LiveData to observeClipboardData,
 * which sends its results to setDataToAdapter.
 */
public class ClipboardBaseFragment extends BaseFragment implements ClipboardAdapter.RowClickListener {

    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.rv_clipboard_list)
    RecyclerView rvClipboardList;
    @BindView(R.id.no_added_layout)
    LinearLayout noAddedLayout;
    @BindView(R.id.no_data_found)
    TextView noDataFound;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.container)
    RelativeLayout frameContainer;
    /**
     * Set only through fetchArgumentValue; the delete and update calls below need it set before
     * any row action.
     */
    private ClipboardViewModel clipboardViewModel;
    private ClipboardAdapter clipboardAdapter;
    /**
     * Captured in onAttach and used for the system clipboard service, sharing and snackbars.
     */
    private Context context;
    private Constant.PAGE_TYPE pageType = Constant.PAGE_TYPE.ALL;
    private ClipboardManager clipboardManager;

    /**
     * Defaults to true; subclasses change it in onCreate, which runs before onCreateView reads it.
     */
    private boolean isFabShow = true;
    /**
     * The list's current query. Its observer is dropped when a new search or sort replaces it, so
     * an older query cannot refill the list when the table changes.
     */
    private LiveData<List<ClipboardEntity>> clipboardData;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    void fetchArgumentValue(ClipboardViewModel clipboardViewModel, boolean isFabShow, Constant.PAGE_TYPE pageType) {
        this.clipboardViewModel = clipboardViewModel;
        this.isFabShow = isFabShow;
        this.pageType = pageType;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_all_clipboard, container, false);
        ButterKnife.bind(this, view);
        setUpAdapterAndRecyclerView();
        if (isFabShow) {
            fab.show();
        } else {
            fab.hide();
        }
        // Fetched here because context is already set by onAttach, which precedes onCreateView.
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        frameContainer.setOnClickListener(null);
        return view;
    }


    private void setUpAdapterAndRecyclerView() {
        rvClipboardList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with an empty list; rows arrive later through setDataToAdapter.
        clipboardAdapter = new ClipboardAdapter(getContext(), new ArrayList<>(), this);
        rvClipboardList.setAdapter(clipboardAdapter);
    }


    /**
     * LiveData delivers only while the fragment is started, so a query built in a subclass's
     * onCreate reaches setDataToAdapter after the views are bound. The search text is captured in
     * the lambda so the empty-state message matches the query that produced the rows.
     */
    void observeClipboardData(LiveData<List<ClipboardEntity>> liveData, String searchableString) {
        if (clipboardData != null) {
            clipboardData.removeObservers(this);
        }
        clipboardData = liveData;
        clipboardData.observe(this, clipboardEntities -> setDataToAdapter(clipboardEntities, searchableString));
    }

    void setDataToAdapter(List<ClipboardEntity> clipboardEntityList, String searchableString) {
        // A null list leaves the adapter's rows unchanged but still shows the empty-state layout.
        if (clipboardEntityList != null) {
            clipboardAdapter.setData(clipboardEntityList);
        }

        if (clipboardEntityList != null && clipboardEntityList.size() > 0) {
            noAddedLayout.setVisibility(View.GONE);
        } else {
            noAddedLayout.setVisibility(View.VISIBLE);
            noDataFound.setVisibility(View.VISIBLE);
            // The empty message depends on the page: ALL shows the image with the no-data text,
            // FAV shows the favourite hint, and any other page type shows the secret hint.
            if (pageType == Constant.PAGE_TYPE.ALL) {
                ivNoData.setVisibility(View.VISIBLE);
                noDataFound.setText(getString(R.string.no_clipboard_data_found));
            } else {
                ivNoData.setVisibility(View.GONE);
                if (pageType == Constant.PAGE_TYPE.FAV) {
                    noDataFound.setText(getString(R.string.click_heart_to_fav_clipboard));
                } else {
                    noDataFound.setText(getString(R.string.click_heart_to_sec_clipboard));
                }
            }

            // A non-empty search overrides the page message, e.g. searching "wifi" with no matches
            // hides the image and formats no_record_found with the clipboard label and "wifi".
            if (searchableString != null && !searchableString.isEmpty()) {
                ivNoData.setVisibility(View.GONE);
                String message = String.format(getString(R.string.no_record_found), getString(R.string.clipboard), searchableString);
                noDataFound.setText(message);
            }
        }
    }

    @OnClick(R.id.fab)
    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.fab:
                Intent intent = new Intent(getContext(), AddClipboardActivity.class);
                intent.putExtra("isEdit", false);
                // New entries are opened with isEdit false and id 0, while onEditClickListener
                // passes true and the row's id.
                intent.putExtra("id", 0L);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDeleteClickListener(ClipboardEntity clipboardEntity) {
        // The entity is deleted only on the positive button; cancelling leaves it unchanged.
        CustomMaterialDialog customMaterialDialog = new CustomMaterialDialog(getContext(), new CustomMaterialDialog.MaterialButtonClickListener() {
            @Override
            public void onPositiveButtonCLick() {
                clipboardViewModel.delete(clipboardEntity);
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
        customMaterialDialog.setButtonProperty(true, Constant.PostiveButtonType.OK, Constant.NegativeButtonType.CANCEL);
        customMaterialDialog.showDialog("Delete", "Are you sure you want to delete this?");
    }

    @Override
    public void onEditClickListener(ClipboardEntity clipboardEntity) {
        Intent intent = new Intent(getContext(), AddClipboardActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("id", clipboardEntity.getId());
        startActivity(intent);
    }

    @Override
    public void onViewClickListener(ClipboardEntity clipboardEntity) {
        Intent intent = new Intent(getContext(), ClipboardViewActivity.class);
        // The viewer receives the entry's timestamp rather than its id.
        intent.putExtra("parent_timestamp", clipboardEntity.getTimeStamp());
        startActivity(intent);
    }

    @Override
    public void share(ClipboardEntity clipboardEntity) {
        String shareString = "Title: " + clipboardEntity.getTitle() + "\nDescription: " + clipboardEntity.getDescription();
        // Shares title and description as one text, e.g. "Title: A\nDescription: B".
        Utils.shareRecord(shareString, context);
    }

    @Override
    public void setFavUnFav(ClipboardEntity clipboardEntity) {
        // The snackbar text is chosen from the state before the flag is flipped; the flipped
        // entity is then written back through the view model.
        if (!clipboardEntity.isFavorite()) {
            Utils.showSnackBar(context, frameContainer, getString(R.string.move_to_favorite));
        } else {
            Utils.showSnackBar(context, frameContainer, getString(R.string.remove_from_favorite));
        }
        clipboardEntity.setFavorite(!clipboardEntity.isFavorite());
        clipboardViewModel.update(clipboardEntity);
    }

    @Override
    public void setSecret(ClipboardEntity clipboardEntity) {
        // Same order as setFavUnFav: the message comes from the old secret flag, then the flag is
        // flipped and the entity updated.
        if (!clipboardEntity.isSecret()) {
            Utils.showSnackBar(context, frameContainer, getString(R.string.move_to_secret));
        } else {
            Utils.showSnackBar(context, frameContainer, getString(R.string.remove_from_secrets));
        }
        clipboardEntity.setSecret(!clipboardEntity.isSecret());
        clipboardViewModel.update(clipboardEntity);
    }

    @Override
    public void onCopy(ClipboardEntity clipboardEntity) {
        // Copies the description only, and the snackbar appears only when ClipboardUtils reports
        // that the copy succeeded.
        if (ClipboardUtils.isCopyToClipboard(clipboardManager, clipboardEntity.getDescription())) {
            Utils.showSnackBar(context, frameContainer, getString(R.string.copiedToClipboard));
        }
    }

}
