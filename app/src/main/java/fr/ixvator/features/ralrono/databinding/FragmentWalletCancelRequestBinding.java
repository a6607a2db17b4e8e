/*
 * Binds the fragment_wallet_cancel_request layout: a ConstraintLayout with a close icon, two
 * guidelines, a title, a description, an image and two included button layouts. bind looks up each
 * child by id in a fixed order and stops at the first one missing. Each of the two included views
 * is handed to LayoutWalletCancelButtonBinding.bind, so the result carries nested bindings for
 * them rather than raw views. inflate only builds the tree and delegates to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.ralrono.R;

public final class FragmentWalletCancelRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView mainDescription;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final TextView mainTitle;

  /**
   * Nested binding for an included layout; its root, icon and label are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutWalletCancelButtonBinding noWireDoneButton;

  @NonNull
  public final LayoutWalletCancelButtonBinding wireDoneButton;

  private FragmentWalletCancelRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView mainDescription,
      @NonNull ImageView mainImageView, @NonNull TextView mainTitle,
      @NonNull LayoutWalletCancelButtonBinding noWireDoneButton,
      @NonNull LayoutWalletCancelButtonBinding wireDoneButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainDescription = mainDescription;
    this.mainImageView = mainImageView;
    this.mainTitle = mainTitle;
    this.noWireDoneButton = noWireDoneButton;
    this.wireDoneButton = wireDoneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletCancelRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletCancelRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; with false it returns the layout
    // root, which bind expects, and the attach happens afterwards. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_wallet_cancel_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletCancelRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Guidelines are checked like visible views, so a layout without them makes bind throw.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.mainDescription;
      TextView mainDescription = ViewBindings.findChildViewById(rootView, id);
      if (mainDescription == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.noWireDoneButton;
      // Found as a plain View by its include id; LayoutWalletCancelButtonBinding.bind then casts
      // it to ConstraintLayout and looks up buttonIcon and buttonLabel inside it, throwing its own
      // exception naming the inner id if either is absent.
      View noWireDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (noWireDoneButton == null) {
        break missingId;
      }
      LayoutWalletCancelButtonBinding binding_noWireDoneButton = LayoutWalletCancelButtonBinding.bind(noWireDoneButton);

      // Searched only after the first included button has bound, so a broken noWireDoneButton is
      // reported before a missing wireDoneButton.
      id = R.id.wireDoneButton;
      View wireDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (wireDoneButton == null) {
        break missingId;
      }
      LayoutWalletCancelButtonBinding binding_wireDoneButton = LayoutWalletCancelButtonBinding.bind(wireDoneButton);

      return new FragmentWalletCancelRequestBinding((ConstraintLayout) rootView, closeIcon,
          guidelineEnd, guidelineStart, mainDescription, mainImageView, mainTitle,
          binding_noWireDoneButton, binding_wireDoneButton);
    }
    // id still holds the last id tried, so the message names the first missing outer view, such as
    // package:id/mainTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
