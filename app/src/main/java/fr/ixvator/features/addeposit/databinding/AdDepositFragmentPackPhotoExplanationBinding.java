/*
 * Wraps the ad_deposit_fragment_pack_photo_explanation layout, whose only exposed view is its
 * ScrollView root; inflate builds the tree and bind checks and casts that root without any child
 * lookups.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.addeposit.R;

public final class AdDepositFragmentPackPhotoExplanationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public AdDepositFragmentPackPhotoExplanationBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositFragmentPackPhotoExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositFragmentPackPhotoExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand below; with attachToParent true a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.ad_deposit_fragment_pack_photo_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositFragmentPackPhotoExplanationBinding bind(@NonNull View rootView) {
    // Explicit check because the NonNull annotation does not stop a null argument at runtime; a
    // null root yields a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ScrollView makes this cast throw ClassCastException.
    return new AdDepositFragmentPackPhotoExplanationBinding((ScrollView) rootView);
  }
}
