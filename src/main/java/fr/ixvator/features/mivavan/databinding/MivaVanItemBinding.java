/*
 * Binds the followed_sellers_item layout, a ConstraintLayout row with an avatar, username, pro
 * tag, ads count, rating score and star, and a follow button. inflate builds the row and defers to
 * bind. bind finds all nine children by id in field order and either returns a binding holding
 * them or throws an exception naming the first id it could not find.
 */
package fr.ixvator.features.mivavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.mivavan.R;
import fr.ixvator.libraries.profile.ui.FollowButton;

public final class MivaVanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsCount;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final FollowButton followButton;

  /**
   * middleBarrier and ratingGroup are ConstraintLayout helpers rather than drawn content. The
   * barrier positions other views against the edge of its referenced views, and the group lets the
   * visibility of its member views be changed together.
   */
  @NonNull
  public final Barrier middleBarrier;

  @NonNull
  public final TextView proTag;

  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final TextView ratingScore;

  @NonNull
  public final ImageView ratingStar;

  @NonNull
  public final TextView username;

  private MivaVanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsCount, @NonNull SimpleDraweeView avatar,
      @NonNull FollowButton followButton, @NonNull Barrier middleBarrier,
      @NonNull TextView proTag, @NonNull Group ratingGroup, @NonNull TextView ratingScore,
      @NonNull ImageView ratingStar, @NonNull TextView username) {
    this.rootView = rootView;
    this.adsCount = adsCount;
    this.avatar = avatar;
    this.followButton = followButton;
    this.middleBarrier = middleBarrier;
    this.proTag = proTag;
    this.ratingGroup = ratingGroup;
    this.ratingScore = ratingScore;
    this.ratingStar = ratingStar;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MivaVanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MivaVanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so it supplies layout params, but never attaches here. When
    // attachToParent is true, addView attaches the row and needs a non-null parent, or it throws
    // NullPointerException.
    View root = inflater.inflate(fr.ixvator.features.mivavan.R.layout.followed_sellers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MivaVanItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id held in "id".
    int id;
    // Lookups run in field order, and id always holds the last id tried, so breaking out reports
    // exactly that view. For example, if adsCount and avatar are found but followButton is not,
    // the block exits with id equal to R.id.followButton and no later lookup runs.
    missingId: {
      id = R.id.adsCount;
      // findChildViewById searches the root's descendants. A view found with a different class
      // fails with ClassCastException at the assignment instead of taking the missing-id path.
      TextView adsCount = ViewBindings.findChildViewById(rootView, id);
      if (adsCount == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.followButton;
      FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.middleBarrier;
      Barrier middleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (middleBarrier == null) {
        break missingId;
      }

      id = R.id.proTag;
      TextView proTag = ViewBindings.findChildViewById(rootView, id);
      if (proTag == null) {
        break missingId;
      }

      id = R.id.ratingGroup;
      Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.ratingScore;
      TextView ratingScore = ViewBindings.findChildViewById(rootView, id);
      if (ratingScore == null) {
        break missingId;
      }

      id = R.id.ratingStar;
      ImageView ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // All nine views are non-null by this point. The root cast throws ClassCastException if bind
      // was given a view that is not a ConstraintLayout.
      return new MivaVanItemBinding((ConstraintLayout) rootView, adsCount, avatar,
          followButton, middleBarrier, proTag, ratingGroup, ratingScore, ratingStar, username);
    }
    // If the root's resources do not know the id, getResourceName throws
    // Resources.NotFoundException before the NullPointerException below can be raised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
