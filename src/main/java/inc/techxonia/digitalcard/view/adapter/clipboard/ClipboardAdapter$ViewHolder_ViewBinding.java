/*
 * Connects each ClipboardAdapter row holder field to its view in the row layout, matching by id
 * and expected class, and drops all twelve references when unbind runs. The holder is stored so
 * unbind can reach it, and after the first unbind a second call is refused.
 */
package inc.techxonia.digitalcard.view.adapter.clipboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.utils.SwipeLayout;

public class ClipboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClipboardAdapter.ViewHolder target;

  @UiThread
  public ClipboardAdapter$ViewHolder_ViewBinding(ClipboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is of another class, so the row
    // layout must contain all twelve ids.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'favorite'", ImageView.class);
    target.secret = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'secret'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'share'", ImageView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'copy'", ImageView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The swipe row is looked up as the app's own SwipeLayout class, so the layout must use that
    // class rather than a plain container.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    ClipboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the null check and throws
    // IllegalStateException.
    this.target = null;

    target.container = null;
    target.favorite = null;
    target.secret = null;
    target.share = null;
    target.copy = null;
    target.rlEdit = null;
    target.rlDelete = null;
    target.rlView = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.swipeLayout = null;
  }
}
