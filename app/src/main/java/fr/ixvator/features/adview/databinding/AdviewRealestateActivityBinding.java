/*
 * Binds the real-estate screen layout, a LinearLayout root with a close ImageButton and a
 * FrameLayout container. bind looks both up by ID, close button first, and builds the binding only
 * when both exist. Otherwise it converts the last ID tried into its resource name and throws. The
 * two inflate overloads just create the view tree and pass its root to bind.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.R;

public final class AdviewRealestateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton realEstateCloseButton;

  /**
   * Looked up anywhere under the root; bind does not check that it is a direct child or what it
   * contains.
   */
  @NonNull
  public final FrameLayout realEstateContainer;

  private AdviewRealestateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton realEstateCloseButton, @NonNull FrameLayout realEstateContainer) {
    this.rootView = rootView;
    this.realEstateCloseButton = realEstateCloseButton;
    this.realEstateContainer = realEstateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewRealestateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewRealestateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adview_realestate_activity, parent, false);
    // Attaching after inflation keeps root as the inflated layout root rather than the parent, so
    // bind receives the view it expects; a true flag with a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewRealestateActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.realEstateCloseButton;
      ImageButton realEstateCloseButton = rootView.findViewById(id);
      if (realEstateCloseButton == null) {
        break missingId;
      }

      id = R.id.realEstateContainer;
      FrameLayout realEstateContainer = rootView.findViewById(id);
      if (realEstateContainer == null) {
        break missingId;
      }

      return new AdviewRealestateActivityBinding((LinearLayout) rootView, realEstateCloseButton,
          realEstateContainer);
    }
    // Reached only via break, when id holds the ID whose lookup returned null, for example
    // R.id.realEstateContainer when only the close button is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
