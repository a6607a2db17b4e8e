/*
 * Binds the location call-to-action layout, whose ConstraintLayout root must contain one button
 * with id button_cta_ask_address. inflate creates the view tree from the layout resource and
 * routes it through bind. bind checks that the button exists and returns a holder exposing it.
 * Binding an unrelated view fails in one of two ways: a missing button throws NullPointerException
 * naming the id, and a root that is not a ConstraintLayout throws ClassCastException.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

public final class AdviewRealestateLocationCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCtaAskAddress;

  private AdviewRealestateLocationCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCtaAskAddress) {
    this.rootView = rootView;
    this.buttonCtaAskAddress = buttonCtaAskAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewRealestateLocationCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewRealestateLocationCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens separately and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adview_realestate_location_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewRealestateLocationCtaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // There is only one required child, so this break can only be taken for the button, and the
    // message always names button_cta_ask_address.
    missingId: {
      id = R.id.button_cta_ask_address;
      Button buttonCtaAskAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonCtaAskAddress == null) {
        break missingId;
      }

      return new AdviewRealestateLocationCtaBinding((ConstraintLayout) rootView,
          buttonCtaAskAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
