/*
 * Binds the adview_common_cta layout by inflating it or taking an existing root, then finding a
 * BrikkeButton and a divider view by id and holding them with the LinearLayout root in final
 * fields. Both inflate overloads delegate to bind, which throws rather than build a binding with
 * either child absent.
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

public final class AdviewCommonCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrikkeButton adViewCta;

  @NonNull
  public final View adViewDivider;

  private AdviewCommonCtaBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton adViewCta, @NonNull View adViewDivider) {
    this.rootView = rootView;
    this.adViewCta = adViewCta;
    this.adViewDivider = adViewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params at inflation; attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static AdviewCommonCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adview_common_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonCtaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.adViewCta;
      BrikkeButton adViewCta = ViewBindings.findChildViewById(rootView, id);
      if (adViewCta == null) {
        break missingId;
      }

      // The divider is typed as plain View, so a view of any class carrying this id satisfies the
      // lookup.
      id = R.id.adViewDivider;
      View adViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (adViewDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdviewCommonCtaBinding((LinearLayout) rootView, adViewCta, adViewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
