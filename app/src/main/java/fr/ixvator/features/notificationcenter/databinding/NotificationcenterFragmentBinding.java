/*
 * Binds the notification center screen: a RecyclerView, a SwipeRefreshLayout and two included
 * sub-layouts for the empty and error states. bind finds each included root by its ID and
 * delegates to NotificationcenterEmptyBinding.bind and NotificationcenterErrorBinding.bind. The
 * result therefore nests those bindings, and their views are reached through empty and error. A
 * missing view, here or inside a nested bind, ends in a NullPointerException that names it.
 */
package fr.ixvator.features.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.notificationcenter.R;

public final class NotificationcenterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the nested binding for the included empty-state layout. Its own root is reached
   * through empty.getRoot().
   */
  @NonNull
  public final NotificationcenterEmptyBinding empty;

  /**
   * This is the nested binding for the included error-state layout. Its retry button is reached
   * through error.retry.
   */
  @NonNull
  public final NotificationcenterErrorBinding error;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private NotificationcenterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationcenterEmptyBinding empty, @NonNull NotificationcenterErrorBinding error,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationcenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationcenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below attaches the root when asked. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.notificationcenter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationcenterFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty;
      // The included root is fetched as a plain View because only its root is needed here. The
      // nested bind finds its children and casts it to ScrollView.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested bind runs before error is looked up. A view missing inside the empty layout is
      // therefore reported before any later lookup in this method.
      NotificationcenterEmptyBinding binding_empty = NotificationcenterEmptyBinding.bind(empty);

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // This throws on its own for a view missing inside the error layout, using the same message
      // format but naming the inner ID.
      NotificationcenterErrorBinding binding_error = NotificationcenterErrorBinding.bind(error);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the screen's root to be a ConstraintLayout, otherwise it throws a
      // ClassCastException.
      return new NotificationcenterFragmentBinding((ConstraintLayout) rootView, binding_empty,
          binding_error, recyclerView, swipeRefreshLayout);
    }
    // This is reached only by a break in this method. Failures inside the nested binds throw
    // before getting here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
