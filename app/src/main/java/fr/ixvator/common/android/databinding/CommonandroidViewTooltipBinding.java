/*
 * Binds the tooltip layout: a ConstraintLayout root that also serves as tooltipContentView, with a
 * title, a text view and positive and negative buttons found by id. inflate builds the tree and
 * passes its root to bind. bind casts the root first, then resolves the four children and throws
 * with the resource name of the first missing id. A returned binding has all six fields set, and
 * two of them are the same root object.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.R;

public final class CommonandroidViewTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tooltipContentView;

  @NonNull
  public final Button tooltipNegativeButton;

  @NonNull
  public final Button tooltipPositiveButton;

  @NonNull
  public final TextView tooltipTextView;

  @NonNull
  public final TextView tooltipTitle;

  public CommonandroidViewTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tooltipContentView, @NonNull Button tooltipNegativeButton,
      @NonNull Button tooltipPositiveButton, @NonNull TextView tooltipTextView,
      @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.tooltipContentView = tooltipContentView;
    this.tooltipNegativeButton = tooltipNegativeButton;
    this.tooltipPositiveButton = tooltipPositiveButton;
    this.tooltipTextView = tooltipTextView;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidViewTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonandroidViewTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params here; the root joins parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.commonandroid_view_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonandroidViewTooltipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required child is missing.
    int id;
    // Lookups run negative button, positive button, text, then title; the first missing one ends
    // the block with id still set to it.
    missingId: {
      // This cast runs before any search, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout tooltipContentView = (ConstraintLayout) rootView;

      id = R.id.tooltipNegativeButton;
      Button tooltipNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipNegativeButton == null) {
        break missingId;
      }

      id = R.id.tooltipPositiveButton;
      Button tooltipPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipPositiveButton == null) {
        break missingId;
      }

      id = R.id.tooltipTextView;
      TextView tooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTextView == null) {
        break missingId;
      }

      id = R.id.tooltipTitle;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and tooltipContentView are the
      // same object.
      return new CommonandroidViewTooltipBinding((ConstraintLayout) rootView, tooltipContentView,
          tooltipNegativeButton, tooltipPositiveButton, tooltipTextView, tooltipTitle);
    }
    // Example: a layout missing only tooltipTitle passes three lookups, then breaks with id set to
    // R.id.tooltipTitle, so the message ends with that view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
