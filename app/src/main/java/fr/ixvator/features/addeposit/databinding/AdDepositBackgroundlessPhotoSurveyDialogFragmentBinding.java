/*
 * Inflates or binds the backgroundless-photo survey dialog layout, whose only required child is
 * the give-opinion button. Both inflate overloads inflate detached, optionally add the root to the
 * parent, and then pass it to bind. bind builds the binding only when the button is found and
 * otherwise throws a NullPointerException naming the missing id.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.addeposit.R;

public final class AdDepositBackgroundlessPhotoSurveyDialogFragmentBinding implements ViewBinding {
  /**
   * The inflated root, kept as a LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrikkeButton giveOpinionButton;

  private AdDepositBackgroundlessPhotoSurveyDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton giveOpinionButton) {
    this.rootView = rootView;
    this.giveOpinionButton = giveOpinionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositBackgroundlessPhotoSurveyDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositBackgroundlessPhotoSurveyDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below. attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.ad_deposit_backgroundless_photo_survey_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static AdDepositBackgroundlessPhotoSurveyDialogFragmentBinding bind(
      @NonNull View rootView) {
    int id;
    // A break jumps straight to the error path with id still set to the button's id.
    missingId: {
      id = R.id.giveOpinionButton;
      BrikkeButton giveOpinionButton = rootView.findViewById(id);
      if (giveOpinionButton == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      return new AdDepositBackgroundlessPhotoSurveyDialogFragmentBinding((LinearLayout) rootView, giveOpinionButton);
    }
    // The resource name makes the failure message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
