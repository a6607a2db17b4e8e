/*
 * Binds the adview_common_profile_lite layout, a FrameLayout root holding a ViewStub, to typed
 * fields. inflate creates the tree, and bind casts the root and finds the stub. If the stub is
 * absent, bind throws NullPointerException with the stub's resource name.
 */
package fr.ixvator.libraries.adviewverticals.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adviewverticals.common.R;

public final class AdviewCommonProfileLiteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewProfileLite;

  /**
   * Held as bind found it; bind does not inflate the stub, so the views it would produce are not
   * part of this binding. A ViewStub replaces itself when inflated, so running bind on a tree
   * whose stub was already inflated fails this lookup.
   */
  @NonNull
  public final ViewStub adViewProfileLiteStub;

  public AdviewCommonProfileLiteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewProfileLite, @NonNull ViewStub adViewProfileLiteStub) {
    this.rootView = rootView;
    this.adViewProfileLite = adViewProfileLite;
    this.adViewProfileLiteStub = adViewProfileLiteStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonProfileLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonProfileLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned. A non-null parent only provides layout
    // params, and one must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.adview_common_profile_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonProfileLiteBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      FrameLayout adViewProfileLite = (FrameLayout) rootView;

      id = R.id.adViewProfileLiteStub;
      ViewStub adViewProfileLiteStub = ViewBindings.findChildViewById(rootView, id);
      if (adViewProfileLiteStub == null) {
        break missingId;
      }

      return new AdviewCommonProfileLiteBinding((FrameLayout) rootView, adViewProfileLite,
          adViewProfileLiteStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
