/*
 * Gives typed access to the children of the adview_holidays_cta layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds the two divider views and the
 * BrikkeButton by id and hands them, with the root, to the private constructor. bind also works on
 * a view inflated elsewhere, as long as its root is a LinearLayout that holds all three ids.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.adview.R;

public final class AdviewHolidaysCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adViewBottomDivider;

  @NonNull
  public final BrikkeButton adViewCta;

  @NonNull
  public final View adViewTopDivider;

  private AdviewHolidaysCtaBinding(@NonNull LinearLayout rootView,
      @NonNull View adViewBottomDivider, @NonNull BrikkeButton adViewCta,
      @NonNull View adViewTopDivider) {
    this.rootView = rootView;
    this.adViewBottomDivider = adViewBottomDivider;
    this.adViewCta = adViewCta;
    this.adViewTopDivider = adViewTopDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewHolidaysCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewHolidaysCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself rather than
    // parent; passing parent still lets the inflater build matching layout params for it.
    View root = inflater.inflate(R.layout.adview_holidays_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewHolidaysCtaBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      View adViewBottomDivider = ViewBindings.findChildViewById(rootView, id = R.id.adViewBottomDivider);
      if (adViewBottomDivider == null) {
        break missingId;
      }

      BrikkeButton adViewCta = ViewBindings.findChildViewById(rootView, id = R.id.adViewCta);
      if (adViewCta == null) {
        break missingId;
      }

      View adViewTopDivider = ViewBindings.findChildViewById(rootView, id = R.id.adViewTopDivider);
      if (adViewTopDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException, even after all three children were found.
      return new AdviewHolidaysCtaBinding((LinearLayout) rootView, adViewBottomDivider, adViewCta,
          adViewTopDivider);
    }
    // id keeps the value assigned in the failing lookup. So if adViewCta and adViewTopDivider are
    // both missing, the message names only adViewCta, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
