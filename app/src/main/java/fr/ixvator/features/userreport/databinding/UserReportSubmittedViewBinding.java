/*
 * Binds the confirmation view shown after a report is submitted: a close button, icon, title and
 * message, plus a layout guideline, all under a ConstraintLayout root. It can be inflated on its
 * own, or bound through bind on an existing view. UserReportFragmentBinding binds it this way for
 * its included copy. bind resolves every child in order, and the first missing one aborts with an
 * exception naming its id.
 */
package fr.ixvator.features.userreport.databinding;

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

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.userreport.R;

public final class UserReportSubmittedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton closeButton;

  /**
   * A Guideline draws nothing, yet it is required like the other children, so bind fails if the
   * layout drops it.
   */
  @NonNull
  public final Guideline guidelineIconTop;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private; reached only from bind once all five children are non-null.
   */
  private UserReportSubmittedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton closeButton, @NonNull Guideline guidelineIconTop,
      @NonNull ImageView icon, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.guidelineIconTop = guidelineIconTop;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReportSubmittedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReportSubmittedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, so bind always gets this layout's
    // own root.
    View root = inflater.inflate(R.layout.user_report_submitted_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReportSubmittedViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup exits this block early, so the return is reached only when all five views
    // exist.
    missingId: {
      // Short ids such as closeButton and title are looked up only among rootView's descendants. A
      // view with the same id elsewhere in the window is not picked up here.
      id = R.id.closeButton;
      BrikkeButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.guidelineIconTop;
      Guideline guidelineIconTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconTop == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws a ClassCastException
      // here.
      return new UserReportSubmittedViewBinding((ConstraintLayout) rootView, closeButton,
          guidelineIconTop, icon, message, title);
    }
    // Reports the failing view by resource name, taken from the id last assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
