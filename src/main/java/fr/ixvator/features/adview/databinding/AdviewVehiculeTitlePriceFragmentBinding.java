/*
 * Binds the adview_vehicule_title_price_fragment layout, whose root is a LinearLayout, to seven
 * typed children, including a badge, the title/price and premium-options views and a
 * ConstraintLayout Flow helper. inflate produces the tree, and bind resolves each child in a fixed
 * order and fails on the first that is absent. Only a fully resolved set reaches the private
 * constructor. Fields are final and set once, so a binding keeps pointing at the views it was
 * bound to even if children are later replaced in the tree.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.adview.R;
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewCommonPremiumOptionsView;
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewCommonTitlePriceView;

public final class AdviewVehiculeTitlePriceFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeView adViewBadge;

  @NonNull
  public final TextView adViewDate;

  @NonNull
  public final AdViewCommonPremiumOptionsView adViewPremiumOptions;

  @NonNull
  public final AdViewCommonTitlePriceView adViewPrice;

  @NonNull
  public final TextView adViewTitle;

  @NonNull
  public final TextView adViewTopCriteria;

  /**
   * Flow is a ConstraintLayout virtual helper that arranges the views it references; it is looked
   * up like any other child.
   */
  @NonNull
  public final Flow flow;

  /**
   * Private, so a binding exists only after bind has checked all seven views.
   */
  private AdviewVehiculeTitlePriceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeView adViewBadge, @NonNull TextView adViewDate,
      @NonNull AdViewCommonPremiumOptionsView adViewPremiumOptions,
      @NonNull AdViewCommonTitlePriceView adViewPrice, @NonNull TextView adViewTitle,
      @NonNull TextView adViewTopCriteria, @NonNull Flow flow) {
    this.rootView = rootView;
    this.adViewBadge = adViewBadge;
    this.adViewDate = adViewDate;
    this.adViewPremiumOptions = adViewPremiumOptions;
    this.adViewPrice = adViewPrice;
    this.adViewTitle = adViewTitle;
    this.adViewTopCriteria = adViewTopCriteria;
    this.flow = flow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewVehiculeTitlePriceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVehiculeTitlePriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching, if requested, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.adview_vehicule_title_price_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewVehiculeTitlePriceFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to report its resource name.
    int id;
    // Lookups run in the order badge, date, premium options, price, title, top criteria, flow; if
    // both adViewPrice and flow are missing, the exception names adViewPrice because the block
    // exits at the first failure.
    missingId: {
      id = R.id.adViewBadge;
      BadgeView adViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (adViewBadge == null) {
        break missingId;
      }

      id = R.id.adViewDate;
      TextView adViewDate = ViewBindings.findChildViewById(rootView, id);
      if (adViewDate == null) {
        break missingId;
      }

      id = R.id.adViewPremiumOptions;
      // The lookup's type comes from the assignment target, so a view with this id but another
      // class fails with ClassCastException instead of being reported as missing.
      AdViewCommonPremiumOptionsView adViewPremiumOptions = ViewBindings.findChildViewById(rootView, id);
      if (adViewPremiumOptions == null) {
        break missingId;
      }

      id = R.id.adViewPrice;
      AdViewCommonTitlePriceView adViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (adViewPrice == null) {
        break missingId;
      }

      id = R.id.adViewTitle;
      TextView adViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewTitle == null) {
        break missingId;
      }

      id = R.id.adViewTopCriteria;
      TextView adViewTopCriteria = ViewBindings.findChildViewById(rootView, id);
      if (adViewTopCriteria == null) {
        break missingId;
      }

      id = R.id.flow;
      // Checked last, so a missing flow is reported only when every other child was found.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new AdviewVehiculeTitlePriceFragmentBinding((LinearLayout) rootView, adViewBadge,
          adViewDate, adViewPremiumOptions, adViewPrice, adViewTitle, adViewTopCriteria, flow);
    }
    // id still holds the first id that failed, and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
