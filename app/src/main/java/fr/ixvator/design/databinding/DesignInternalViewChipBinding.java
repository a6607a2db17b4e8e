/*
 * Binds the chip layout to typed references for its label, counter, small and big icons, icon
 * container, close container and close image. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up all seven children by ID in a fixed
 * order and stores them with the root in an immutable holder. If any child is missing, bind throws
 * a NullPointerException that names the first missing ID, so callers never get a binding with a
 * null field.
 */
package fr.ixvator.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.R;

public final class DesignInternalViewChipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView designInternalChipLabelTextView;

  @NonNull
  public final FrameLayout designInternalChipViewCloseEndContainer;

  @NonNull
  public final ImageView designInternalChipViewCloseImageView;

  @NonNull
  public final TextView designInternalChipViewCounterTextView;

  @NonNull
  public final ImageView designInternalChipViewIcon;

  @NonNull
  public final ImageView designInternalChipViewIconBig;

  @NonNull
  public final FrameLayout designInternalChipViewIconsContainer;

  /**
   * Assigns each view once; because the fields are final and public, callers read the views
   * directly and cannot swap them after construction.
   */
  public DesignInternalViewChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView designInternalChipLabelTextView,
      @NonNull FrameLayout designInternalChipViewCloseEndContainer,
      @NonNull ImageView designInternalChipViewCloseImageView,
      @NonNull TextView designInternalChipViewCounterTextView,
      @NonNull ImageView designInternalChipViewIcon,
      @NonNull ImageView designInternalChipViewIconBig,
      @NonNull FrameLayout designInternalChipViewIconsContainer) {
    this.rootView = rootView;
    this.designInternalChipLabelTextView = designInternalChipLabelTextView;
    this.designInternalChipViewCloseEndContainer = designInternalChipViewCloseEndContainer;
    this.designInternalChipViewCloseImageView = designInternalChipViewCloseImageView;
    this.designInternalChipViewCounterTextView = designInternalChipViewCounterTextView;
    this.designInternalChipViewIcon = designInternalChipViewIcon;
    this.designInternalChipViewIconBig = designInternalChipViewIconBig;
    this.designInternalChipViewIconsContainer = designInternalChipViewIconsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignInternalViewChipBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the chip root has no layout params from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignInternalViewChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return the parent
    // instead of the chip root. The parent is still used to produce layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.design_internal_view_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignInternalViewChipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The seven lookups run in this order: label, close container, close image, counter, small
    // icon, big icon, icons container. If both the counter and the big icon are missing, the
    // fourth lookup breaks with id set to the counter's ID, so the message names only the counter,
    // and the big icon is never searched.
    missingId: {
      id = R.id.designInternalChipLabelTextView;
      TextView designInternalChipLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (designInternalChipLabelTextView == null) {
        break missingId;
      }

      id = R.id.designInternalChipViewCloseEndContainer;
      // The view's class is checked when the result is assigned to the typed variable, so a child
      // with this ID but a different class throws ClassCastException here and never reaches the
      // missing-ID message.
      FrameLayout designInternalChipViewCloseEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (designInternalChipViewCloseEndContainer == null) {
        break missingId;
      }

      id = R.id.designInternalChipViewCloseImageView;
      ImageView designInternalChipViewCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (designInternalChipViewCloseImageView == null) {
        break missingId;
      }

      id = R.id.designInternalChipViewCounterTextView;
      TextView designInternalChipViewCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (designInternalChipViewCounterTextView == null) {
        break missingId;
      }

      id = R.id.designInternalChipViewIcon;
      ImageView designInternalChipViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (designInternalChipViewIcon == null) {
        break missingId;
      }

      id = R.id.designInternalChipViewIconBig;
      ImageView designInternalChipViewIconBig = ViewBindings.findChildViewById(rootView, id);
      if (designInternalChipViewIconBig == null) {
        break missingId;
      }

      id = R.id.designInternalChipViewIconsContainer;
      FrameLayout designInternalChipViewIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (designInternalChipViewIconsContainer == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a root that is not a ConstraintLayout fails after
      // all seven children were found.
      return new DesignInternalViewChipBinding((ConstraintLayout) rootView,
          designInternalChipLabelTextView, designInternalChipViewCloseEndContainer,
          designInternalChipViewCloseImageView, designInternalChipViewCounterTextView,
          designInternalChipViewIcon, designInternalChipViewIconBig,
          designInternalChipViewIconsContainer);
    }
    // At this point id is always one of the seven IDs above, so getResourceName resolves a name
    // that exists in the layout's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
