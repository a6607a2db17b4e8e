/*
 * Binds the transfer confirmation screen: an app bar with toolbar, a scrolling body that has its
 * own binding, a button row with cancel and next buttons, and a loader container. inflate loads
 * the layout and calls bind. bind checks each child in order and builds the nested body binding in
 * the middle of that sequence. A failure in any lookup, including inside the body, stops binding
 * with a NullPointerException that names the missing id.
 */
package fr.ixvator.features.cyvaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.cyvaza.R;

public final class ActivityTransferConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding, not a View. Its getRoot returns the view found under R.id.body, and its own
   * fields reach the views inside that part of the layout.
   */
  @NonNull
  public final BodyTransferConfirmationBinding body;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final BrikkeButton cancelButton;

  @NonNull
  public final FrameLayout loaderViewGroup;

  @NonNull
  public final BrikkeButton nextButton;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTransferConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BodyTransferConfirmationBinding body,
      @NonNull ConstraintLayout buttonLayout, @NonNull BrikkeButton cancelButton,
      @NonNull FrameLayout loaderViewGroup, @NonNull BrikkeButton nextButton,
      @NonNull NestedScrollView scrollContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.body = body;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.loaderViewGroup = loaderViewGroup;
    this.nextButton = nextButton;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand afterwards, so the root passed to
    // bind is always the layout's own. A true attachToParent needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_transfer_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferConfirmationBinding bind(@NonNull View rootView) {
    // The body 'if' is generated in order to get a null pointer exception at the first
    // uninitialized variable
    int id;
    // The first id whose lookup returns null is kept in id and reported. For example, with appBar
    // and body found but buttonLayout missing, the message names buttonLayout.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.body;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      // The nested bind runs before buttonLayout and the views after it are checked. A missing
      // view inside the body therefore throws from the nested bind with that view's name, even if
      // buttonLayout is also missing. The found view must also be a ConstraintLayout, because the
      // nested bind casts it.
      BodyTransferConfirmationBinding bodyBinding = BodyTransferConfirmationBinding.bind(body);

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      BrikkeButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.loaderViewGroup;
      FrameLayout loaderViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderViewGroup == null) {
        break missingId;
      }

      id = R.id.nextButton;
      BrikkeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the outer root is not a ConstraintLayout, after every lookup
      // and the nested bind have succeeded.
      return new ActivityTransferConfirmationBinding((ConstraintLayout) rootView, appBar,
          bodyBinding, buttonLayout, cancelButton, loaderViewGroup, nextButton, scrollContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
