/*
 * Wraps the inflated weekly tooltip dialog layout in typed fields: a body TextView, a close
 * ImageView and a title TextView, found by id under a ConstraintLayout root. inflate loads the
 * holidays_host_calendar_dialog_weekly_tooltip layout and passes it to bind, which checks each
 * view in turn and throws a NullPointerException that names the first id it cannot find. The
 * constructor is private, so instances come only from inflate or bind.
 */
package fr.ixvator.features.gardalio.databinding;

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

import fr.ixvator.features.gardalio.R;

/**
 * This class describes the weekly booking tooltip dialog layout.
 */
public final class GardaLioDialogWeeklyTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView title;

  private GardaLioDialogWeeklyTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull ImageView closeButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.closeButton = closeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaLioDialogWeeklyTooltipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaLioDialogWeeklyTooltipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so the root view is returned, and it is added
    // by hand when requested. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.holidays_host_calendar_dialog_weekly_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioDialogWeeklyTooltipBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so a break leaves it at the failing id; for
    // example, a missing title sets it to R.id.title while body and closeButton were already
    // found.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new GardaLioDialogWeeklyTooltipBinding((ConstraintLayout) rootView, body,
          closeButton, title);
    }
    // Builds the message from the resource name of the failing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
