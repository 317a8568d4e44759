/*
 * Connects the views of the category dialog's layout to the fragment's fields and later releases
 * them. The constructor looks up each view by id and casts it to the field's type. unbind nulls
 * the same six fields and may run only once per instance.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import inc.techxonia.digitalcard.R;

public class AddCardBottomSheetFragment_ViewBinding implements Unbinder {
  private AddCardBottomSheetFragment target;

  public AddCardBottomSheetFragment_ViewBinding(AddCardBottomSheetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.cardCategoryEditText = Utils.findRequiredViewAsType(source, R.id.cardCategoryInputEditText, "field 'cardCategoryEditText'", TextInputEditText.class);
    target.cardCategoryInputLayout = Utils.findRequiredViewAsType(source, R.id.cardCategoryInputLayout, "field 'cardCategoryInputLayout'", TextInputLayout.class);
    target.create = Utils.findRequiredViewAsType(source, R.id.create, "field 'create'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.discard = Utils.findRequiredViewAsType(source, R.id.discard, "field 'discard'", TextView.class);
    target.rvCategoryIcon = Utils.findRequiredViewAsType(source, R.id.rv_category_icon, "field 'rvCategoryIcon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddCardBottomSheetFragment target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardCategoryEditText = null;
    target.cardCategoryInputLayout = null;
    target.create = null;
    target.title = null;
    target.discard = null;
    target.rvCategoryIcon = null;
  }
}
