/*
 * Inflates the message dialog layout and keeps its root ScrollView and the body TextView. The
 * inflate overloads inflate without attaching, add the root to the parent only on request, and
 * then call bind. There is only one child to find, so bind checks it directly instead of using a
 * labeled block.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.R;

public final class CommonandroidDialogFragmentMessageBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView messageDialogBody;

  public CommonandroidDialogFragmentMessageBinding(@NonNull ScrollView rootView,
      @NonNull TextView messageDialogBody) {
    this.rootView = rootView;
    this.messageDialogBody = messageDialogBody;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidDialogFragmentMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null parent is never used, because attachToParent is false and addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonandroidDialogFragmentMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the ScrollView itself, which bind then casts.
    View root = inflater.inflate(R.layout.commonandroid_dialog_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonandroidDialogFragmentMessageBinding bind(@NonNull View rootView) {
    // If the body is missing, the next branch throws at once, naming the resource from the same
    // constant, so no id variable is needed.
    TextView messageDialogBody = ViewBindings.findChildViewById(rootView, R.id.message_dialog_body);
    if (messageDialogBody == null) {
      String missingId = rootView.getResources().getResourceName(R.id.message_dialog_body);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ScrollView. A root of any other type throws
    // ClassCastException.
    return new CommonandroidDialogFragmentMessageBinding((ScrollView) rootView, messageDialogBody);
  }
}
