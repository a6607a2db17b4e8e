/*
 * Gives typed access to one reason row: a check icon plus title and subtitle texts under a
 * ConstraintLayout root. The three-argument inflate can take a container as parent with
 * attachToParent false, so the row gets that container's layout params without being added to it.
 * bind resolves the three children in order and throws on the first one missing. As a result,
 * every constructed instance has all of its fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.userreport.R;

public final class UserReportReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userReportReasonCheck;

  @NonNull
  public final TextView userReportReasonSubtitleTextView;

  @NonNull
  public final TextView userReportReasonTitleTextView;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private UserReportReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userReportReasonCheck,
      @NonNull TextView userReportReasonSubtitleTextView,
      @NonNull TextView userReportReasonTitleTextView) {
    this.rootView = rootView;
    this.userReportReasonCheck = userReportReasonCheck;
    this.userReportReasonSubtitleTextView = userReportReasonSubtitleTextView;
    this.userReportReasonTitleTextView = userReportReasonTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReportReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReportReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the row's layout params; the row is added afterwards, and
    // only if asked.
    View root = inflater.inflate(R.layout.user_report_reason_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReportReasonItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Breaking out on the first null skips the remaining lookups and the return, leaving id at the
    // missing view for the message below.
    missingId: {
      id = R.id.user_reportReasonCheck;
      ImageView userReportReasonCheck = ViewBindings.findChildViewById(rootView, id);
      if (userReportReasonCheck == null) {
        break missingId;
      }

      id = R.id.user_reportReasonSubtitleTextView;
      TextView userReportReasonSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userReportReasonSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.user_reportReasonTitleTextView;
      TextView userReportReasonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userReportReasonTitleTextView == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the row's root is not a ConstraintLayout.
      return new UserReportReasonItemBinding((ConstraintLayout) rootView, userReportReasonCheck,
          userReportReasonSubtitleTextView, userReportReasonTitleTextView);
    }
    // The thrown NullPointerException carries the full resource name of the first missing child,
    // such as the subtitle when only the check icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
