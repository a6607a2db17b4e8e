/*
 * Gives typed access to the views of the ad_deposit_photo_modification_fragment layout: a
 * ConstraintLayout root holding a SimpleDraweeView picture, three ImageView icons, a TextView
 * validate button and two Guidelines. Both inflate overloads end in bind, and callers can also
 * call bind on a root that is already inflated. bind looks up each child by id and throws if any
 * is absent, so a returned instance always holds every view.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.addeposit.R;

/** 
 * ViewBinding representing ad_deposit_photo_modification_fragment layout resource
 * @see R.layout.ad_deposit_photo_modification_fragment
 */
public final class AdDepositPhotoModificationFragmentBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind fills it by casting the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines only position other views, yet bind requires them like any other child, so a layout
   * without this one fails to bind.
   */
  @NonNull
  public final Guideline bottomCTAGuideline;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final ImageView rotationIcon;

  @NonNull
  public final Guideline topCTAGuideline;

  @NonNull
  public final ImageView trashIcon;

  @NonNull
  public final TextView validateButton;

  /**
   * Stores the views as given, with no lookup or null check; bind is the path that checks each
   * view exists before calling this.
   */
  public AdDepositPhotoModificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomCTAGuideline, @NonNull ImageView closeIcon,
      @NonNull SimpleDraweeView picture, @NonNull ImageView rotationIcon,
      @NonNull Guideline topCTAGuideline, @NonNull ImageView trashIcon,
      @NonNull TextView validateButton) {
    this.rootView = rootView;
    this.bottomCTAGuideline = bottomCTAGuideline;
    this.closeIcon = closeIcon;
    this.picture = picture;
    this.rotationIcon = rotationIcon;
    this.topCTAGuideline = topCTAGuideline;
    this.trashIcon = trashIcon;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositPhotoModificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositPhotoModificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // stays false here and is done by hand below.
    View root = inflater.inflate(R.layout.ad_deposit_photo_modification_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositPhotoModificationFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    // id is set before each lookup, so after a break it names the first view not found; if
    // closeIcon is found but picture is not, id is R.id.picture on exit.
    missingId: {
      id = R.id.bottomCTAGuideline;
      Guideline bottomCTAGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomCTAGuideline == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.rotationIcon;
      ImageView rotationIcon = ViewBindings.findChildViewById(rootView, id);
      if (rotationIcon == null) {
        break missingId;
      }

      id = R.id.topCTAGuideline;
      Guideline topCTAGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topCTAGuideline == null) {
        break missingId;
      }

      id = R.id.trashIcon;
      ImageView trashIcon = ViewBindings.findChildViewById(rootView, id);
      if (trashIcon == null) {
        break missingId;
      }

      id = R.id.validateButton;
      TextView validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast throws ClassCastException if the
      // given view is not a ConstraintLayout.
      return new AdDepositPhotoModificationFragmentBinding((ConstraintLayout) rootView,
          bottomCTAGuideline, closeIcon, picture, rotationIcon, topCTAGuideline, trashIcon,
          validateButton);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // missing entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
