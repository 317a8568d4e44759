/*
 * Shows one clipboard note read-only. onCreate reads parent_timestamp from the intent and hides
 * the sort and search controls. initViewModel then queries clipboard_table for the row whose date
 * column equals that value. Title and description go through setDataToRespectiveView, which adds a
 * label and shows N/A for missing text. If no row matches, only the page title is set.
 */
package inc.techxonia.digitalcard.view.activity.clipboard;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.model.entity.clipboard.ClipboardEntity;
import inc.techxonia.digitalcard.viewmodel.ClipboardViewModel;

public class ClipboardViewActivity extends BaseActivity {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_sort_layout)
    RelativeLayout rlSortLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.tv_clipboard_title)
    TextView tvClipboardTitle;
    @BindView(R.id.tv_clipboard_description)
    TextView tvClipboardDescription;
    /**
     * Stays 0 when the intent has no parent_timestamp extra.
     */
    private long parentTimeStamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clipboard_view);
        ButterKnife.bind(this);
        displayBothAds(true, true);
        setBackPressed();

        toolbarTitle.setVisibility(View.VISIBLE);
        rlSortLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);

        if (getIntent() != null) {
            parentTimeStamp = getIntent().getLongExtra("parent_timestamp", 0);
        }
        toolbarTitle.setText(getString(R.string.clipboard_manager));
        // Runs after the timestamp is read, since the query is built from it.
        initViewModel();
    }

    private void initViewModel() {
        ClipboardViewModel clipboardViewModel = ViewModelProviders.of(this).get(ClipboardViewModel.class);
        // A timestamp of 1000 gives "WHERE date = 1000".
        String sql = "SELECT * FROM clipboard_table WHERE date = " + parentTimeStamp;
        ClipboardEntity clipboardEntity = clipboardViewModel.getSingleClipboardData(new SimpleSQLiteQuery(sql));
        pageTitle.setText(getString(R.string.note));
        // With no matching row, both text views keep the text they have in the layout.
        if (clipboardEntity != null) {
            setDataToRespectiveView(tvClipboardTitle, getString(R.string.title) + " : ", clipboardEntity.getTitle());
            setDataToRespectiveView(tvClipboardDescription, getString(R.string.description) + " : ", clipboardEntity.getDescription());
        }
    }

    /**
     * For label "Title : " and data "Milk" the view shows "Title : Milk".
     */
    public void setDataToRespectiveView(TextView textView, String label, String data) {
        if (data != null && !data.isEmpty()) {
            textView.setText(label + data);
        } else {
            textView.setText(label + "N/A");          // show N/A if data is empty or null.
        }
    }
}
