/*
 * Wraps an inflated zalroren_activity hierarchy in an object whose final fields point at its
 * views. inflate creates the hierarchy and passes it to bind. bind resolves each view by id in a
 * fixed order and hands the nested include to ZalrorenIncBinding.bind, so one call gives typed
 * access to both layouts. A missing view stops binding with a NullPointerException that names its
 * id.
 */
package fr.ixvator.features.zalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.zalroren.R;

/**
 * Holds the views of the zalroren_activity layout, looked up once so callers read fields instead of
 * calling findViewById.
 */
public final class ZalrorenActivityBinding implements ViewBinding {
  /**
   * This is the same object as zalroRenRootView, because bind passes the single root to both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout zalroRenContainer;

  @NonNull
  public final ImageButton zalroRenErrorCloseImageButton;

  @NonNull
  public final FrameLayout zalroRenRootView;

  /**
   * Binding of the included layout, built from the view that carries the zalrorenInc id, so its
   * views are reached through that object's own fields.
   */
  @NonNull
  public final ZalrorenIncBinding zalrorenInc;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Toolbar toolbar;

  private ZalrorenActivityBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout zalroRenContainer,
      @NonNull ImageButton zalroRenErrorCloseImageButton, @NonNull FrameLayout zalroRenRootView,
      @NonNull ZalrorenIncBinding zalrorenInc, @NonNull ErrorView errorView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.zalroRenContainer = zalroRenContainer;
    this.zalroRenErrorCloseImageButton = zalroRenErrorCloseImageButton;
    this.zalroRenRootView = zalroRenRootView;
    this.zalrorenInc = zalrorenInc;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalrorenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalrorenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zalroren_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalrorenActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id still holding the lookup that failed, so only the first
    // missing view in this order is reported and later ones are not checked.
    missingId: {
      id = R.id.zalroRenContainer;
      LinearLayout zalroRenContainer = rootView.findViewById(id);
      if (zalroRenContainer == null) {
        break missingId;
      }

      id = R.id.zalroRenErrorCloseImageButton;
      ImageButton zalroRenErrorCloseImageButton = rootView.findViewById(id);
      if (zalroRenErrorCloseImageButton == null) {
        break missingId;
      }

      // The root is itself the zalroRenRootView field, so rootView must be a FrameLayout or this
      // cast throws ClassCastException.
      FrameLayout zalroRenRootView = (FrameLayout) rootView;

      id = R.id.zalrorenInc;
      View zalrorenInc = rootView.findViewById(id);
      if (zalrorenInc == null) {
        break missingId;
      }
      // The included layout gets its own binding; a missing view inside it throws from
      // ZalrorenIncBinding.bind, not from here.
      ZalrorenIncBinding binding_zalrorenInc = ZalrorenIncBinding.bind(zalrorenInc);

      id = R.id.errorView;
      ErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ZalrorenActivityBinding((FrameLayout) rootView, zalroRenContainer,
          zalroRenErrorCloseImageButton, zalroRenRootView, binding_zalrorenInc, errorView, toolbar);
    }
    // For a missing toolbar, id is R.id.toolbar here, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
