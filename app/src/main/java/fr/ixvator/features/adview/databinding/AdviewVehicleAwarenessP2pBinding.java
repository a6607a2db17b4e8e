/*
 * Binds the views of the adview_vehicle_awareness_p2p layout to typed fields. The inflate
 * overloads build the view tree, then bind looks up each required child by id and passes them all
 * to the private constructor. A binding is only built once all six children are found, so every
 * public field is non-null after construction. getRoot returns the top-level ConstraintLayout.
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

public final class AdviewVehicleAwarenessP2pBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts whatever view it receives to ConstraintLayout, so a layout
   * with another root type fails with ClassCastException after the child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView moreInfoArrowIcon;

  @NonNull
  public final TextView moreInfoLabel;

  @NonNull
  public final TextView subDescriptionLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private AdviewVehicleAwarenessP2pBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionLabel, @NonNull ImageView lockIcon,
      @NonNull ImageView moreInfoArrowIcon, @NonNull TextView moreInfoLabel,
      @NonNull TextView subDescriptionLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.lockIcon = lockIcon;
    this.moreInfoArrowIcon = moreInfoArrowIcon;
    this.moreInfoLabel = moreInfoLabel;
    this.subDescriptionLabel = subDescriptionLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout root's layout_ attributes have no container to resolve
   * against and are dropped.
   */
  @NonNull
  public static AdviewVehicleAwarenessP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVehicleAwarenessP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent still supplies layout params, but inflate
    // returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.adview_vehicle_awareness_p2p, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewVehicleAwarenessP2pBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to report its resource name.
    int id;
    // id is assigned before each lookup, so after a break it names the failing view; e.g. if
    // descriptionLabel is found but lockIcon is not, the block exits with id equal to
    // R.id.lockIcon and titleLabel is never searched.
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.moreInfoArrowIcon;
      ImageView moreInfoArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoArrowIcon == null) {
        break missingId;
      }

      id = R.id.moreInfoLabel;
      TextView moreInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLabel == null) {
        break missingId;
      }

      id = R.id.subDescriptionLabel;
      TextView subDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (subDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new AdviewVehicleAwarenessP2pBinding((ConstraintLayout) rootView, descriptionLabel,
          lockIcon, moreInfoArrowIcon, moreInfoLabel, subDescriptionLabel, titleLabel);
    }
    // Turns the numeric id into its package:type/name form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
