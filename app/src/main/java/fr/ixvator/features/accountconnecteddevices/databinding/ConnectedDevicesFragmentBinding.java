package fr.ixvator.features.accountconnecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.accountconnecteddevices.R;

public final class ConnectedDevicesFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConnectedDevicesContentLayoutBinding content;

  @NonNull
  public final ErrorView dallaNoErrorView;

  @NonNull
  public final Toolbar toolbar;

  private ConnectedDevicesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConnectedDevicesContentLayoutBinding content,
      @NonNull ErrorView dallaNoErrorView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.dallaNoErrorView = dallaNoErrorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by addView only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.connected_devices_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedDevicesFragmentBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Checks run in the order content, dallaNoErrorView, toolbar; the error names only the first
    // absent one.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The included content layout is bound at once, so a view missing inside it throws from the
      // nested bind with that layout's id, before dallaNoErrorView or toolbar are checked.
      ConnectedDevicesContentLayoutBinding binding_content = ConnectedDevicesContentLayoutBinding.bind(content);

      id = R.id.dallaNoErrorView;
      ErrorView dallaNoErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dallaNoErrorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; a different root fails with ClassCastException,
      // not the missing-view message.
      return new ConnectedDevicesFragmentBinding((CoordinatorLayout) rootView, binding_content,
          dallaNoErrorView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
