/*
 * Gives typed access to the views of the tooltip layout. Callers either use an inflate overload,
 * which builds the tree and ends in bind, or call bind on a tree inflated elsewhere. bind resolves
 * every child by id before the private constructor runs, so a returned binding never holds a null
 * view. getRoot returns the outer LinearLayout.
 */
package fr.ixvator.libraries.tooltip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.tooltip.R;

public final class TooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tooltipArrowDown;

  @NonNull
  public final ImageView tooltipArrowUp;

  @NonNull
  public final LinearLayout tooltipBox;

  @NonNull
  public final TextView tooltipButton;

  @NonNull
  public final TextView tooltipDescription;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of
   * searching for a child id.
   */
  @NonNull
  public final LinearLayout tooltipRoot;

  @NonNull
  public final TextView tooltipTitle;

  private TooltipBinding(@NonNull LinearLayout rootView, @NonNull ImageView tooltipArrowDown,
      @NonNull ImageView tooltipArrowUp, @NonNull LinearLayout tooltipBox,
      @NonNull TextView tooltipButton, @NonNull TextView tooltipDescription,
      @NonNull LinearLayout tooltipRoot, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.tooltipArrowDown = tooltipArrowDown;
    this.tooltipArrowUp = tooltipArrowUp;
    this.tooltipBox = tooltipBox;
    this.tooltipButton = tooltipButton;
    this.tooltipDescription = tooltipDescription;
    this.tooltipRoot = tooltipRoot;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are dropped and the view is returned detached.
    return TooltipBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent type, and the addView below does the attaching. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TooltipBinding.bind(root);
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A labeled block: each null lookup breaks out with id still holding the id just tried, which
    // skips the return. Only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.tooltipArrowDown;
      ImageView tooltipArrowDown = rootView.findViewById(id);
      if (tooltipArrowDown == null) {
        break missingId;
      }

      id = R.id.tooltipArrowUp;
      ImageView tooltipArrowUp = rootView.findViewById(id);
      if (tooltipArrowUp == null) {
        break missingId;
      }

      id = R.id.tooltipBox;
      LinearLayout tooltipBox = rootView.findViewById(id);
      if (tooltipBox == null) {
        break missingId;
      }

      id = R.id.tooltipButton;
      TextView tooltipButton = rootView.findViewById(id);
      if (tooltipButton == null) {
        break missingId;
      }

      id = R.id.tooltipDescription;
      TextView tooltipDescription = rootView.findViewById(id);
      if (tooltipDescription == null) {
        break missingId;
      }

      // No lookup here. The root is cast directly, which throws ClassCastException if the inflated
      // root is not a LinearLayout.
      LinearLayout tooltipRoot = (LinearLayout) rootView;

      id = R.id.tooltipTitle;
      TextView tooltipTitle = rootView.findViewById(id);
      if (tooltipTitle == null) {
        break missingId;
      }

      return new TooltipBinding((LinearLayout) rootView, tooltipArrowDown, tooltipArrowUp,
          tooltipBox, tooltipButton, tooltipDescription, tooltipRoot, tooltipTitle);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
