/*
 * Binds the adview_common_pubbuttontext layout, a LinearLayout root holding two required
 * containers, to typed fields. inflate creates the tree and hands the root to bind. bind casts the
 * root, then looks up the PubButtonTextContainer and the FrameLayout container in that order. If
 * either is absent, it throws NullPointerException with the first absent one's resource name.
 */
package fr.ixvator.libraries.adviewverticals.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adviewverticals.common.R;
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubButtonTextContainer;

public final class AdviewCommonPubbuttontextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout adViewPubButtonText;

  @NonNull
  public final PubButtonTextContainer adViewPubButtonTextContainer;

  /**
   * A plain FrameLayout, separate from adViewPubButtonTextContainer; bind requires both, so
   * neither can be null here.
   */
  @NonNull
  public final FrameLayout adViewPubLibertyButtonTextContainer;

  public AdviewCommonPubbuttontextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewPubButtonText,
      @NonNull PubButtonTextContainer adViewPubButtonTextContainer,
      @NonNull FrameLayout adViewPubLibertyButtonTextContainer) {
    this.rootView = rootView;
    this.adViewPubButtonText = adViewPubButtonText;
    this.adViewPubButtonTextContainer = adViewPubButtonTextContainer;
    this.adViewPubLibertyButtonTextContainer = adViewPubLibertyButtonTextContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonPubbuttontextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonPubbuttontextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.adview_common_pubbuttontext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonPubbuttontextBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout adViewPubButtonText = (LinearLayout) rootView;

      id = R.id.adViewPubButtonTextContainer;
      PubButtonTextContainer adViewPubButtonTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewPubButtonTextContainer == null) {
        break missingId;
      }

      // Example: with the PubButtonTextContainer present but this one absent, id holds
      // R.id.adViewPubLibertyButtonTextContainer when the break fires.
      id = R.id.adViewPubLibertyButtonTextContainer;
      FrameLayout adViewPubLibertyButtonTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewPubLibertyButtonTextContainer == null) {
        break missingId;
      }

      return new AdviewCommonPubbuttontextBinding((LinearLayout) rootView, adViewPubButtonText,
          adViewPubButtonTextContainer, adViewPubLibertyButtonTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
