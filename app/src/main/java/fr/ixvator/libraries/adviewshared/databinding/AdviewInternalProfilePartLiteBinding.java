/*
 * Binds a profile layout that is inflated straight into a caller's container. The inflate method
 * attaches the layout to the given parent and then binds against that parent, so the binding's
 * root is the caller's own view, not a view from the layout. The bind method looks up eight child
 * views by id, in a fixed order, and stores them in public final fields. If any lookup fails, it
 * throws a NullPointerException naming the first missing id.
 */
package fr.ixvator.libraries.adviewshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.ui.rating.StarRatingView;
import fr.ixvator.libraries.adviewshared.R;
import fr.ixvator.libraries.profile.ui.ProfileBadgeView;

public final class AdviewInternalProfilePartLiteBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate, that is the parent container the layout was
   * added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adsCount;

  @NonNull
  public final ProfileBadgeView profileBadge;

  @NonNull
  public final ImageView profileOnlineDot;

  @NonNull
  public final SimpleDraweeView profilePicture;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final LinearLayout ratingGroup;

  @NonNull
  public final StarRatingView ratingStars;

  @NonNull
  public final TextView username;

  private AdviewInternalProfilePartLiteBinding(@NonNull View rootView, @NonNull TextView adsCount,
      @NonNull ProfileBadgeView profileBadge, @NonNull ImageView profileOnlineDot,
      @NonNull SimpleDraweeView profilePicture, @NonNull TextView ratingCount,
      @NonNull LinearLayout ratingGroup, @NonNull StarRatingView ratingStars,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.adsCount = adsCount;
    this.profileBadge = profileBadge;
    this.profileOnlineDot = profileOnlineDot;
    this.profilePicture = profilePicture;
    this.ratingCount = ratingCount;
    this.ratingGroup = ratingGroup;
    this.ratingStars = ratingStars;
    this.username = username;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewInternalProfilePartLiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked at runtime despite the annotation. The inflated views are attached to
    // it and looked up from it, so inflating without a parent cannot produce a binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to the non-null parent. Its return value
    // is dropped because bind searches the parent directly.
    inflater.inflate(R.layout.adview_internal_profile_part_lite, parent);
    return bind(parent);
  }

  @NonNull
  public static AdviewInternalProfilePartLiteBinding bind(@NonNull View rootView) {
    // The id is declared outside the labeled block so that, after a break, it still holds the id
    // that failed. For example, if ratingCount is absent, the first four lookups succeed, the id
    // is set to R.id.ratingCount, the block breaks, and the message names that id.
    int id;
    missingId: {
      id = R.id.adsCount;
      TextView adsCount = ViewBindings.findChildViewById(rootView, id);
      if (adsCount == null) {
        break missingId;
      }

      id = R.id.profileBadge;
      ProfileBadgeView profileBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileBadge == null) {
        break missingId;
      }

      id = R.id.profileOnlineDot;
      ImageView profileOnlineDot = ViewBindings.findChildViewById(rootView, id);
      if (profileOnlineDot == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      SimpleDraweeView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.ratingCount;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.ratingGroup;
      LinearLayout ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.ratingStars;
      StarRatingView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new AdviewInternalProfilePartLiteBinding(rootView, adsCount, profileBadge,
          profileOnlineDot, profilePicture, ratingCount, ratingGroup, ratingStars, username);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
