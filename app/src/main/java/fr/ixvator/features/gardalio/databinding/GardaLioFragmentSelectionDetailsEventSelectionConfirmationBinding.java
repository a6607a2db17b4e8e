/*
 * Binds a layout whose root is a ConstraintLayout holding a title, a body text and an info icon.
 * inflate creates the view tree and passes the root to bind. bind finds the three child views by
 * ID and reuses the root itself as eventSelectionConfirmationLayoutContainer, so that field and
 * rootView are the same object. If any of the three lookups fails, bind throws naming that view's
 * ID.
 */
package fr.ixvator.features.gardalio.databinding;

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

import fr.ixvator.features.gardalio.R;

public final class GardaLioFragmentSelectionDetailsEventSelectionConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout eventSelectionConfirmationLayoutContainer;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final TextView title;

  /**
   * Stores the arguments with no checks; when built by bind, rootView and
   * eventSelectionConfirmationLayoutContainer are the same instance.
   */
  public GardaLioFragmentSelectionDetailsEventSelectionConfirmationBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ConstraintLayout eventSelectionConfirmationLayoutContainer,
      @NonNull ImageView iconInfo, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.eventSelectionConfirmationLayoutContainer = eventSelectionConfirmationLayoutContainer;
    this.iconInfo = iconInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaLioFragmentSelectionDetailsEventSelectionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, since addView is called on it; otherwise it
   * only supplies layout params to the inflater, which never attaches itself.
   */
  @NonNull
  public static GardaLioFragmentSelectionDetailsEventSelectionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holidays_host_calendar_fragment_selection_details_event_selection_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioFragmentSelectionDetailsEventSelectionConfirmationBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run in order and break out at the first null with id still naming that view, so the
    // thrown message identifies the first missing one.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The container is the root cast, not a lookup, so it can never be missing; id is left
      // untouched, and a non-ConstraintLayout root fails here with ClassCastException before
      // iconInfo is searched.
      ConstraintLayout eventSelectionConfirmationLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.iconInfo;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as the container, so both fields refer to
      // the same view.
      return new GardaLioFragmentSelectionDetailsEventSelectionConfirmationBinding((ConstraintLayout) rootView,
          body, eventSelectionConfirmationLayoutContainer, iconInfo, title);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
