/*
 * Holds typed references to the views of the account_payment_methods_fragment layout, whose root
 * is a ScrollView. Both inflate overloads end in bind, which looks up each required child by id in
 * a fixed order. It hands the ixbeVelCreditCard subtree to IxbeVelSavedCreditCardBinding.bind, and
 * only then calls the private constructor, so every public field is non-null once an instance
 * exists. If any lookup fails, bind throws a NullPointerException naming the first missing id
 * instead of returning a partial binding.
 */
package fr.ixvator.ixbevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.ixbevel.R;
import fr.ixvator.ui.loadingbutton.LoadingButton;
import fr.ixvator.common.ui.views.ErrorView;

public final class IxbeVelFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button ixbeVelAddIbanButton;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so those
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group ixbeVelAddIbanGroup;

  @NonNull
  public final ImageView ixbeVelAddIbanIcon;

  @NonNull
  public final TextView ixbeVelAddIbanLabel;

  /**
   * Unlike the other fields this is a nested binding, not a View: it wraps the included card
   * layout and reaches that layout's children through its own fields.
   */
  @NonNull
  public final IxbeVelSavedCreditCardBinding ixbeVelCreditCard;

  @NonNull
  public final TextView ixbeVelEmptyView;

  @NonNull
  public final ErrorView ixbeVelIbanErrorView;

  @NonNull
  public final CircularProgressIndicator ixbeVelIbanProgressBar;

  @NonNull
  public final MaterialCardView ixbeVelIbanSection;

  @NonNull
  public final TextView ixbeVelInfoLabel;

  @NonNull
  public final View ixbeVelSeparator;

  @NonNull
  public final LoadingButton ixbeVelValidateIbanButton;

  @NonNull
  public final EditText ixbeVelValidateIbanEditText;

  @NonNull
  public final Group ixbeVelValidateIbanGroup;

  @NonNull
  public final TextInputLayout ixbeVelValidateIbanInputLayout;

  @NonNull
  public final TextView ixbeVelValidateIbanLabel;

  /**
   * Bound like the views, so a layout that lacks this id also fails in bind even though the
   * barrier is never drawn.
   */
  @NonNull
  public final Barrier headerBarrier;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * it just stores the references.
   */
  private IxbeVelFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button ixbeVelAddIbanButton,
      @NonNull Group ixbeVelAddIbanGroup,
      @NonNull ImageView ixbeVelAddIbanIcon,
      @NonNull TextView ixbeVelAddIbanLabel,
      @NonNull IxbeVelSavedCreditCardBinding ixbeVelCreditCard,
      @NonNull TextView ixbeVelEmptyView,
      @NonNull ErrorView ixbeVelIbanErrorView,
      @NonNull CircularProgressIndicator ixbeVelIbanProgressBar,
      @NonNull MaterialCardView ixbeVelIbanSection,
      @NonNull TextView ixbeVelInfoLabel, @NonNull View ixbeVelSeparator,
      @NonNull LoadingButton ixbeVelValidateIbanButton,
      @NonNull EditText ixbeVelValidateIbanEditText,
      @NonNull Group ixbeVelValidateIbanGroup,
      @NonNull TextInputLayout ixbeVelValidateIbanInputLayout,
      @NonNull TextView ixbeVelValidateIbanLabel, @NonNull Barrier headerBarrier) {
    this.rootView = rootView;
    this.ixbeVelAddIbanButton = ixbeVelAddIbanButton;
    this.ixbeVelAddIbanGroup = ixbeVelAddIbanGroup;
    this.ixbeVelAddIbanIcon = ixbeVelAddIbanIcon;
    this.ixbeVelAddIbanLabel = ixbeVelAddIbanLabel;
    this.ixbeVelCreditCard = ixbeVelCreditCard;
    this.ixbeVelEmptyView = ixbeVelEmptyView;
    this.ixbeVelIbanErrorView = ixbeVelIbanErrorView;
    this.ixbeVelIbanProgressBar = ixbeVelIbanProgressBar;
    this.ixbeVelIbanSection = ixbeVelIbanSection;
    this.ixbeVelInfoLabel = ixbeVelInfoLabel;
    this.ixbeVelSeparator = ixbeVelSeparator;
    this.ixbeVelValidateIbanButton = ixbeVelValidateIbanButton;
    this.ixbeVelValidateIbanEditText = ixbeVelValidateIbanEditText;
    this.ixbeVelValidateIbanGroup = ixbeVelValidateIbanGroup;
    this.ixbeVelValidateIbanInputLayout = ixbeVelValidateIbanInputLayout;
    this.ixbeVelValidateIbanLabel = ixbeVelValidateIbanLabel;
    this.headerBarrier = headerBarrier;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IxbeVelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned hierarchy is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxbeVelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent, which bind needs; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.account_payment_methods_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxbeVelFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the id
    // that was not found; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.ixbeVelAddIbanButton;
      // findChildViewById searches the views below rootView and yields null when nothing matches,
      // which is what triggers the break.
      Button ixbeVelAddIbanButton = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelAddIbanButton == null) {
        break missingId;
      }

      id = R.id.ixbeVelAddIbanGroup;
      Group ixbeVelAddIbanGroup = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelAddIbanGroup == null) {
        break missingId;
      }

      id = R.id.ixbeVelAddIbanIcon;
      ImageView ixbeVelAddIbanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelAddIbanIcon == null) {
        break missingId;
      }

      id = R.id.ixbeVelAddIbanLabel;
      TextView ixbeVelAddIbanLabel = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelAddIbanLabel == null) {
        break missingId;
      }

      id = R.id.ixbeVelCreditCard;
      View ixbeVelCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelCreditCard == null) {
        break missingId;
      }
      // The included card's own views are checked here; if one is missing, that nested bind throws
      // with its own id and the lookups below never run.
      IxbeVelSavedCreditCardBinding binding_ixbeVelCreditCard = IxbeVelSavedCreditCardBinding.bind(ixbeVelCreditCard);

      id = R.id.ixbeVelEmptyView;
      TextView ixbeVelEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelEmptyView == null) {
        break missingId;
      }

      id = R.id.ixbeVelIbanErrorView;
      ErrorView ixbeVelIbanErrorView = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelIbanErrorView == null) {
        break missingId;
      }

      id = R.id.ixbeVelIbanProgressBar;
      CircularProgressIndicator ixbeVelIbanProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelIbanProgressBar == null) {
        break missingId;
      }

      id = R.id.ixbeVelIbanSection;
      MaterialCardView ixbeVelIbanSection = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelIbanSection == null) {
        break missingId;
      }

      id = R.id.ixbeVelInfoLabel;
      TextView ixbeVelInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelInfoLabel == null) {
        break missingId;
      }

      id = R.id.ixbeVelSeparator;
      View ixbeVelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelSeparator == null) {
        break missingId;
      }

      id = R.id.ixbeVelValidateIbanButton;
      LoadingButton ixbeVelValidateIbanButton = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelValidateIbanButton == null) {
        break missingId;
      }

      id = R.id.ixbeVelValidateIbanEditText;
      EditText ixbeVelValidateIbanEditText = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelValidateIbanEditText == null) {
        break missingId;
      }

      id = R.id.ixbeVelValidateIbanGroup;
      Group ixbeVelValidateIbanGroup = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelValidateIbanGroup == null) {
        break missingId;
      }

      id = R.id.ixbeVelValidateIbanInputLayout;
      TextInputLayout ixbeVelValidateIbanInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelValidateIbanInputLayout == null) {
        break missingId;
      }

      id = R.id.ixbeVelValidateIbanLabel;
      TextView ixbeVelValidateIbanLabel = ViewBindings.findChildViewById(rootView, id);
      if (ixbeVelValidateIbanLabel == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new IxbeVelFragmentBinding((ScrollView) rootView,
          ixbeVelAddIbanButton, ixbeVelAddIbanGroup,
          ixbeVelAddIbanIcon, ixbeVelAddIbanLabel,
          binding_ixbeVelCreditCard, ixbeVelEmptyView,
          ixbeVelIbanErrorView, ixbeVelIbanProgressBar,
          ixbeVelIbanSection, ixbeVelInfoLabel,
          ixbeVelSeparator, ixbeVelValidateIbanButton,
          ixbeVelValidateIbanEditText, ixbeVelValidateIbanGroup,
          ixbeVelValidateIbanInputLayout, ixbeVelValidateIbanLabel,
          headerBarrier);
    }
    // getResourceName turns the int id into its full package:type/entry name; for example, if
    // ixbeVelEmptyView is absent, id equals R.id.ixbeVelEmptyView and the message ends in that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
