/*
 * Wraps an inflated layout whose root is a FrameLayout and gives typed access to its ErrorView
 * child. Either inflate overload loads the layout and hands the root to bind, which looks up each
 * required child and builds the instance. bind can also be called on a view that was inflated
 * elsewhere. The main-container field is the root itself, not a child.
 */
package fr.ixvator.dalbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.dalbevia.R;

public final class DalbeViaContainerActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView dalbeViaErrorView;

  @NonNull
  public final FrameLayout dalbeViaMainContainer;

  private DalbeViaContainerActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView dalbeViaErrorView,
      @NonNull FrameLayout dalbeViaMainContainer) {
    this.rootView = rootView;
    this.dalbeViaErrorView = dalbeViaErrorView;
    this.dalbeViaMainContainer = dalbeViaMainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalbeViaContainerActivityMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalbeViaContainerActivityMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot is
    // false, so the view is added below only when attachToParent is set.
    View root = inflater.inflate(R.layout.p2p_direct_payment_container_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalbeViaContainerActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.dalbeViaErrorView;
      ErrorView dalbeViaErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaErrorView == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast, so dalbeViaMainContainer and getRoot() return
      // the same FrameLayout. A root of any other type throws ClassCastException.
      FrameLayout dalbeViaMainContainer = (FrameLayout) rootView;

      return new DalbeViaContainerActivityMainBinding((FrameLayout) rootView,
          dalbeViaErrorView, dalbeViaMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
