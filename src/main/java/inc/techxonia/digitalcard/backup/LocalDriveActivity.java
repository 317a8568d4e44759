/*
 * Lists the backup files in the "database" directory and lets the user create, delete, share,
 * restore or import them. A new backup runs through LocalBackup and BackUpHelper behind a progress
 * dialog, and BackUpHelper calls back onBackUpSuccess, which reloads the list. A restore from a
 * row, or from a file picked and first copied into the cache, closes the database and copies the
 * file over it. On success onRestoreSuccess turns off the fingerprint setting and restarts the
 * task on the dashboard. The activity acts as the adapter's row listener and the helper's success
 * listener, and both are wired in onCreate.
 */
package inc.techxonia.digitalcard.backup;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import inc.techxonia.digitalcard.BuildConfig;
import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.utils.CustomMaterialDialog;
import inc.techxonia.digitalcard.utils.ImageUtils;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.view.activity.DashboardActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Activity
 *
 */
public class LocalDriveActivity extends BaseActivity implements BackupAdapter.RowClickListener, BackUpHelper.SuccessListener {


    /**
     * Request code that links the file picker's result to the case handled in onActivityResult.
     */
    private static final int PICKFILE_RESULT_CODE = 1203;

    //region viewBinding
    @BindView(R.id.backup_file_recycler_view)
    RecyclerView backupFileRecyclerView;
    @BindView(R.id.fab)
    FloatingActionMenu fab;
    @BindView(R.id.create_backup)
    FloatingActionButton createBackup;
    @BindView(R.id.import_backup)
    FloatingActionButton importBackup;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_sort_layout)
    RelativeLayout rlSortLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.noData)
    TextView noData;
    //endregion

    //region Variables
    BackUpHelper backUpHelper;
    LocalBackup localBackup;
    private BackupAdapter backupAdapter;
    private List<Backup> backups;
    private ProgressDialog progressDialog;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_drive);
        ButterKnife.bind(this);
        setBackPressed();
        // configuring Toolbar
        toolbarTitle.setText(getString(R.string.local_drive_backup));
        toolbarTitle.setVisibility(View.VISIBLE);
        rlSortLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        backUpHelper = new BackUpHelper(getApplicationContext());
        localBackup = new LocalBackup(LocalDriveActivity.this);
        // setting up recyclerview and calling
        setupRecyclerAndAdapter();
        // refreshList passes its list to backupAdapter, so it must run after
        // setupRecyclerAndAdapter has created the adapter.
        refreshList();
        // BackUpHelper calls its listener without checking it, so this must be set before any
        // backup or restore can run.
        backUpHelper.setSuccessListener(this);
        fab.setClosedOnTouchOutside(true);
        createBackup.setOnClickListener(v -> {
            fab.close(true);
            // A new dialog is made on each tap and kept in the field, so the delayed runnable
            // dismisses the one shown here.
            progressDialog = new ProgressDialog(LocalDriveActivity.this);
            progressDialog.setMessage(getString(R.string.preparing_for_local_backup));
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The Handler posts to the main thread's looper, so performBackup and its file copy
            // run there 300 ms after the dialog is shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        localBackup.performBackup(backUpHelper);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Closed here whatever the outcome: a backup that could not be made fires no
                    // success callback.
                    progressDialog.dismiss();
                }
            }, 300);
        });
        importBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fab.close(true);
                Intent chooseFile;
                Intent intent;
                // Any type may be picked, but BackUpHelper.importDB later refuses paths that do
                // not end in ".db".
                chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
                chooseFile.setType("*/*");
                intent = Intent.createChooser(chooseFile, "Choose a file");
                startActivityForResult(intent, PICKFILE_RESULT_CODE);
            }
        });

    }


    /**
     * Setting up the recyclerview
     */
    private void setupRecyclerAndAdapter() {
        backupFileRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and gets its rows from refreshList.
        backupAdapter = new BackupAdapter(LocalDriveActivity.this, new ArrayList<>());
        backupFileRecyclerView.setAdapter(backupAdapter);
        backupAdapter.setRowClickListener(this);
    }

    /**
     * This method refreshes the content of the list.
     */
    private void refreshList() {
        // A fresh list is built on each call from what is on disk in the same "database" directory
        // that performBackup writes to.
        backups = new ArrayList<>();
        File backupDir = Utils.createFile("database");
        if (backupDir != null && backupDir.exists()) {
            File[] fileNames = backupDir.listFiles();
            // Every entry in the directory becomes a row, whatever its name.
            for (File file : fileNames) {
                Backup backup = new Backup();
                backup.setFileName(file.getName());
                String file_Path = file.getAbsolutePath();
                backup.setFilePath(file_Path);
                // The length in bytes is stored as a string, and BackupAdapter parses it back for
                // display.
                backup.setFileSize(file.length() + "");
                // This is the model of the current device, not of the device that made the file.
                backup.setCreatedDevice(Build.MODEL);
                // The shown time is the file's last-modified time, formatted with US month/day
                // order.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
                backup.setTimeStamp(sdf.format(file.lastModified()));
                backups.add(backup);
            }
        }

        // With no entries, the empty-state text is shown. The adapter is still updated, so old
        // rows are cleared.
        if (backups.size() > 0) {
            noData.setVisibility(View.GONE);
        } else {
            noData.setText(getString(R.string.backup_not_available));
            noData.setVisibility(View.VISIBLE);
        }
        backupAdapter.setData(backups);

    }

    @Override
    public void onDeleteClick(Backup backup) {
        CustomMaterialDialog customMaterialDialog = new CustomMaterialDialog(LocalDriveActivity.this, new CustomMaterialDialog.MaterialButtonClickListener() {
            @Override
            public void onPositiveButtonCLick() {
                try {
                    File f = new File(backup.getFilePath());
                    // The list is reloaded only when the file is actually deleted. A failed delete
                    // leaves the rows as they are.
                    if (f.delete()) {
                        refreshList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
        customMaterialDialog.setButtonProperty(true, Constant.PostiveButtonType.OK, Constant.NegativeButtonType.CANCEL);
        customMaterialDialog.showDialog("Delete", "Are you sure you want to delete this?");
    }

    @Override
    public void onRestoreClick(Backup backup) {
        CustomMaterialDialog customMaterialDialog = new CustomMaterialDialog(LocalDriveActivity.this, new CustomMaterialDialog.MaterialButtonClickListener() {
            @Override
            public void onPositiveButtonCLick() {
                try {
                    // performRestore closes the database instance before importDB copies the file
                    // over it. Success is reported through onRestoreSuccess.
                    localBackup.performRestore(backUpHelper, backup.getFilePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
        customMaterialDialog.setButtonProperty(true, Constant.PostiveButtonType.CONFIRM, Constant.NegativeButtonType.CANCEL);
        customMaterialDialog.showDialog(getString(R.string.restore), getString(R.string.restore_desc));
    }

    @Override
    public void onShareBackupFile(Backup backup) {
        // The authority must match a FileProvider declared with the application id plus
        // ".provider", or getUriForFile throws for this file.
        Uri backupUri = FileProvider.getUriForFile(
                this, BuildConfig.APPLICATION_ID + ".provider", new File(backup.getFilePath()));
        Intent intentShareFile = new Intent();
        intentShareFile.setAction(Intent.ACTION_SEND);
        intentShareFile.setType("application/*");
        // The read grant lets the app that receives the share open the content URI.
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentShareFile.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intentShareFile.putExtra(Intent.EXTRA_STREAM, backupUri);
        startActivity(intentShareFile);
    }

    @Override
    public void onBackUpSuccess() {
        // Runs synchronously from inside backup, before its toast. The list refreshes at once; the
        // backup's runnable closes the progress dialog when backup returns.
        refreshList();
    }

    @Override
    public void onRestoreSuccess() {
        // Restoring always leaves fingerprint unlock switched off.
        SharedPreferenceManager.getInstance(this).setBoolean("is_fingerprint_enable", false);
        Intent i = new Intent(this, DashboardActivity.class);
        // CLEAR_TASK drops every screen of the task (the login form too, when the restore started
        // there), so the app reopens on the dashboard alone.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        // finish removes this screen as well, so Back does not return to the backup list.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result is handled here. Other request codes pass through without
        // effect.
        switch (requestCode) {
            case PICKFILE_RESULT_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    //the selected file
                    Uri uri = data.getData();
                    // The picked content, wherever it lies, is copied under its file name into the
                    // cache, and the restore reads that copy.
                    File file = new File(uri.getPath());
                    // The name is the last segment of the URI path: a path ending in
                    // "/Download/cards.db" gives "cards.db", copied to cacheDir/cards.db.
                    String fileName = file.getName();
                    String backupPath = new File(getCacheDir(), fileName).getPath();
                    // restore_warning must contain one format placeholder, which receives the
                    // file name.
                    String restoreWarningMessage = String.format(getString(R.string.restore_warning), fileName);
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.warning)
                            .setMessage(restoreWarningMessage)
                            .setPositiveButton(getResources().getString(R.string.restore_backup), (dialogInterface, i) -> {
                                try {
                                    // The whole picked content is written in one call.
                                    // try-with-resources closes the copy before the restore reads
                                    // it.
                                    try (FileOutputStream out = new FileOutputStream(backupPath)) {
                                        out.write(ImageUtils.getBytes(getContentResolver().openInputStream(uri)));
                                    }
                                    // This runs only after the copy has been written. An exception
                                    // from opening or copying the picked content skips the restore
                                    // and shows the toast.
                                    localBackup.performRestore(backUpHelper, backupPath);
                                } catch (Exception e) {
                                    Toast.makeText(this, "Unable to import database. Retry", Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), (dialogInterface, i) -> {
                                //leave it blank
                            })
                            .show();
                    // AlertDialog creates its buttons only once it is shown, so their colors are
                    // set after show().
                    Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    negativeButton.setTextColor(getResources().getColor(R.color.generic_color));
                    positiveButton.setTextColor(getResources().getColor(R.color.generic_color));
                }
                break;
        }
    }
}
