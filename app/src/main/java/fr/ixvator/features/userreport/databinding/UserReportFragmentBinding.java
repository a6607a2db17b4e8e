/*
 * Binds the user report layout to typed fields, one per child view, plus a nested
 * UserReportSubmittedViewBinding for an included sub-layout. Both inflate overloads lead into
 * bind, which finds each child by id in declaration order and stops at the first that is missing.
 * The included view is bound through its own class's bind, so its children are checked before this
 * binding is built. The root must be a ConstraintLayout, and getRoot returns it as the screen's
 * view.
 */
package fr.ixvator.features.userreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.userreport.R;

public final class UserReportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton userReportBackImageButton;

  @NonNull
  public final CheckBox userReportConsentRequirement;

  @NonNull
  public final TextInputEditText userReportDetailEditText;

  @NonNull
  public final TextInputLayout userReportDetailInput;

  @NonNull
  public final RecyclerView userReportReasonsRecyclerView;

  @NonNull
  public final BrikkeButton userReportSubmitButton;

  /**
   * Holds the wrapper rather than the raw included View, so the included layout's close button,
   * title and other children are reachable as typed fields through this one.
   */
  @NonNull
  public final UserReportSubmittedViewBinding userReportSubmitResult;

  @NonNull
  public final TextView userReportTitleTextView;

  /**
   * Called only from bind, once all eight child references have been resolved.
   */
  private UserReportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton userReportBackImageButton,
      @NonNull CheckBox userReportConsentRequirement,
      @NonNull TextInputEditText userReportDetailEditText,
      @NonNull TextInputLayout userReportDetailInput,
      @NonNull RecyclerView userReportReasonsRecyclerView,
      @NonNull BrikkeButton userReportSubmitButton,
      @NonNull UserReportSubmittedViewBinding userReportSubmitResult,
      @NonNull TextView userReportTitleTextView) {
    this.rootView = rootView;
    this.userReportBackImageButton = userReportBackImageButton;
    this.userReportConsentRequirement = userReportConsentRequirement;
    this.userReportDetailEditText = userReportDetailEditText;
    this.userReportDetailInput = userReportDetailInput;
    this.userReportReasonsRecyclerView = userReportReasonsRecyclerView;
    this.userReportSubmitButton = userReportSubmitButton;
    this.userReportSubmitResult = userReportSubmitResult;
    this.userReportTitleTextView = userReportTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent only supplies layout params, and the optional add
    // below keeps bind's argument the layout root, not the parent.
    View root = inflater.inflate(R.layout.user_report_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReportFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup jumps past the return to the throw below, with id naming the absent view.
    missingId: {
      id = R.id.user_reportBackImageButton;
      ImageButton userReportBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (userReportBackImageButton == null) {
        break missingId;
      }

      id = R.id.user_reportConsentRequirement;
      CheckBox userReportConsentRequirement = ViewBindings.findChildViewById(rootView, id);
      if (userReportConsentRequirement == null) {
        break missingId;
      }

      id = R.id.user_reportDetailEditText;
      TextInputEditText userReportDetailEditText = ViewBindings.findChildViewById(rootView, id);
      if (userReportDetailEditText == null) {
        break missingId;
      }

      id = R.id.user_reportDetailInput;
      TextInputLayout userReportDetailInput = ViewBindings.findChildViewById(rootView, id);
      if (userReportDetailInput == null) {
        break missingId;
      }

      id = R.id.user_reportReasonsRecyclerView;
      RecyclerView userReportReasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userReportReasonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_reportSubmitButton;
      BrikkeButton userReportSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (userReportSubmitButton == null) {
        break missingId;
      }

      id = R.id.user_reportSubmitResult;
      // Looked up as a plain View; its typed wrapper comes from the nested bind in the next step.
      View userReportSubmitResult = ViewBindings.findChildViewById(rootView, id);
      if (userReportSubmitResult == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws its own missing-view
      // error. A gap inside the included layout therefore surfaces here, reported under that
      // layout's id, before the title lookup runs. This call also requires the included root to be
      // a ConstraintLayout.
      UserReportSubmittedViewBinding binding_userReportSubmitResult = UserReportSubmittedViewBinding.bind(userReportSubmitResult);

      id = R.id.user_reportTitleTextView;
      TextView userReportTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userReportTitleTextView == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw included view, in the field of the same name.
      return new UserReportFragmentBinding((ConstraintLayout) rootView, userReportBackImageButton,
          userReportConsentRequirement, userReportDetailEditText, userReportDetailInput,
          userReportReasonsRecyclerView, userReportSubmitButton, binding_userReportSubmitResult,
          userReportTitleTextView);
    }
    // Resolves the last-set id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
