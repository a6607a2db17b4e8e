/*
 * View binding for the quick-reply dialog layout: a ConstraintLayout root with a loading button, a
 * close image, title, message and confirmation text views, and two guidelines. inflate inflates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * child by ID and builds the binding only when all seven are found; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package fr.ixvator.zalroren.databinding;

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

import fr.ixvator.zalroren.R;
import fr.ixvator.ui.loadingbutton.LoadingButton;

public final class QuickreplyDialogQuickReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton actionQuickReplyLoadingButton;

  @NonNull
  public final ImageView closeQuickReplyImageButton;

  @NonNull
  public final TextView confirmationMessageQuickReplyTextView;

  @NonNull
  public final Guideline endQuickReplyGuideline;

  @NonNull
  public final TextView messageQuickReplyTextView;

  @NonNull
  public final Guideline startQuickReplyGuideline;

  @NonNull
  public final TextView titleQuickReplyTextView;

  /**
   * Private, so instances come only from bind, which passes non-null views for every field.
   */
  private QuickreplyDialogQuickReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton actionQuickReplyLoadingButton,
      @NonNull ImageView closeQuickReplyImageButton,
      @NonNull TextView confirmationMessageQuickReplyTextView,
      @NonNull Guideline endQuickReplyGuideline, @NonNull TextView messageQuickReplyTextView,
      @NonNull Guideline startQuickReplyGuideline, @NonNull TextView titleQuickReplyTextView) {
    this.rootView = rootView;
    this.actionQuickReplyLoadingButton = actionQuickReplyLoadingButton;
    this.closeQuickReplyImageButton = closeQuickReplyImageButton;
    this.confirmationMessageQuickReplyTextView = confirmationMessageQuickReplyTextView;
    this.endQuickReplyGuideline = endQuickReplyGuideline;
    this.messageQuickReplyTextView = messageQuickReplyTextView;
    this.startQuickReplyGuideline = startQuickReplyGuideline;
    this.titleQuickReplyTextView = titleQuickReplyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickreplyDialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickreplyDialogQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating, so bind gets the layout's own root. A null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.quickreply_dialog_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickreplyDialogQuickReplyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return below; the block
    // returns only when every view exists.
    missingId: {
      id = R.id.actionQuickReplyLoadingButton;
      LoadingButton actionQuickReplyLoadingButton = rootView.findViewById(id);
      if (actionQuickReplyLoadingButton == null) {
        break missingId;
      }

      id = R.id.closeQuickReplyImageButton;
      ImageView closeQuickReplyImageButton = rootView.findViewById(id);
      if (closeQuickReplyImageButton == null) {
        break missingId;
      }

      id = R.id.confirmationMessageQuickReplyTextView;
      TextView confirmationMessageQuickReplyTextView = rootView.findViewById(id);
      if (confirmationMessageQuickReplyTextView == null) {
        break missingId;
      }

      id = R.id.endQuickReplyGuideline;
      Guideline endQuickReplyGuideline = rootView.findViewById(id);
      if (endQuickReplyGuideline == null) {
        break missingId;
      }

      id = R.id.messageQuickReplyTextView;
      TextView messageQuickReplyTextView = rootView.findViewById(id);
      if (messageQuickReplyTextView == null) {
        break missingId;
      }

      id = R.id.startQuickReplyGuideline;
      Guideline startQuickReplyGuideline = rootView.findViewById(id);
      if (startQuickReplyGuideline == null) {
        break missingId;
      }

      id = R.id.titleQuickReplyTextView;
      TextView titleQuickReplyTextView = rootView.findViewById(id);
      if (titleQuickReplyTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails with a
      // ClassCastException.
      return new QuickreplyDialogQuickReplyBinding((ConstraintLayout) rootView,
          actionQuickReplyLoadingButton, closeQuickReplyImageButton,
          confirmationMessageQuickReplyTextView, endQuickReplyGuideline, messageQuickReplyTextView,
          startQuickReplyGuideline, titleQuickReplyTextView);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
