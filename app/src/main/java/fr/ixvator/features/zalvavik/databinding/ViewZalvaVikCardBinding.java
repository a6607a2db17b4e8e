/*
 * Holds typed references to the avatar, chevron, name, rating count, rating group and star rating
 * views of the view_part_profile_card layout. Unlike the section bindings, inflate takes a
 * required parent, inflates the layout straight into it and binds the parent itself. getRoot
 * therefore returns the container the caller passed in, not a separate layout root. bind checks
 * the six views in a fixed order and throws on the first one missing, so a returned instance holds
 * all of them.
 */
package fr.ixvator.features.zalvavik.databinding;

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
import fr.ixvator.features.zalvavik.R;

import java.util.Objects;

public final class ViewZalvaVikCardBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller supplies, and bind
   * applies no cast to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView profilePartCardAvatar;

  @NonNull
  public final ImageView profilePartCardChevron;

  @NonNull
  public final TextView profilePartCardName;

  @NonNull
  public final TextView profilePartCardRatingCount;

  @NonNull
  public final LinearLayout profilePartCardRatingGroup;

  @NonNull
  public final StarRatingView profilePartCardStarRating;

  private ViewZalvaVikCardBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView profilePartCardAvatar,
      @NonNull ImageView profilePartCardChevron, @NonNull TextView profilePartCardName,
      @NonNull TextView profilePartCardRatingCount,
      @NonNull LinearLayout profilePartCardRatingGroup,
      @NonNull StarRatingView profilePartCardStarRating) {
    this.rootView = rootView;
    this.profilePartCardAvatar = profilePartCardAvatar;
    this.profilePartCardChevron = profilePartCardChevron;
    this.profilePartCardName = profilePartCardName;
    this.profilePartCardRatingCount = profilePartCardRatingCount;
    this.profilePartCardRatingGroup = profilePartCardRatingGroup;
    this.profilePartCardStarRating = profilePartCardStarRating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZalvaVikCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" before anything is
    // inflated, because both the inflation and the lookups below depend on parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is ignored, and parent itself is bound and becomes the binding's
    // root.
    inflater.inflate(R.layout.view_part_profile_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewZalvaVikCardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null stops the search; for example, a
      // layout lacking the chevron reports profilePartCardChevron even if later views are also
      // absent.
      id = R.id.profilePartCardAvatar;
      SimpleDraweeView profilePartCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profilePartCardAvatar == null) {
        break missingId;
      }

      id = R.id.profilePartCardChevron;
      ImageView profilePartCardChevron = ViewBindings.findChildViewById(rootView, id);
      if (profilePartCardChevron == null) {
        break missingId;
      }

      id = R.id.profilePartCardName;
      TextView profilePartCardName = ViewBindings.findChildViewById(rootView, id);
      if (profilePartCardName == null) {
        break missingId;
      }

      id = R.id.profilePartCardRatingCount;
      TextView profilePartCardRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (profilePartCardRatingCount == null) {
        break missingId;
      }

      id = R.id.profilePartCardRatingGroup;
      LinearLayout profilePartCardRatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (profilePartCardRatingGroup == null) {
        break missingId;
      }

      id = R.id.profilePartCardStarRating;
      StarRatingView profilePartCardStarRating = ViewBindings.findChildViewById(rootView, id);
      if (profilePartCardStarRating == null) {
        break missingId;
      }

      // rootView is passed on unchanged with no cast, so any View subclass is accepted as the
      // root.
      return new ViewZalvaVikCardBinding(rootView, profilePartCardAvatar, profilePartCardChevron,
          profilePartCardName, profilePartCardRatingCount, profilePartCardRatingGroup,
          profilePartCardStarRating);
    }
    // Turns the id of the first missing view into its resource name so that the exception message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
