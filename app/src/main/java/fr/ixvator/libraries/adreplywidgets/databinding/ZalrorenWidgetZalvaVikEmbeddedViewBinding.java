/*
 * Collects seven views of the part profile embedded layout, including a ConstraintLayout Group and
 * a StarRatingView, into one object that the widget code fills in. inflate puts the layout's views
 * directly into the caller's parent and then calls bind on that parent, so the parent is the root
 * that getRoot returns. bind looks up each ID in a fixed order and constructs the binding only
 * when all seven are present; otherwise it throws, naming the first missing ID.
 */
package fr.ixvator.libraries.adreplywidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.ui.rating.StarRatingView;
import fr.ixvator.libraries.adreplywidgets.R;

public final class ZalrorenWidgetZalvaVikEmbeddedViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView zalroRenClockImageView;

  /**
   * Bound as a Group, a ConstraintLayout helper whose visibility setting applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group zalroRenTimeGroup;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final TextView profilePartRatingCountTextView;

  @NonNull
  public final StarRatingView profilePartRatingView;

  @NonNull
  public final TextView profilePartReplyTimeTextView;

  public ZalrorenWidgetZalvaVikEmbeddedViewBinding(@NonNull View rootView,
      @NonNull ImageView zalroRenClockImageView, @NonNull Group zalroRenTimeGroup,
      @NonNull ImageView profileImage, @NonNull TextView profileNameTextView,
      @NonNull TextView profilePartRatingCountTextView,
      @NonNull StarRatingView profilePartRatingView,
      @NonNull TextView profilePartReplyTimeTextView) {
    this.rootView = rootView;
    this.zalroRenClockImageView = zalroRenClockImageView;
    this.zalroRenTimeGroup = zalroRenTimeGroup;
    this.profileImage = profileImage;
    this.profileNameTextView = profileNameTextView;
    this.profilePartRatingCountTextView = profilePartRatingCountTextView;
    this.profilePartRatingView = profilePartRatingView;
    this.profilePartReplyTimeTextView = profilePartReplyTimeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalrorenWidgetZalvaVikEmbeddedViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the bound IDs are then searched among the children of parent,
    // including any children parent already had.
    inflater.inflate(R.layout.zalroren_widget_part_profile_embedded_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ZalrorenWidgetZalvaVikEmbeddedViewBinding bind(@NonNull View rootView) {
    // Because id is updated before each of the seven lookups, a break carries the failing ID out
    // of the block; if the first six are found and profilePartReplyTimeTextView is not, the error
    // names that last ID.
    int id;
    missingId: {
      id = R.id.zalroRenClockImageView;
      ImageView zalroRenClockImageView = ViewBindings.findChildViewById(rootView, id);
      if (zalroRenClockImageView == null) {
        break missingId;
      }

      id = R.id.zalroRenTimeGroup;
      Group zalroRenTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (zalroRenTimeGroup == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileNameTextView;
      TextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.profilePartRatingCountTextView;
      TextView profilePartRatingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (profilePartRatingCountTextView == null) {
        break missingId;
      }

      id = R.id.profilePartRatingView;
      // The generic lookup returns whatever type the target expects, so a view with this ID that
      // is not a StarRatingView would fail here with a ClassCastException rather than with the
      // missing ID message.
      StarRatingView profilePartRatingView = ViewBindings.findChildViewById(rootView, id);
      if (profilePartRatingView == null) {
        break missingId;
      }

      id = R.id.profilePartReplyTimeTextView;
      TextView profilePartReplyTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (profilePartReplyTimeTextView == null) {
        break missingId;
      }

      return new ZalrorenWidgetZalvaVikEmbeddedViewBinding(rootView, zalroRenClockImageView,
          zalroRenTimeGroup, profileImage, profileNameTextView, profilePartRatingCountTextView,
          profilePartRatingView, profilePartReplyTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
