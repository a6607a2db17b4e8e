/*
 * Gives typed access to the adview_vehicle_awareness_secured_payment layout: a ConstraintLayout
 * root with titleLabel, subtitleLabel and newTag, three icon and description pairs, and an
 * included divider. inflate inflates the layout and calls bind. bind looks up the ten children in
 * a fixed order, wraps the divider view in its shared AdviewDividerBinding, and builds the
 * instance only once every child is found. A missing child ends bind with a NullPointerException
 * that names that child's resource.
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

public final class AdviewVehicleAwarenessSecuredPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdviewDividerBinding adViewDivider;

  @NonNull
  public final TextView benefit1Description;

  @NonNull
  public final ImageView benefit1Icon;

  @NonNull
  public final TextView benefit2Description;

  @NonNull
  public final ImageView benefit2Icon;

  @NonNull
  public final TextView benefit3Description;

  @NonNull
  public final ImageView benefit3Icon;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  private AdviewVehicleAwarenessSecuredPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdviewDividerBinding adViewDivider, @NonNull TextView benefit1Description,
      @NonNull ImageView benefit1Icon, @NonNull TextView benefit2Description,
      @NonNull ImageView benefit2Icon, @NonNull TextView benefit3Description,
      @NonNull ImageView benefit3Icon, @NonNull TextView newTag, @NonNull TextView subtitleLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.adViewDivider = adViewDivider;
    this.benefit1Description = benefit1Description;
    this.benefit1Icon = benefit1Icon;
    this.benefit2Description = benefit2Description;
    this.benefit2Icon = benefit2Icon;
    this.benefit3Description = benefit3Description;
    this.benefit3Icon = benefit3Icon;
    this.newTag = newTag;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewVehicleAwarenessSecuredPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVehicleAwarenessSecuredPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root. When attachToParent is
    // true, the next line adds the root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adview_vehicle_awareness_secured_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewVehicleAwarenessSecuredPaymentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      View adViewDivider = ViewBindings.findChildViewById(rootView, id = R.id.adViewDivider);
      if (adViewDivider == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the other lookups, so
      // the divider is bound before the three benefit rows are checked.
      AdviewDividerBinding binding_adViewDivider = AdviewDividerBinding.bind(adViewDivider);

      // findChildViewById is generic, so the TextView type comes from this assignment. A child of
      // another type with this id throws ClassCastException here instead of breaking out.
      TextView benefit1Description = ViewBindings.findChildViewById(rootView, id = R.id.benefit1Description);
      if (benefit1Description == null) {
        break missingId;
      }

      ImageView benefit1Icon = ViewBindings.findChildViewById(rootView, id = R.id.benefit1Icon);
      if (benefit1Icon == null) {
        break missingId;
      }

      TextView benefit2Description = ViewBindings.findChildViewById(rootView, id = R.id.benefit2Description);
      if (benefit2Description == null) {
        break missingId;
      }

      ImageView benefit2Icon = ViewBindings.findChildViewById(rootView, id = R.id.benefit2Icon);
      if (benefit2Icon == null) {
        break missingId;
      }

      TextView benefit3Description = ViewBindings.findChildViewById(rootView, id = R.id.benefit3Description);
      if (benefit3Description == null) {
        break missingId;
      }

      ImageView benefit3Icon = ViewBindings.findChildViewById(rootView, id = R.id.benefit3Icon);
      if (benefit3Icon == null) {
        break missingId;
      }

      TextView newTag = ViewBindings.findChildViewById(rootView, id = R.id.newTag);
      if (newTag == null) {
        break missingId;
      }

      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id = R.id.subtitleLabel);
      if (subtitleLabel == null) {
        break missingId;
      }

      TextView titleLabel = ViewBindings.findChildViewById(rootView, id = R.id.titleLabel);
      if (titleLabel == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeeded, so every public field of the new
      // instance is non-null, as its annotation states.
      return new AdviewVehicleAwarenessSecuredPaymentBinding((ConstraintLayout) rootView,
          binding_adViewDivider, benefit1Description, benefit1Icon, benefit2Description,
          benefit2Icon, benefit3Description, benefit3Icon, newTag, subtitleLabel, titleLabel);
    }
    // id still holds the resource of the lookup that broke out. getResourceName turns it into a
    // name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
