/*
 * Inflates a layout whose root is a LinearLayoutCompat holding one AdViewProfilePartLiteView, and
 * exposes both. Both inflate overloads end in bind, which finds the child view by id and casts the
 * root. Attaching to a parent is done by hand after inflation.
 */
package fr.ixvator.libraries.adviewverticals.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.verticals.common.profilelite.part.AdViewProfilePartLiteView;
import fr.ixvator.libraries.adviewverticals.common.R;

public final class AdviewCommonProfilePartLiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AdViewProfilePartLiteView adViewProfileLiteView;

  private AdviewCommonProfilePartLiteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdViewProfilePartLiteView adViewProfileLiteView) {
    this.rootView = rootView;
    this.adViewProfileLiteView = adViewProfileLiteView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonProfilePartLiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonProfilePartLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root. The parent, when
    // present, only supplies layout params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.adview_common_profile_part_lite, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonProfilePartLiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adViewProfileLiteView;
      AdViewProfilePartLiteView adViewProfileLiteView = ViewBindings.findChildViewById(rootView, id);
      if (adViewProfileLiteView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new AdviewCommonProfilePartLiteBinding((LinearLayoutCompat) rootView,
          adViewProfileLiteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
