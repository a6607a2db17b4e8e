/*
 * Binds a layout whose LinearLayout root is exposed as adViewPubButtonText and which holds one
 * PubButtonTextContainer child. Every inflation path goes through bind. bind casts the root, looks
 * up the single child, and returns the binding only if that child is present.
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

import fr.ixvator.features.adview.R;
import fr.ixvator.pub.viewcontainers.PubButtonTextContainer;

public final class AdviewCommonPubbuttontextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adViewPubButtonText;

  @NonNull
  public final PubButtonTextContainer adViewPubButtonTextContainer;

  /**
   * The root is passed twice, as rootView and as adViewPubButtonText; both are the same object.
   */
  private AdviewCommonPubbuttontextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewPubButtonText,
      @NonNull PubButtonTextContainer adViewPubButtonTextContainer) {
    this.rootView = rootView;
    this.adViewPubButtonText = adViewPubButtonText;
    this.adViewPubButtonTextContainer = adViewPubButtonTextContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonPubbuttontextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonPubbuttontextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView attaches the root and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adview_common_pubbuttontext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonPubbuttontextBinding bind(@NonNull View rootView) {
    // Taken by a cast because findChildViewById skips the starting view; a non-LinearLayout root
    // throws ClassCastException before the lookup.
    LinearLayout adViewPubButtonText = (LinearLayout) rootView;

    int id;
    // With a single lookup the label has one break, and if the container is absent, id still holds
    // its id for the message.
    missingId: {
      id = R.id.adViewPubButtonTextContainer;
      PubButtonTextContainer adViewPubButtonTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewPubButtonTextContainer == null) {
        break missingId;
      }

      return new AdviewCommonPubbuttontextBinding((LinearLayout) rootView, adViewPubButtonText,
          adViewPubButtonTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name as a NullPointerException rather than
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
