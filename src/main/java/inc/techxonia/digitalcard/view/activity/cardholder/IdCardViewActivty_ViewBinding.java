/*
 * Finds the eight IdCardViewActivty views by id in the window's decor view, or in a given root,
 * and assigns them to its fields. findRequiredViewAsType fails when a view is missing or of the
 * wrong type. unbind nulls the stored target and all eight fields, so the activity no longer holds
 * the views, and a second unbind throws.
 */
package inc.techxonia.digitalcard.view.activity.cardholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class IdCardViewActivty_ViewBinding implements Unbinder {
  private IdCardViewActivty target;

  public IdCardViewActivty_ViewBinding(IdCardViewActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The title, toolbar, sort and search views are bound along with the four detail TextViews,
   * since onCreate changes their visibility.
   */
  public IdCardViewActivty_ViewBinding(IdCardViewActivty target, View source) {
    this.target = target;

    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rlSortLayout = Utils.findRequiredViewAsType(source, R.id.rl_sort_layout, "field 'rlSortLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvIssueDate = Utils.findRequiredViewAsType(source, R.id.tv_issue_date, "field 'tvIssueDate'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
  }

  @Override
  public void unbind() {
    IdCardViewActivty target = this.target;
    // target becomes null on the first unbind, so a repeated call ends here with an
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.toolbarTitle = null;
    target.rlSortLayout = null;
    target.searchLayout = null;
    target.tvCardNumber = null;
    target.tvNationality = null;
    target.tvIssueDate = null;
    target.tvExpiryDate = null;
  }
}
