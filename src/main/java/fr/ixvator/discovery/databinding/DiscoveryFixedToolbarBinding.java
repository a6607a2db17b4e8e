/*
 * Holds typed references to the views of the discovery_fixed_toolbar layout, whose root is itself
 * the Toolbar. inflate creates the layout and passes the root to bind, which looks up the search
 * view; a missing search view ends in a NullPointerException naming its id.
 */
package fr.ixvator.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.discovery.R;
import fr.ixvator.feature.search.ui.views.LBCSearchView;

public final class DiscoveryFixedToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final LBCSearchView searchCardView;

  @NonNull
  public final Toolbar toolbar;

  public DiscoveryFixedToolbarBinding(@NonNull Toolbar rootView,
      @NonNull LBCSearchView searchCardView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.searchCardView = searchCardView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryFixedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryFixedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens through addView.
    View root = inflater.inflate(R.layout.discovery_fixed_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryFixedToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchCardView;
      LBCSearchView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      // Not looked up: the root view is the toolbar, so rootView and toolbar refer to the same
      // object.
      Toolbar toolbar = (Toolbar) rootView;

      // A root that is not a Toolbar fails this cast with a ClassCastException.
      return new DiscoveryFixedToolbarBinding((Toolbar) rootView, searchCardView, toolbar);
    }
    // searchCardView is the only lookup, so its id is the only one this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
