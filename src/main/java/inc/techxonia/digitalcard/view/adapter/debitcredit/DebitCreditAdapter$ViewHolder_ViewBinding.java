/*
 * Connects each field of a DebitCreditAdapter.ViewHolder to its view in a card row and later
 * clears those links. The constructor looks up fourteen views by resource id inside the given row
 * view and stores each one in the holder's matching field. unbind then nulls every field and drops
 * the holder reference. The constructor must run before unbind, and unbind can succeed only once.
 */
package inc.techxonia.digitalcard.view.adapter.debitcredit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.utils.SwipeLayout;
import inc.techxonia.digitalcard.utils.library.EasyFlipView;

public class DebitCreditAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private DebitCreditAdapter.ViewHolder target;

  @UiThread
  public DebitCreditAdapter$ViewHolder_ViewBinding(DebitCreditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. ButterKnife's
    // findRequiredViewAsType throws when the id is absent from the layout, and the quoted field
    // name appears in that error message.
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.myEasyFlipView = Utils.findRequiredViewAsType(source, R.id.myEasyFlipView, "field 'myEasyFlipView'", EasyFlipView.class);
    target.tvCvv = Utils.findRequiredViewAsType(source, R.id.tv_cvv, "field 'tvCvv'", TextView.class);
    target.viewHide = Utils.findRequiredViewAsType(source, R.id.view_hide, "field 'viewHide'", ImageView.class);
    target.backCardLayout = Utils.findRequiredViewAsType(source, R.id.back_card_layout, "field 'backCardLayout'", RelativeLayout.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.expiry_date, "field 'expiryDate'", TextView.class);
    target.cardHolderName = Utils.findRequiredViewAsType(source, R.id.card_holder_name, "field 'cardHolderName'", TextView.class);
    target.cardCategory = Utils.findRequiredViewAsType(source, R.id.card_category, "field 'cardCategory'", TextView.class);
    target.ivCardType = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'ivCardType'", ImageView.class);
    target.frontCardLayout = Utils.findRequiredViewAsType(source, R.id.front_card_layout, "field 'frontCardLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebitCreditAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails with an exception instead of
    // passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no references to the row's views.
    target.rlEdit = null;
    target.rlDelete = null;
    target.swipeLayout = null;
    target.myEasyFlipView = null;
    target.tvCvv = null;
    target.viewHide = null;
    target.backCardLayout = null;
    target.bankName = null;
    target.cardNumber = null;
    target.expiryDate = null;
    target.cardHolderName = null;
    target.cardCategory = null;
    target.ivCardType = null;
    target.frontCardLayout = null;
  }
}
