/*
 * Binds the top-categories screen layout: a LinearLayout root holding a RecyclerView for the
 * category list and a title TextView. inflate builds the tree, and bind finds both children by id,
 * returning the binding or throwing a NullPointerException that names the first missing id.
 */
package fr.ixvator.features.discoverytopcats.databinding;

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

import fr.ixvator.features.discoverytopcats.R;

public final class DiscoverytopcatsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView topCategoriesRecyclerView;

  @NonNull
  public final TextView topCategoriesTitle;

  public DiscoverytopcatsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topCategoriesRecyclerView, @NonNull TextView topCategoriesTitle) {
    this.rootView = rootView;
    this.topCategoriesRecyclerView = topCategoriesRecyclerView;
    this.topCategoriesTitle = topCategoriesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverytopcatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverytopcatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches the root when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.discoverytopcats_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverytopcatsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both children are missing the message names
      // topCategoriesRecyclerView.
      id = R.id.topCategoriesRecyclerView;
      RecyclerView topCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.topCategoriesTitle;
      TextView topCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (topCategoriesTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new DiscoverytopcatsFragmentBinding((LinearLayout) rootView, topCategoriesRecyclerView,
          topCategoriesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
