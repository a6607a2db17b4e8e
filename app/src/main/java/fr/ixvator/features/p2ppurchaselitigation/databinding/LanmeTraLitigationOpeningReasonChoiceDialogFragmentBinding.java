/*
 * Gives typed access to the title TextView and the RecyclerView of the
 * p2p_purchase_litigation_opening_reason_choice_dialog_fragment layout. inflate builds the layout
 * unattached, optionally adds it to the parent, and hands the root to bind. bind looks up both
 * children by id and throws a NullPointerException naming the first one that is missing. The root
 * must be a LinearLayout.
 */
package fr.ixvator.features.p2ppurchaselitigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.p2ppurchaselitigation.R;

public final class LanmeTraLitigationOpeningReasonChoiceDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reasonChoiceTitle;

  @NonNull
  public final RecyclerView reasonsRecyclerView;

  private LanmeTraLitigationOpeningReasonChoiceDialogFragmentBinding(
      @NonNull LinearLayout rootView, @NonNull TextView reasonChoiceTitle,
      @NonNull RecyclerView reasonsRecyclerView) {
    this.rootView = rootView;
    this.reasonChoiceTitle = reasonChoiceTitle;
    this.reasonsRecyclerView = reasonsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanmeTraLitigationOpeningReasonChoiceDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanmeTraLitigationOpeningReasonChoiceDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation here; attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_purchase_litigation_opening_reason_choice_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanmeTraLitigationOpeningReasonChoiceDialogFragmentBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The title is checked first, so if both views are missing the message names
      // reasonChoiceTitle.
      id = R.id.reasonChoiceTitle;
      TextView reasonChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonChoiceTitle == null) {
        break missingId;
      }

      id = R.id.reasonsRecyclerView;
      RecyclerView reasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed; a root of another type
      // fails here instead.
      return new LanmeTraLitigationOpeningReasonChoiceDialogFragmentBinding((LinearLayout) rootView, reasonChoiceTitle,
          reasonsRecyclerView);
    }
    // Resolves the id held at the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
