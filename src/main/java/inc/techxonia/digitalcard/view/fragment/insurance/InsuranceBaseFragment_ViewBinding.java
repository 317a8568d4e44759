/*
 * Binds the fragment's seven annotated view fields and releases them again. ButterKnife.bind in
 * onCreateView reaches this constructor with the inflated root as source. Each view is found by id
 * and cast to its field type, and findRequiredViewAsType throws when a view is missing or of
 * another type. unbind nulls every field and drops the target.
 */
package inc.techxonia.digitalcard.view.fragment.insurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import inc.techxonia.digitalcard.R;

public class InsuranceBaseFragment_ViewBinding implements Unbinder {
  private InsuranceBaseFragment target;

  public InsuranceBaseFragment_ViewBinding(InsuranceBaseFragment target, View source) {
    this.target = target;

    target.rvInsuranceList = Utils.findRequiredViewAsType(source, R.id.rv_insurance_list, "field 'rvInsuranceList'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'frameContainer'", RelativeLayout.class);
    target.noAddedLayout = Utils.findRequiredViewAsType(source, R.id.no_added_layout, "field 'noAddedLayout'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'noDataFound'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes unbinding one-shot: a second call hits the check above and
    // throws.
    this.target = null;

    target.rvInsuranceList = null;
    target.fab = null;
    target.progressBar = null;
    target.frameContainer = null;
    target.noAddedLayout = null;
    target.ivNoData = null;
    target.noDataFound = null;
  }
}
