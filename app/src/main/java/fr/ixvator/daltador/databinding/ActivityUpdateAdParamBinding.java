/*
 * Wraps the inflated update-ad-param screen so callers reach its coordinator root, the nested body
 * binding, the loader frame and the toolbar as typed fields. Both inflate overloads end in bind,
 * which looks up each required child under the root. It then either builds the binding or throws,
 * naming the first id it could not find. The body is checked through its own binding's bind before
 * the loader and toolbar are looked up.
 */
package fr.ixvator.daltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.daltador.R;

public final class ActivityUpdateAdParamBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ActivityUpdateAdParamBodyBinding adParamBody;

  @NonNull
  public final FrameLayout loaderViewGroup;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUpdateAdParamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityUpdateAdParamBodyBinding adParamBody,
      @NonNull FrameLayout loaderViewGroup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adParamBody = adParamBody;
    this.loaderViewGroup = loaderViewGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAdParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAdParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // while the next step does the adding; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_update_ad_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAdParamBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so breaking out of this block makes the message below
    // name the missing view; with no toolbar, the message ends with the toolbar's resource name.
    missingId: {
      id = R.id.adParamBody;
      View adParamBody = rootView.findViewById(id);
      if (adParamBody != null) {
        // The body binding is built right after its container is found, so a view missing inside
        // the body throws from that binding's bind before the loader or toolbar is checked.
        ActivityUpdateAdParamBodyBinding binding_adParamBody = ActivityUpdateAdParamBodyBinding.bind(adParamBody);
        id = R.id.loaderViewGroup;
        FrameLayout loaderViewGroup = (FrameLayout) rootView.findViewById(id);
        if (loaderViewGroup == null) {
          break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) rootView.findViewById(id);
        if (toolbar == null) {
          break missingId;
        }

        return new ActivityUpdateAdParamBinding((CoordinatorLayout) rootView, binding_adParamBody,
            loaderViewGroup, toolbar);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
