/*
 * Wraps the order-details activity layout, a FrameLayout root holding a Toolbar, so callers reach
 * those views through typed fields. Both inflate overloads end in bind, which looks up the toolbar
 * and either builds the binding or throws.
 */
package fr.ixvator.features.proorderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.proorderdetails.R;

public final class ProOrderDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ProOrderDetailsActivityBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attaching is done
    // separately below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pro_order_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProOrderDetailsActivityBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; report its resource name.
    int id;
    missingId: {
      // The id is assigned before the lookup so the failure path below can name the resource that
      // was not found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast fails.
      return new ProOrderDetailsActivityBinding((FrameLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
