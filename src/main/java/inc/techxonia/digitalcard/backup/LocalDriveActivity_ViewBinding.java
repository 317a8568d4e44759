/*
 * Binds the eight views of LocalDriveActivity's layout to its fields by id and clears them again
 * on unbind. Each lookup goes through findRequiredViewAsType, which fails at construction if a
 * view is missing or has another type, so every field is set once the constructor returns.
 */
package inc.techxonia.digitalcard.backup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import inc.techxonia.digitalcard.R;

public class LocalDriveActivity_ViewBinding implements Unbinder {
  private LocalDriveActivity target;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set, or no id will be found.
   */
  public LocalDriveActivity_ViewBinding(LocalDriveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocalDriveActivity_ViewBinding(LocalDriveActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rlSortLayout = Utils.findRequiredViewAsType(source, R.id.rl_sort_layout, "field 'rlSortLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.backupFileRecyclerView = Utils.findRequiredViewAsType(source, R.id.backup_file_recycler_view, "field 'backupFileRecyclerView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionMenu.class);
    target.createBackup = Utils.findRequiredViewAsType(source, R.id.create_backup, "field 'createBackup'", FloatingActionButton.class);
    target.importBackup = Utils.findRequiredViewAsType(source, R.id.import_backup, "field 'importBackup'", FloatingActionButton.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second call finds null and throws instead of
    // touching the activity again.
    LocalDriveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rlSortLayout = null;
    target.searchLayout = null;
    target.backupFileRecyclerView = null;
    target.fab = null;
    target.createBackup = null;
    target.importBackup = null;
    target.noData = null;
  }
}
