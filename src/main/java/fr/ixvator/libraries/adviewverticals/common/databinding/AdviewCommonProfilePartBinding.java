/*
 * Binds the adview_common_profile_part layout, a FrameLayout root holding an
 * AdViewProfilePartView, to typed fields. inflate creates the tree, and bind requires that one
 * child.
 */
package fr.ixvator.libraries.adviewverticals.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.verticals.common.profile.AdViewProfilePartView;
import fr.ixvator.libraries.adviewverticals.common.R;

public final class AdviewCommonProfilePartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AdViewProfilePartView adViewProfilePartView;

  public AdviewCommonProfilePartBinding(@NonNull FrameLayout rootView,
      @NonNull AdViewProfilePartView adViewProfilePartView) {
    this.rootView = rootView;
    this.adViewProfilePartView = adViewProfilePartView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonProfilePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonProfilePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, is returned for bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adview_common_profile_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonProfilePartBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the error path below can name it; with one lookup, that is
    // always R.id.ad_view_profile_part_view.
    int id;
    missingId: {
      id = R.id.ad_view_profile_part_view;
      AdViewProfilePartView adViewProfilePartView = ViewBindings.findChildViewById(rootView, id);
      if (adViewProfilePartView == null) {
        break missingId;
      }

      // The root is cast only on this success path, so an absent child is reported as
      // NullPointerException even if the root is not a FrameLayout. A wrong root type with the
      // child present throws ClassCastException here.
      return new AdviewCommonProfilePartBinding((FrameLayout) rootView, adViewProfilePartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
