/*
 * Wraps the force-update screen's inflated view tree and resolves each required child by ID once,
 * so callers reach those children through typed final fields. Both inflate overloads end in bind,
 * which looks up the five children in a fixed order and builds the object only when every one is
 * found. The root view must be a ConstraintLayout, because bind casts it to one.
 */
package fr.ixvator.features.inappupdate.databinding;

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

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.inappupdate.R;

/**
 * A view binding for {@link android.view.View}s inflated through R.layout.inappupdate_activity_force_update
 */
@SuppressWarnings("all")
public final class InappupdateActivityForceUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private, so the root is reached only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forceUpdateDescription;

  @NonNull
  public final BrikkeButton forceUpdateImpossibleButton;

  @NonNull
  public final ImageView forceUpdatePicture;

  @NonNull
  public final TextView forceUpdateTitle;

  @NonNull
  public final BrikkeButton forceUpdateUpdateButton;

  private InappupdateActivityForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forceUpdateDescription, @NonNull BrikkeButton forceUpdateImpossibleButton,
      @NonNull ImageView forceUpdatePicture, @NonNull TextView forceUpdateTitle,
      @NonNull BrikkeButton forceUpdateUpdateButton) {
    this.rootView = rootView;
    this.forceUpdateDescription = forceUpdateDescription;
    this.forceUpdateImpossibleButton = forceUpdateImpossibleButton;
    this.forceUpdatePicture = forceUpdatePicture;
    this.forceUpdateTitle = forceUpdateTitle;
    this.forceUpdateUpdateButton = forceUpdateUpdateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappupdateActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappupdateActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToRoot is true and a parent is given,
    // inflate returns the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.inappupdate_activity_force_update, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappupdateActivityForceUpdateBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first missing view.
    int id;
    // A null lookup breaks out of this block and skips every later lookup. For example, if
    // forceUpdatePicture is absent, id is left as R.id.forceUpdatePicture and the exception names
    // that view.
    missingId: {
      id = R.id.forceUpdateDescription;
      TextView forceUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateDescription == null) {
        break missingId;
      }

      id = R.id.forceUpdateImpossibleButton;
      BrikkeButton forceUpdateImpossibleButton = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateImpossibleButton == null) {
        break missingId;
      }

      id = R.id.forceUpdatePicture;
      ImageView forceUpdatePicture = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdatePicture == null) {
        break missingId;
      }

      id = R.id.forceUpdateTitle;
      TextView forceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateTitle == null) {
        break missingId;
      }

      id = R.id.forceUpdateUpdateButton;
      BrikkeButton forceUpdateUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateUpdateButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new InappupdateActivityForceUpdateBinding((ConstraintLayout) rootView,
          forceUpdateDescription, forceUpdateImpossibleButton, forceUpdatePicture, forceUpdateTitle,
          forceUpdateUpdateButton);
    }
    // getResourceName gives a readable "package:type/entry" name for the message instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
