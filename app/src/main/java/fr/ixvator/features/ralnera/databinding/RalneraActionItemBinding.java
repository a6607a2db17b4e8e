/*
 * Wraps the account_2fa_action_item layout so callers can reach its arrow image, name text,
 * progress bar and sub-text without repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind, which resolves the four children once and fails fast on the first one
 * absent. The fields then stay fixed for the binding's lifetime.
 */
package fr.ixvator.features.ralnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.ralnera.R;

public final class RalneraActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subText;

  private RalneraActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowNext, @NonNull TextView itemName, @NonNull ProgressBar progressBar,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.itemName = itemName;
    this.progressBar = progressBar;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalneraActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalneraActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching happens
    // through addView below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.account_2fa_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalneraActionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break the id still names the first
    // absent view. For example, with arrowNext present and itemName absent, the error names
    // itemName even if subText is also missing.
    missingId: {
      id = R.id.arrowNext;
      ImageView arrowNext = ViewBindings.findChildViewById(rootView, id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RalneraActionItemBinding((ConstraintLayout) rootView, arrowNext, itemName,
          progressBar, subText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
