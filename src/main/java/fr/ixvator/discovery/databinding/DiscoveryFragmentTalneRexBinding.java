/*
 * Holds typed references to the recycler view, title, chip, tooltip and show-more button of the
 * layout inflated below. inflate builds that layout, attaches it on request and passes the root to
 * bind. bind resolves all five children in declaration order and stops at the first missing one.
 * It then throws a NullPointerException carrying that view's resource name.
 */
package fr.ixvator.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.ui.chip.ChipView;
import fr.ixvator.common.android.ui.tooltip.TooltipView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.discovery.R;

public final class DiscoveryFragmentTalneRexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView talneRexRecyclerView;

  @NonNull
  public final TextView talneRexTitleTextView;

  @NonNull
  public final ChipView chipTextView;

  @NonNull
  public final TooltipView locationTooltipView;

  @NonNull
  public final BrikkeButton showMoreButton;

  /**
   * Stores the views as given; callers using bind get only views already checked non-null.
   */
  public DiscoveryFragmentTalneRexBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView talneRexRecyclerView, @NonNull TextView talneRexTitleTextView,
      @NonNull ChipView chipTextView, @NonNull TooltipView locationTooltipView,
      @NonNull BrikkeButton showMoreButton) {
    this.rootView = rootView;
    this.talneRexRecyclerView = talneRexRecyclerView;
    this.talneRexTitleTextView = talneRexTitleTextView;
    this.chipTextView = chipTextView;
    this.locationTooltipView = locationTooltipView;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryFragmentTalneRexBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryFragmentTalneRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is discovery_fragment_ads_around_me, so every id looked up in bind must exist in
    // that file.
    View root = inflater.inflate(R.layout.discovery_fragment_ads_around_me, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryFragmentTalneRexBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path reports the view that was not found.
    int id;
    // Any break leaves this block and skips the return, reaching the throw below.
    missingId: {
      id = R.id.talneRexRecyclerView;
      RecyclerView talneRexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (talneRexRecyclerView == null) {
        break missingId;
      }

      id = R.id.talneRexTitleTextView;
      TextView talneRexTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (talneRexTitleTextView == null) {
        break missingId;
      }

      id = R.id.chipTextView;
      ChipView chipTextView = ViewBindings.findChildViewById(rootView, id);
      if (chipTextView == null) {
        break missingId;
      }

      id = R.id.locationTooltipView;
      TooltipView locationTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (locationTooltipView == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      BrikkeButton showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new DiscoveryFragmentTalneRexBinding((ConstraintLayout) rootView,
          talneRexRecyclerView, talneRexTitleTextView, chipTextView, locationTooltipView,
          showMoreButton);
    }
    // If only showMoreButton is missing, id holds R.id.showMoreButton and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
