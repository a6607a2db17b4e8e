/*
 * Wraps the inflated user badge modal layout, holding typed references to its root
 * ConstraintLayout and to five child views so callers can reach them without doing their own
 * lookups. Both inflate overloads end in bind, and bind can also be called directly on a view
 * already inflated from this layout. bind looks up each child by id in a fixed order and fails on
 * the first one that is absent, naming its id. An instance therefore exists only when every field
 * is filled.
 */
package fr.ixvator.features.userbadgescreen.databinding;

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

import fr.ixvator.features.userbadgescreen.R;
import fr.ixvator.libraries.profile.ui.ProfileBadgeView;

public final class UserBadgeScreenModalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileBadgeView userBadgesBadge;

  @NonNull
  public final ImageView userBadgesIllustration;

  @NonNull
  public final TextView userBadgesInfoText;

  @NonNull
  public final ImageView userBadgesModalCloseIcon;

  @NonNull
  public final TextView userBadgesTitle;

  /**
   * Private, so instances come only from bind after all six views have been found.
   */
  private UserBadgeScreenModalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileBadgeView userBadgesBadge, @NonNull ImageView userBadgesIllustration,
      @NonNull TextView userBadgesInfoText, @NonNull ImageView userBadgesModalCloseIcon,
      @NonNull TextView userBadgesTitle) {
    this.rootView = rootView;
    this.userBadgesBadge = userBadgesBadge;
    this.userBadgesIllustration = userBadgesIllustration;
    this.userBadgesInfoText = userBadgesInfoText;
    this.userBadgesModalCloseIcon = userBadgesModalCloseIcon;
    this.userBadgesTitle = userBadgesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBadgeScreenModalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBadgeScreenModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. parent only supplies the root's layout params,
    // and the add is done by hand below, because inflate would otherwise return the parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.user_badge_screen_modal_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBadgeScreenModalFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw with id still set. For example, if the layout lacks userBadgesInfoText, id stays
    // at R.id.userBadgesInfoText and the two later lookups never run.
    missingId: {
      id = R.id.userBadgesBadge;
      ProfileBadgeView userBadgesBadge = ViewBindings.findChildViewById(rootView, id);
      if (userBadgesBadge == null) {
        break missingId;
      }

      id = R.id.userBadgesIllustration;
      ImageView userBadgesIllustration = ViewBindings.findChildViewById(rootView, id);
      if (userBadgesIllustration == null) {
        break missingId;
      }

      id = R.id.userBadgesInfoText;
      TextView userBadgesInfoText = ViewBindings.findChildViewById(rootView, id);
      if (userBadgesInfoText == null) {
        break missingId;
      }

      id = R.id.userBadgesModalCloseIcon;
      ImageView userBadgesModalCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBadgesModalCloseIcon == null) {
        break missingId;
      }

      id = R.id.userBadgesTitle;
      TextView userBadgesTitle = ViewBindings.findChildViewById(rootView, id);
      if (userBadgesTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new UserBadgeScreenModalFragmentBinding((ConstraintLayout) rootView, userBadgesBadge,
          userBadgesIllustration, userBadgesInfoText, userBadgesModalCloseIcon, userBadgesTitle);
    }
    // Turns the numeric id into its full resource name (package:type/entry), so the message names
    // the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
