/*
 * Binds the adselection_onboarding_bottom_sheet_fragment layout, a LinearLayout root holding an
 * action button and a close image. inflate produces the view tree and hands it to bind. bind
 * resolves both children by ID, in order, and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package fr.ixvator.features.adselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.adselection.R;

public final class AdselectionOnboardingBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton actionButton;

  @NonNull
  public final ImageView closeButton;

  public AdselectionOnboardingBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton actionButton, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdselectionOnboardingBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdselectionOnboardingBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root. When attachToParent is
    // true, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adselection_onboarding_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdselectionOnboardingBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block with id still set to the ID that failed, and
    // the message below reports that ID.
    missingId: {
      // This resource ID is snake case while the other is camel case, so renaming either view in
      // the layout means changing its matching R.id reference here.
      id = R.id.action_button;
      BrikkeButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; if the root element changes type,
      // this throws ClassCastException.
      return new AdselectionOnboardingBottomSheetFragmentBinding((LinearLayout) rootView,
          actionButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
