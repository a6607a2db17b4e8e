package fr.ixvator.features.velvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.velvalio.R;

/**
 * Binding for the consent dialog; expired, expiredInfo and info are included layouts wrapped in
 * their own bindings.
 */
public final class VelvalioDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton agreeBtn;

  @NonNull
  public final BrikkeButton back;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ScrollView consentScrollView;

  @NonNull
  public final BrikkeButton continueWithoutAgreementBtn;

  @NonNull
  public final VelvalioExpiredIncludeBinding expired;

  @NonNull
  public final VelvalioExpiredInfoIncludeBinding expiredInfo;

  @NonNull
  public final VelvalioInfoIncludeBinding info;

  @NonNull
  public final View shadowSeparator;

  public VelvalioDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton agreeBtn, @NonNull BrikkeButton back, @NonNull Barrier bottomBarrier,
      @NonNull ScrollView consentScrollView,
      @NonNull BrikkeButton continueWithoutAgreementBtn,
      @NonNull VelvalioExpiredIncludeBinding expired,
      @NonNull VelvalioExpiredInfoIncludeBinding expiredInfo,
      @NonNull VelvalioInfoIncludeBinding info, @NonNull View shadowSeparator) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.back = back;
    this.bottomBarrier = bottomBarrier;
    this.consentScrollView = consentScrollView;
    this.continueWithoutAgreementBtn = continueWithoutAgreementBtn;
    this.expired = expired;
    this.expiredInfo = expiredInfo;
    this.info = info;
    this.shadowSeparator = shadowSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelvalioDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelvalioDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params still come from parent.
    View root = inflater.inflate(R.layout.velvalio_dialog_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelvalioDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Lookups run in field order; the first missing view ends the block and is the one reported.
    missingId: {
      id = R.id.agreeBtn;
      BrikkeButton agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.back;
      BrikkeButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.consentScrollView;
      ScrollView consentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (consentScrollView == null) {
        break missingId;
      }

      id = R.id.continueWithoutAgreementBtn;
      BrikkeButton continueWithoutAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutAgreementBtn == null) {
        break missingId;
      }

      id = R.id.expired;
      // Found as a plain View because the included layout's root is handed to its own binding.
      View expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }
      // The nested bind throws on its own if a view inside the include is missing, and that error
      // names the inner id.
      VelvalioExpiredIncludeBinding binding_expired = VelvalioExpiredIncludeBinding.bind(expired);

      id = R.id.expiredInfo;
      View expiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (expiredInfo == null) {
        break missingId;
      }
      // As with expired, a missing child inside this include fails in the nested binding.
      VelvalioExpiredInfoIncludeBinding binding_expiredInfo = VelvalioExpiredInfoIncludeBinding.bind(expiredInfo);

      id = R.id.info;
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      // A missing child inside the info include is reported by the nested binding, not here.
      VelvalioInfoIncludeBinding binding_info = VelvalioInfoIncludeBinding.bind(info);

      id = R.id.shadowSeparator;
      View shadowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (shadowSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new VelvalioDialogFragmentBinding((ConstraintLayout) rootView, agreeBtn, back,
          bottomBarrier, consentScrollView, continueWithoutAgreementBtn, binding_expired,
          binding_expiredInfo, binding_info, shadowSeparator);
    }
    // Only lookups made at this level reach here; failures inside includes throw earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
