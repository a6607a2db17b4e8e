/*
 * Holds the views of one notificationpreferences_listitem_row layout: a ConstraintLayout root, two
 * MaterialCheckBox children and a title TextView. inflate builds the tree from the layout and
 * passes it to bind. bind looks up the three children by id and builds the binding only if all are
 * present; otherwise it throws, naming the first missing id. A caller that already holds an
 * inflated row view can call bind directly and skip inflation.
 */
package fr.ixvator.features.notificationpreferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import fr.ixvator.features.notificationpreferences.R;

public final class NotificationpreferencesListitemRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a row root of another
   * class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox notificationPreferencesItemRowEmailCheckBox;

  @NonNull
  public final MaterialCheckBox notificationPreferencesItemRowPushCheckBox;

  @NonNull
  public final TextView notificationPreferencesItemRowTitleTextView;

  public NotificationpreferencesListitemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox notificationPreferencesItemRowEmailCheckBox,
      @NonNull MaterialCheckBox notificationPreferencesItemRowPushCheckBox,
      @NonNull TextView notificationPreferencesItemRowTitleTextView) {
    this.rootView = rootView;
    this.notificationPreferencesItemRowEmailCheckBox = notificationPreferencesItemRowEmailCheckBox;
    this.notificationPreferencesItemRowPushCheckBox = notificationPreferencesItemRowPushCheckBox;
    this.notificationPreferencesItemRowTitleTextView = notificationPreferencesItemRowTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationpreferencesListitemRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationpreferencesListitemRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root itself, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.notificationpreferences_listitem_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the email box, then the push box, then the title. For example, if only the title is
   * missing, both box lookups succeed, id ends as the title's id, and the error names that id.
   */
  @NonNull
  public static NotificationpreferencesListitemRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.notificationPreferencesItemRowEmailCheckBox;
      // Returns null when no view below rootView has the id; a view of another class under this id
      // fails with ClassCastException here.
      MaterialCheckBox notificationPreferencesItemRowEmailCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesItemRowEmailCheckBox == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesItemRowPushCheckBox;
      MaterialCheckBox notificationPreferencesItemRowPushCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesItemRowPushCheckBox == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesItemRowTitleTextView;
      TextView notificationPreferencesItemRowTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesItemRowTitleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no constructor argument is null.
      return new NotificationpreferencesListitemRowBinding((ConstraintLayout) rootView,
          notificationPreferencesItemRowEmailCheckBox, notificationPreferencesItemRowPushCheckBox,
          notificationPreferencesItemRowTitleTextView);
    }
    // Converts the numeric id into its resource name so the exception text identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
