/*
 * Holds typed references to the views of a banner layout: a container, a divider, a badge, a
 * number-plate text field with its layout, and a title. Callers either use one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and throws on the first one that is absent.
 * As a result, an instance that is returned has every field set.
 */
package fr.ixvator.libraries.listing.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.vehicle.R;

public final class ListingSynoZoBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final BadgeView newBadge;

  @NonNull
  public final TextInputEditText numberplateTextField;

  @NonNull
  public final TextInputLayout numberplateTextLayout;

  @NonNull
  public final TextView title;

  public ListingSynoZoBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull BadgeView newBadge,
      @NonNull TextInputEditText numberplateTextField,
      @NonNull TextInputLayout numberplateTextLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.newBadge = newBadge;
    this.numberplateTextField = numberplateTextField;
    this.numberplateTextLayout = numberplateTextLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingSynoZoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingSynoZoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind receives the
    // inflated layout rather than the parent; parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.listing_vehicle_estimation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingSynoZoBannerBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so a break still identifies the missing view;
    // e.g. if divider is absent, id equals R.id.divider when the block exits and the message ends
    // with that id's full resource name.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.newBadge;
      BadgeView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.numberplateTextField;
      TextInputEditText numberplateTextField = ViewBindings.findChildViewById(rootView, id);
      if (numberplateTextField == null) {
        break missingId;
      }

      id = R.id.numberplateTextLayout;
      TextInputLayout numberplateTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberplateTextLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListingSynoZoBannerBinding((FrameLayout) rootView, container, divider,
          newBadge, numberplateTextField, numberplateTextLayout, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
