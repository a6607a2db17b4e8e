/*
 * Wraps a layout whose root is an OldBottomBarView, exposing that single view both as the root and
 * as bottomBarView. inflate builds the tree and hands it to bind, which only null-checks and casts
 * the root; there are no child lookups.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.R;
import fr.ixvator.features.adview.oldbottombar.OldBottomBarView;

public final class AdviewOldBottombarBinding implements ViewBinding {
  @NonNull
  private final OldBottomBarView rootView;

  /**
   * Same instance as rootView; there is no separate child with this name to find.
   */
  @NonNull
  public final OldBottomBarView bottomBarView;

  private AdviewOldBottombarBinding(@NonNull OldBottomBarView rootView,
      @NonNull OldBottomBarView bottomBarView) {
    this.rootView = rootView;
    this.bottomBarView = bottomBarView;
  }

  @Override
  @NonNull
  public OldBottomBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewOldBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewOldBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adview_old_bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewOldBottombarBinding bind(@NonNull View rootView) {
    // Guards against a null argument at run time, since the annotation alone does not stop it; a
    // root that is not an OldBottomBarView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OldBottomBarView bottomBarView = (OldBottomBarView) rootView;

    return new AdviewOldBottombarBinding((OldBottomBarView) rootView, bottomBarView);
  }
}
