/*
 * Binds the layout_wallet_cancel_button layout, a ConstraintLayout with an icon and a label.
 * FragmentWalletCancelRequestBinding also uses it to bind each of its two included copies. bind
 * searches only for the two children, and the root is taken as given.
 */
package fr.ixvator.features.ralrono.databinding;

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

import fr.ixvator.features.ralrono.R;

public final class LayoutWalletCancelButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonLabel;

  /**
   * Same object as rootView; it gets its own public field but is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  private LayoutWalletCancelButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonIcon, @NonNull TextView buttonLabel,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonLabel = buttonLabel;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletCancelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletCancelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false plus a later addView keeps the value handed to bind equal to the layout
    // root.
    View root = inflater.inflate(R.layout.layout_wallet_cancel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletCancelButtonBinding bind(@NonNull View rootView) {
    // If buttonIcon is missing, id stays R.id.buttonIcon and buttonLabel is not searched.
    int id;
    missingId: {
      id = R.id.buttonIcon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.buttonLabel;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, since findChildViewById searches
      // only the children of rootView; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new LayoutWalletCancelButtonBinding((ConstraintLayout) rootView, buttonIcon,
          buttonLabel, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
