/*
 * Finds each of CardTypeActivity's five views by id in the window's decor view, or in a given
 * root, and assigns it to the matching field, failing on a missing or mistyped view. unbind clears
 * the target and all five fields, and a second unbind throws.
 */
package inc.techxonia.digitalcard.view.activity.cardholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import inc.techxonia.digitalcard.R;

public class CardTypeActivity_ViewBinding implements Unbinder {
  private CardTypeActivity target;

  public CardTypeActivity_ViewBinding(CardTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup names its field, so a missing view reports which field could not be bound.
   */
  public CardTypeActivity_ViewBinding(CardTypeActivity target, View source) {
    this.target = target;

    target.rcCardCategory = Utils.findRequiredViewAsType(source, R.id.rc_card_category, "field 'rcCardCategory'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.noAddedLayout = Utils.findRequiredViewAsType(source, R.id.no_added_layout, "field 'noAddedLayout'", LinearLayout.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'noDataFound'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardTypeActivity target = this.target;
    // Setting target to null on the first call makes any later call reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCardCategory = null;
    target.fab = null;
    target.noAddedLayout = null;
    target.noDataFound = null;
    target.ivNoData = null;
  }
}
