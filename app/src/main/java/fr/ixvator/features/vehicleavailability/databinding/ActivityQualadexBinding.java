/*
 * Gives typed access to the fourteen required children of the qualadex layout: an ad card with
 * photo, title and price, two Buttons, a close image, a loader container and layout guidelines.
 * inflate creates the view tree from its layout resource and delegates to bind, which can also be
 * used alone on a tree that already exists. bind looks up every child in a fixed order and returns
 * a binding only if none is missing, otherwise throwing with the first missing resource name. The
 * fields are final and public, so callers read the views directly while the root stays behind
 * getRoot.
 */
package fr.ixvator.features.vehicleavailability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.vehicleavailability.R;

/**
 * Holds the views of the qualadex layout. All fourteen children, including the two guidelines
 * used only for positioning, are required for a binding to exist.
 */
public final class ActivityQualadexBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind's cast is what guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final TextView adContainerTitle;

  /**
   * A SimpleDraweeView from the Fresco library rather than a plain ImageView, so code that loads
   * the ad photo goes through that view's own API.
   */
  @NonNull
  public final SimpleDraweeView adPhoto;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Guidelines only position other views within the ConstraintLayout, yet bind still fails if
   * either one is absent from the layout.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout loaderViewGroup;

  @NonNull
  public final TextView titleLabel;

  /**
   * Only bind calls this constructor, after confirming that each argument is non-null.
   */
  private ActivityQualadexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adCardView, @NonNull ConstraintLayout adContainer,
      @NonNull TextView adContainerTitle, @NonNull SimpleDraweeView adPhoto,
      @NonNull TextView adPrice, @NonNull TextView adTitle, @NonNull Button cancelButton,
      @NonNull ImageView closeButton, @NonNull Button confirmButton,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView imageView, @NonNull FrameLayout loaderViewGroup,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adContainer = adContainer;
    this.adContainerTitle = adContainerTitle;
    this.adPhoto = adPhoto;
    this.adPrice = adPrice;
    this.adTitle = adTitle;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView = imageView;
    this.loaderViewGroup = loaderViewGroup;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualadexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached, and its layout params are left
    // for the caller to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualadexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout root that bind
    // expects. When the caller asks for attachment, it is done by addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_qualadex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualadexBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below lands after this block with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.adCardView;
      // Only descendants of rootView are searched, so an ID placed on the root itself would not be
      // found.
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.adContainer;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adContainerTitle;
      TextView adContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (adContainerTitle == null) {
        break missingId;
      }

      id = R.id.adPhoto;
      SimpleDraweeView adPhoto = ViewBindings.findChildViewById(rootView, id);
      if (adPhoto == null) {
        break missingId;
      }

      id = R.id.adPrice;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      id = R.id.loaderViewGroup;
      FrameLayout loaderViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderViewGroup == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast throws ClassCastException if the tree's top view is
      // not a ConstraintLayout.
      return new ActivityQualadexBinding((ConstraintLayout) rootView, adCardView, adContainer,
          adContainerTitle, adPhoto, adPrice, adTitle, cancelButton, closeButton, confirmButton,
          guidelineEnd, guidelineStart, imageView, loaderViewGroup, titleLabel);
    }
    // Resolves the int ID to its resource name. For example, if guidelineStart were missing, the
    // first ten lookups pass, the eleventh breaks with id equal to R.id.guidelineStart, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
