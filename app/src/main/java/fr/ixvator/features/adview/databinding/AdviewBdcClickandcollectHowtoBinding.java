/*
 * Wraps the adview_bdc_clickandcollect_howto layout, whose root LinearLayout is the only view
 * exposed, so there are no child IDs to check. inflate builds the tree, optionally attaches it to
 * a parent, and passes the root to bind, which rejects null and casts.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.R;

public final class AdviewBdcClickandcollectHowtoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdviewBdcClickandcollectHowtoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewBdcClickandcollectHowtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBdcClickandcollectHowtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is attached by hand below. That
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adview_bdc_clickandcollect_howto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBdcClickandcollectHowtoBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and produce a binding whose
    // getRoot returns null. A non-LinearLayout root still throws ClassCastException in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdviewBdcClickandcollectHowtoBinding((LinearLayout) rootView);
  }
}
