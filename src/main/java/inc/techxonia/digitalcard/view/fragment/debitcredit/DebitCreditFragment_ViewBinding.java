/*
 * Connects DebitCreditFragment's six view fields to the views with matching ids in the inflated
 * layout, and unbind sets them back to null. Binding happens in the constructor. unbind may run
 * only once, because it clears target first and a second call finds it null and throws.
 */
package inc.techxonia.digitalcard.view.fragment.debitcredit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import inc.techxonia.digitalcard.R;

public class DebitCreditFragment_ViewBinding implements Unbinder {
  private DebitCreditFragment target;

  @UiThread
  public DebitCreditFragment_ViewBinding(DebitCreditFragment target, View source) {
    this.target = target;

    // Each lookup is required; the quoted field name identifies the field in the error raised when
    // the id is missing or the view has another type.
    target.rvDebitCreditCardList = Utils.findRequiredViewAsType(source, R.id.rv_debit_credit_card_list, "field 'rvDebitCreditCardList'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.noAddedLayout = Utils.findRequiredViewAsType(source, R.id.no_added_layout, "field 'noAddedLayout'", LinearLayout.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'noDataFound'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    DebitCreditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat unbind fails at the null check above.
    this.target = null;

    target.rvDebitCreditCardList = null;
    target.fab = null;
    target.container = null;
    target.noAddedLayout = null;
    target.noDataFound = null;
    target.ivNoData = null;
  }
}
