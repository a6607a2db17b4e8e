/*
 * Binds the adview_bdc_cta layout, a ConstraintLayout root holding one BrikkeButton, to typed
 * fields. inflate builds the tree and passes its root to bind. bind requires the button and
 * otherwise throws NullPointerException with the button's resource name.
 */
package fr.ixvator.libraries.adviewverticals.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.adviewverticals.bdc.R;

public final class AdviewBdcCtaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton adViewBdcCta;

  /**
   * Same object as rootView: bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout adViewBdcCtaContainer;

  public AdviewBdcCtaBinding(@NonNull ConstraintLayout rootView, @NonNull BrikkeButton adViewBdcCta,
      @NonNull ConstraintLayout adViewBdcCtaContainer) {
    this.rootView = rootView;
    this.adViewBdcCta = adViewBdcCta;
    this.adViewBdcCtaContainer = adViewBdcCtaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewBdcCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBdcCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back for bind; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.adview_bdc_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBdcCtaBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.adViewBdcCta;
      BrikkeButton adViewBdcCta = ViewBindings.findChildViewById(rootView, id);
      if (adViewBdcCta == null) {
        break missingId;
      }

      // This runs after the button check, so a missing button is reported before the root is ever
      // cast. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout adViewBdcCtaContainer = (ConstraintLayout) rootView;

      return new AdviewBdcCtaBinding((ConstraintLayout) rootView, adViewBdcCta,
          adViewBdcCtaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
