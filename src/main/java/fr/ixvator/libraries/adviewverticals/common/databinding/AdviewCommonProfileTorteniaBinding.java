/*
 * Binds the adview_common_profile_tortenia layout, whose root is itself the profile view, so no
 * child lookup takes place. inflate creates the tree and bind wraps its root.
 */
package fr.ixvator.libraries.adviewverticals.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileTorteNiaView;
import fr.ixvator.libraries.adviewverticals.common.R;

/**
 * The whole adview_common_profile_tortenia layout is one AdViewProfileTorteNiaView, exposed both as
 * rootView and torteNia.
 */
public final class AdviewCommonProfileTorteniaBinding implements ViewBinding {
  @NonNull
  public final AdViewProfileTorteNiaView rootView;

  @NonNull
  public final AdViewProfileTorteNiaView torteNia;

  public AdviewCommonProfileTorteniaBinding(@NonNull AdViewProfileTorteNiaView rootView,
      @NonNull AdViewProfileTorteNiaView torteNia) {
    this.rootView = rootView;
    this.torteNia = torteNia;
  }

  @Override
  @NonNull
  public AdViewProfileTorteNiaView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonProfileTorteniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonProfileTorteniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the inflated AdViewProfileTorteNiaView rather than
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adview_common_profile_tortenia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonProfileTorteniaBinding bind(@NonNull View rootView) {
    // With no children to look up there is no id to report, so a null root gets its own
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new AdviewCommonProfileTorteniaBinding((AdViewProfileTorteNiaView) rootView,
        (AdViewProfileTorteNiaView) rootView);
  }
}
