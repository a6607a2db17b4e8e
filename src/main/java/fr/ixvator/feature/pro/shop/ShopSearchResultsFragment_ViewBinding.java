/*
 * Binds two views of ShopSearchResultsFragment on top of those the base binding sets, and nulls
 * them again in unbind.
 */
package fr.ixvator.feature.pro.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import fr.ixvator.R;
import fr.ixvator.ui.fragments.searchresults.abstracts.AbstractSearchResultsFragment_ViewBinding;

public class ShopSearchResultsFragment_ViewBinding extends AbstractSearchResultsFragment_ViewBinding {
  private ShopSearchResultsFragment target;

  @UiThread
  public ShopSearchResultsFragment_ViewBinding(ShopSearchResultsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error message.
    target.mShopHeaderLayoutView = Utils.findRequiredViewAsType(source, R.id.shop_details_layout, "field 'mShopHeaderLayoutView'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.torteNiaToolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ShopSearchResultsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopHeaderLayoutView = null;
    target.mToolbar = null;

    // Subclass fields are nulled before the base class clears its own fields and its target.
    super.unbind();
  }
}
