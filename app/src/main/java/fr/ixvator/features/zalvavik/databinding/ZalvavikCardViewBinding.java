/*
 * Wraps the views of the zalvavik_card_view layout (avatar, chevron, name, rating count, rating
 * group and star rating) in typed fields so callers don't have to look them up by id. The static
 * inflate adds the layout to a parent and then hands that parent to bind. bind is the only place
 * that looks views up and checks them: it finds each required view by id and builds the binding
 * only when all six are found. Otherwise it throws a NullPointerException that names the resource
 * of the first missing view.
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

public final class ZalvavikCardViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate this is the parent ViewGroup itself, not a
   * top-level view of the card.
   */
  @NonNull
  public final View rootView;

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

  /**
   * Stores the references without checking them. The non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded.
   */
  public ZalvavikCardViewBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView profilePartCardAvatar, @NonNull ImageView profilePartCardChevron,
      @NonNull TextView profilePartCardName, @NonNull TextView profilePartCardRatingCount,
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
  public static ZalvavikCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before it reaches the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    // The card's views therefore become children of parent, which is why bind searches parent.
    inflater.inflate(R.layout.zalvavik_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ZalvavikCardViewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.profilePartCardAvatar;
      // Looks among rootView's descendants rather than at rootView itself. The checks run in a
      // fixed order, so if both the avatar and the name are absent, only the avatar's id is
      // reported.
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

      // Reached only when all six lookups returned non-null views.
      return new ZalvavikCardViewBinding(rootView, profilePartCardAvatar,
          profilePartCardChevron, profilePartCardName, profilePartCardRatingCount,
          profilePartCardRatingGroup, profilePartCardStarRating);
    }
    // Turns the numeric id into its full resource name so the error message is readable rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
