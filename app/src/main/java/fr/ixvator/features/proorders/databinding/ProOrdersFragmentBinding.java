/*
 * Binds the pro_orders_fragment layout, whose ConstraintLayout root carries a RecyclerView of
 * orders, a SwipeRefreshLayout, and a state view made of an illustration, a message and a Group
 * named stateView. A screen obtains an instance through inflate, or through bind when it already
 * has the root view, and then reads the public final fields directly. bind checks five children in
 * turn and throws rather than return a partly filled binding.
 */
package fr.ixvator.features.proorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.proorders.R;

public final class ProOrdersFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orders;

  @NonNull
  public final ImageView stateIllustration;

  @NonNull
  public final TextView stateMessage;

  @NonNull
  public final Group stateView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  public ProOrdersFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView orders,
      @NonNull ImageView stateIllustration, @NonNull TextView stateMessage,
      @NonNull Group stateView, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.orders = orders;
    this.stateIllustration = stateIllustration;
    this.stateMessage = stateMessage;
    this.stateView = stateView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate while keeping attach false lets layout params from the parent
    // apply to the root without adding it twice.
    View root = inflater.inflate(R.layout.pro_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProOrdersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches below rootView, so each ID must appear under it; the
    // first one missing breaks out with id still set to it.
    missingId: {
      id = R.id.orders;
      RecyclerView orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.stateIllustration;
      ImageView stateIllustration = ViewBindings.findChildViewById(rootView, id);
      if (stateIllustration == null) {
        break missingId;
      }

      id = R.id.stateMessage;
      TextView stateMessage = ViewBindings.findChildViewById(rootView, id);
      if (stateMessage == null) {
        break missingId;
      }

      id = R.id.stateView;
      Group stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to ConstraintLayout, which
      // must match the layout's top-level element.
      return new ProOrdersFragmentBinding((ConstraintLayout) rootView, orders, stateIllustration,
          stateMessage, stateView, swipeContainer);
    }
    // The error is a NullPointerException carrying the resource name; for example, a layout
    // lacking stateMessage fails with a message ending in id/stateMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
