/*
 * Creates or edits one clipboard note. onCreate reads an isEdit flag and an id from the launching
 * intent and binds the views. In edit mode it loads the row with that id through
 * ClipboardViewModel and fills the title, description and priority; otherwise it only sets the
 * create labels. The save button calls saveToDataBase in the same mode. That method either inserts
 * a new ClipboardEntity stamped with the current time, or writes the edited values into the loaded
 * entity and updates it. Both paths show a toast and close the screen.
 */
package inc.techxonia.digitalcard.view.activity.clipboard;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.model.entity.clipboard.ClipboardEntity;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.viewmodel.ClipboardViewModel;

public class AddClipboardActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.rl_sort_layout)
    RelativeLayout rlSortLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_description)
    EditText etDescription;
    /**
     * Set once in onCreate; it stays false when the extra is absent, which selects create mode.
     */
    private boolean isEdit;
    /**
     * Row id to edit. It is 0 when the extra is missing, and only edit mode reads it.
     */
    private long id;
    /**
     * Filled only in edit mode; saveToDataBase changes and updates this same object, so fields it
     * does not set keep their loaded values.
     */
    private ClipboardEntity clipboardEntity;
    private ClipboardViewModel clipboardViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_clipboard);
        ButterKnife.bind(this);
        displayBothAds(true, true);
        setBackPressed();
        // With no intent, both values keep their defaults (false and 0), so the screen opens in
        // create mode.
        if (getIntent() != null) {
            isEdit = getIntent().getBooleanExtra("isEdit", false);
            id = getIntent().getLongExtra("id", 0);
        }
        // Must run before the edit-mode block below, which reads clipboardViewModel.
        initViewModel();

        // The toolbar layout here also carries sort and search controls; this screen hides them
        // and shows a plain title.
        toolbarTitle.setVisibility(View.VISIBLE);
        rlSortLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);

        if (isEdit) {
            // Selects by the id column, e.g. id 42 gives "WHERE id = 42", and the returned entity
            // fills the form.
            String sql = "SELECT * FROM clipboard_table WHERE id = " + id;
            clipboardEntity = clipboardViewModel.getSingleClipboardData(new SimpleSQLiteQuery(sql));
            tvSave.setText(getString(R.string.update));
            toolbarTitle.setText(getString(R.string.update_clipboard_notes));
            etTitle.setText(clipboardEntity.getTitle());
            etDescription.setText(clipboardEntity.getDescription());
            priority = clipboardEntity.getPriority();
        } else {
            tvSave.setText(getString(R.string.create));
            toolbarTitle.setText(getString(R.string.add_clipboard_notes));
        }

        // Passes the mode chosen in onCreate, so the click inserts or updates to match the labels
        // set above.
        tvSave.setOnClickListener(v -> saveToDataBase(isEdit));

        addPriorityFragment();
    }

    private void initViewModel() {
        clipboardViewModel = ViewModelProviders.of(this).get(ClipboardViewModel.class);
    }

    private void saveToDataBase(boolean isEdit) {
        if (!isEdit) {
            // Only new notes get a fresh time; an edit keeps the stored timestamp.
            long timeStamp = System.currentTimeMillis();
            ClipboardEntity clipboardEntity = new ClipboardEntity();
            // Text is trimmed before saving, so a title of "  Milk " is stored as "Milk".
            clipboardEntity.setTitle(etTitle.getText().toString().trim());
            clipboardEntity.setDescription(etDescription.getText().toString().trim());
            clipboardEntity.setTimeStamp(timeStamp);
            clipboardEntity.setPriority(priority);
            clipboardViewModel.insert(clipboardEntity);
            Utils.showToastShort(this, getString(R.string.note_added_successfully));
            finish();
        } else {
            // Edit path reuses the loaded entity rather than building a new one, so its identity
            // carries into update.
            this.clipboardEntity.setTitle(etTitle.getText().toString().trim());
            this.clipboardEntity.setDescription(etDescription.getText().toString().trim());
            this.clipboardEntity.setTimeStamp(this.clipboardEntity.getTimeStamp());
            this.clipboardEntity.setPriority(priority);
            clipboardViewModel.update(this.clipboardEntity);
            Utils.showToastShort(this, getString(R.string.note_updated_sucessfully));
            finish();
        }
    }

}
