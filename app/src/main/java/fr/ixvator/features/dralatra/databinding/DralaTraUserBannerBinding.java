/*
 * Binds the views of the real_estate_tenant_profile_user_banner layout to typed fields. Both
 * inflate overloads end in bind. bind looks up every required child by id under the root. It then
 * either returns a binding whose fields are all non-null or throws an exception naming the first
 * missing id. The root itself is held as a ConstraintLayout and returned by getRoot.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.features.dralatra.R;

public final class DralaTraUserBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewEmail;

  @NonNull
  public final FloatingActionButton imageViewFavorite;

  @NonNull
  public final ImageView imageViewPhone;

  @NonNull
  public final ShapeableImageView profileAvatar;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileMemberSince;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profilePhoneNumber;

  /**
   * A ConstraintLayout Group, found and required like the other views; changing its visibility
   * applies to the views it references in the layout.
   */
  @NonNull
  public final Group userCoordinatesGroup;

  public DralaTraUserBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewEmail, @NonNull FloatingActionButton imageViewFavorite,
      @NonNull ImageView imageViewPhone, @NonNull ShapeableImageView profileAvatar,
      @NonNull TextView profileEmail, @NonNull TextView profileMemberSince,
      @NonNull TextView profileName, @NonNull TextView profilePhoneNumber,
      @NonNull Group userCoordinatesGroup) {
    this.rootView = rootView;
    this.imageViewEmail = imageViewEmail;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewPhone = imageViewPhone;
    this.profileAvatar = profileAvatar;
    this.profileEmail = profileEmail;
    this.profileMemberSince = profileMemberSince;
    this.profileName = profileName;
    this.profilePhoneNumber = profilePhoneNumber;
    this.userCoordinatesGroup = userCoordinatesGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraUserBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated view is not attached, and layout attributes on
    // the layout's root are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraUserBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_user_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the same lookup happens whether or not the view was
    // attached.
    return bind(root);
  }

  @NonNull
  public static DralaTraUserBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed.
    // Lookups run in field order, so if both profileAvatar and profileName are missing,
    // profileAvatar is the one reported.
    missingId: {
      id = R.id.imageViewEmail;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      ImageView imageViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmail == null) {
        break missingId;
      }

      id = R.id.imageViewFavorite;
      FloatingActionButton imageViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavorite == null) {
        break missingId;
      }

      id = R.id.imageViewPhone;
      ImageView imageViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhone == null) {
        break missingId;
      }

      id = R.id.profileAvatar;
      ShapeableImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profileEmail;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profileMemberSince;
      TextView profileMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (profileMemberSince == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profilePhoneNumber;
      TextView profilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.userCoordinatesGroup;
      Group userCoordinatesGroup = ViewBindings.findChildViewById(rootView, id);
      if (userCoordinatesGroup == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new DralaTraUserBannerBinding((ConstraintLayout) rootView,
          imageViewEmail, imageViewFavorite, imageViewPhone, profileAvatar, profileEmail,
          profileMemberSince, profileName, profilePhoneNumber, userCoordinatesGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never see a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
