/*
 * Binds the bundle_creation_awareness_item layout: a ConstraintLayout root with two children, a
 * TextView and an ImageView, found by id. Both inflate overloads end in bind. bind checks the two
 * children in order and throws with the resource name of the first one that is absent, so a
 * binding is returned only when both were found.
 */
package fr.ixvator.features.velvelix.databinding;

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

import fr.ixvator.features.velvelix.R;

public final class VelveLixAwarenessItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bundleAwareness;

  @NonNull
  public final ImageView bundleIcon;

  /**
   * Only bind calls this, and only after both children have been found.
   */
  private VelveLixAwarenessItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bundleAwareness, @NonNull ImageView bundleIcon) {
    this.rootView = rootView;
    this.bundleAwareness = bundleAwareness;
    this.bundleIcon = bundleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelveLixAwarenessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelveLixAwarenessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the item's own root,
    // which is what bind expects. The parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.bundle_creation_awareness_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelveLixAwarenessItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    // If bundleAwareness is missing, the break fires before bundleIcon is looked up, so the
    // message names only bundleAwareness.
    missingId: {
      id = R.id.bundleAwareness;
      TextView bundleAwareness = ViewBindings.findChildViewById(rootView, id);
      if (bundleAwareness == null) {
        break missingId;
      }

      id = R.id.bundleIcon;
      ImageView bundleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bundleIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new VelveLixAwarenessItemBinding((ConstraintLayout) rootView, bundleAwareness,
          bundleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
