/*
 * Gives typed access to the adview_vehicle_awareness_serenity_pack layout: a ConstraintLayout root
 * with an included divider, one logo image and six text labels. inflate produces the root view and
 * passes it to bind. bind searches for each child by id, wraps the divider in
 * AdviewDividerBinding, and calls the private constructor once all eight are found. A successfully
 * built instance therefore never holds a null field.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;
import fr.ixvator.libraries.adviewshared.databinding.AdviewDividerBinding;

public final class AdviewVehicleAwarenessSerenityPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdviewDividerBinding adViewDivider;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView moreInfoLabel;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final TextView securedPaymentDescription;

  @NonNull
  public final TextView serenityPackLabel;

  @NonNull
  public final ImageView serenityPackLogo;

  @NonNull
  public final TextView warrantyDescription;

  private AdviewVehicleAwarenessSerenityPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdviewDividerBinding adViewDivider, @NonNull TextView descriptionLabel,
      @NonNull TextView moreInfoLabel, @NonNull TextView newTag,
      @NonNull TextView securedPaymentDescription, @NonNull TextView serenityPackLabel,
      @NonNull ImageView serenityPackLogo, @NonNull TextView warrantyDescription) {
    this.rootView = rootView;
    this.adViewDivider = adViewDivider;
    this.descriptionLabel = descriptionLabel;
    this.moreInfoLabel = moreInfoLabel;
    this.newTag = newTag;
    this.securedPaymentDescription = securedPaymentDescription;
    this.serenityPackLabel = serenityPackLabel;
    this.serenityPackLogo = serenityPackLogo;
    this.warrantyDescription = warrantyDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewVehicleAwarenessSerenityPackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params derived from a parent, and it
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVehicleAwarenessSerenityPackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the layout root, never parent, because attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.adview_vehicle_awareness_serenity_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewVehicleAwarenessSerenityPackBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, so the id must belong to
      // a descendant, not to the root itself.
      View adViewDivider = ViewBindings.findChildViewById(rootView, id = R.id.adViewDivider);
      if (adViewDivider == null) {
        break missingId;
      }
      // The nested binding is built at once, so it exists before the remaining seven children are
      // searched; its root is the divider view itself.
      AdviewDividerBinding binding_adViewDivider = AdviewDividerBinding.bind(adViewDivider);

      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id = R.id.descriptionLabel);
      if (descriptionLabel == null) {
        break missingId;
      }

      TextView moreInfoLabel = ViewBindings.findChildViewById(rootView, id = R.id.moreInfoLabel);
      if (moreInfoLabel == null) {
        break missingId;
      }

      TextView newTag = ViewBindings.findChildViewById(rootView, id = R.id.newTag);
      if (newTag == null) {
        break missingId;
      }

      TextView securedPaymentDescription = ViewBindings.findChildViewById(rootView, id = R.id.securedPaymentDescription);
      if (securedPaymentDescription == null) {
        break missingId;
      }

      TextView serenityPackLabel = ViewBindings.findChildViewById(rootView, id = R.id.serenityPackLabel);
      if (serenityPackLabel == null) {
        break missingId;
      }

      ImageView serenityPackLogo = ViewBindings.findChildViewById(rootView, id = R.id.serenityPackLogo);
      if (serenityPackLogo == null) {
        break missingId;
      }

      TextView warrantyDescription = ViewBindings.findChildViewById(rootView, id = R.id.warrantyDescription);
      if (warrantyDescription == null) {
        break missingId;
      }

      // The cast is the last check. If the root is not a ConstraintLayout, a ClassCastException
      // escapes instead of the missing-view error.
      return new AdviewVehicleAwarenessSerenityPackBinding((ConstraintLayout) rootView,
          binding_adViewDivider, descriptionLabel, moreInfoLabel, newTag, securedPaymentDescription,
          serenityPackLabel, serenityPackLogo, warrantyDescription);
    }
    // Example: if only warrantyDescription is absent, the seven earlier lookups succeed, id is
    // left as R.id.warrantyDescription, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
