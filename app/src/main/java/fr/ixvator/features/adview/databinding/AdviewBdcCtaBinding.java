/*
 * Binds the adview_bdc_cta layout, a constraint layout holding one BrikkeButton. inflate builds
 * the tree and passes its root to bind. bind finds the button by id and wraps it with the root,
 * which is also exposed as adViewBdcCtaContainer.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.adview.R;

public final class AdviewBdcCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton adViewBdcCta;

  @NonNull
  public final ConstraintLayout adViewBdcCtaContainer;

  private AdviewBdcCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton adViewBdcCta, @NonNull ConstraintLayout adViewBdcCtaContainer) {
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
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBdcCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. The parent only
    // lends layout params, and attaching is done afterwards by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adview_bdc_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBdcCtaBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.adViewBdcCta;
      BrikkeButton adViewBdcCta = ViewBindings.findChildViewById(rootView, id);
      if (adViewBdcCta == null) {
        break missingId;
      }

      // The container is the root cast, not a child lookup. It comes after the button check, so a
      // missing button is reported before a wrong root type can throw ClassCastException.
      ConstraintLayout adViewBdcCtaContainer = (ConstraintLayout) rootView;

      return new AdviewBdcCtaBinding((ConstraintLayout) rootView, adViewBdcCta,
          adViewBdcCtaContainer);
    }
    // Reached only through the break, with id naming the button, the one child looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
