/*
 * Gives typed access to the views of the fragment_warranty_subscription_info layout: a
 * NestedScrollView root with a close button, a finalize button of type BrikkeButton, an image, a
 * title label, three description labels and two guidelines. The inflate overloads create the view
 * tree and hand it to bind. bind resolves all nine children by id before building the binding, so
 * a binding exists only when every one of them was found. Callers read the public final fields
 * directly and reach the root through getRoot.
 */
package fr.ixvator.features.vehiclewarranty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.vehiclewarranty.R;

public final class FragmentWarrantySubscriptionInfoBinding implements ViewBinding {
  /**
   * Private so the root is read through getRoot, which returns it already typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final BrikkeButton finalizeButton;

  @NonNull
  public final TextView firstDesccriptionLabel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondDesccriptionLabel;

  @NonNull
  public final TextView thirdDesccriptionLabel;

  @NonNull
  public final TextView titleLabel;

  private FragmentWarrantySubscriptionInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeButton, @NonNull BrikkeButton finalizeButton,
      @NonNull TextView firstDesccriptionLabel, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imageView,
      @NonNull TextView secondDesccriptionLabel, @NonNull TextView thirdDesccriptionLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.finalizeButton = finalizeButton;
    this.firstDesccriptionLabel = firstDesccriptionLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView = imageView;
    this.secondDesccriptionLabel = secondDesccriptionLabel;
    this.thirdDesccriptionLabel = thirdDesccriptionLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and does not attach it, so the caller must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so the inflater only uses parent for the root's layout
    // parameters. Adding to parent happens below, and a true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.fragment_warranty_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantySubscriptionInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are tried in a fixed order and id is assigned before each lookup, so when several
    // views are absent only the first in this order is reported. For example, a layout lacking
    // both imageView and titleLabel reports imageView.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.finalizeButton;
      // findChildViewById is generic, so if the view with this id is not a BrikkeButton the
      // assignment throws a ClassCastException instead of taking the missing-view path.
      BrikkeButton finalizeButton = ViewBindings.findChildViewById(rootView, id);
      if (finalizeButton == null) {
        break missingId;
      }

      id = R.id.firstDesccriptionLabel;
      TextView firstDesccriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstDesccriptionLabel == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.secondDesccriptionLabel;
      TextView secondDesccriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondDesccriptionLabel == null) {
        break missingId;
      }

      id = R.id.thirdDesccriptionLabel;
      TextView thirdDesccriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdDesccriptionLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Requires the root to be a NestedScrollView; a different root type fails at this cast.
      return new FragmentWarrantySubscriptionInfoBinding((NestedScrollView) rootView, closeButton,
          finalizeButton, firstDesccriptionLabel, guidelineEnd, guidelineStart, imageView,
          secondDesccriptionLabel, thirdDesccriptionLabel, titleLabel);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
