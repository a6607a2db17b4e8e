/*
 * Binds a layout whose root is a LinearLayout holding one required image button. inflate creates
 * the layout without attaching it, adds the root to parent only when asked, then passes the root
 * to bind, which checks for the button and casts the root.
 */
package fr.ixvator.features.discoveryrecommendation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.discoveryrecommendation.R;

public final class DiscoveryrecommendationWidgetFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView knowMoreButton;

  public DiscoveryrecommendationWidgetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView knowMoreButton) {
    this.rootView = rootView;
    this.knowMoreButton = knowMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryrecommendationWidgetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryrecommendationWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root and not parent, so the binding
    // always wraps that root; when attachToParent is true, parent must be non-null because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.discoveryrecommendation_widget_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryrecommendationWidgetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.knowMoreButton;
      ImageView knowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DiscoveryrecommendationWidgetFragmentBinding((LinearLayout) rootView,
          knowMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
