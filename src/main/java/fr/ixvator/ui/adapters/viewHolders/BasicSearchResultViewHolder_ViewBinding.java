/*
 * Binds the own fields of BasicSearchResultViewHolder after the base binding has filled the
 * inherited ones, and clears them on unbind before handing over to the base unbind. The category,
 * date and gradient views may be missing from a layout; the in-stream container is required.
 */
package fr.ixvator.ui.adapters.viewHolders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import fr.ixvator.R;
import fr.ixvator.ui.views.LBCTextView;

public class BasicSearchResultViewHolder_ViewBinding
    extends AbstractSearchResultViewHolder_ViewBinding {
  private BasicSearchResultViewHolder target;

  @UiThread
  public BasicSearchResultViewHolder_ViewBinding(BasicSearchResultViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mCategoryTextView = Utils.findOptionalViewAsType(source, R.id.cell_category, "field 'mCategoryTextView'", LBCTextView.class);
    target.mDateTextView = Utils.findOptionalViewAsType(source, R.id.cell_date, "field 'mDateTextView'", LBCTextView.class);
    target.mInstreamAdContainer = Utils.findRequiredViewAsType(source, R.id.cell_viewstub_instream_container, "field 'mInstreamAdContainer'", ViewGroup.class);
    // Plain findViewById with no type check; the field is null when the layout has no gradient_bg.
    target.mGradient = source.findViewById(R.id.gradient_bg);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mImmoNewText = res.getString(R.string.ad_category_immo_type_new);
  }

  @Override
  public void unbind() {
    BasicSearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class keeps its own target, so a second unbind throws here before the base is reached.
    this.target = null;

    target.mCategoryTextView = null;
    target.mDateTextView = null;
    target.mInstreamAdContainer = null;
    target.mGradient = null;

    // The base unbind runs last and clears the inherited view fields.
    super.unbind();
  }
}
