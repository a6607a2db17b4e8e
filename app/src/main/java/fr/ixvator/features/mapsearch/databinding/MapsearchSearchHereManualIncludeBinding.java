/*
 * Binds the mapsearch_search_here_manual_include layout, a ConstraintLayout containing an icon, a
 * label and a loading image, to typed fields. inflate() builds the tree and hands its root to
 * bind(). bind() checks icon, label and loading in that order, stops at the first one absent, and
 * throws an exception carrying that view's resource name. MapsearchActivityMapBinding calls the
 * same bind() on the included view it finds under searchHereManual.
 */
package fr.ixvator.features.mapsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.mapsearch.R;

public final class MapsearchSearchHereManualIncludeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView loading;

  public MapsearchSearchHereManualIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull ImageView loading) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsearchSearchHereManualIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsearchSearchHereManualIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is added by hand below, so bind() gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.mapsearch_search_here_manual_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsearchSearchHereManualIncludeBinding bind(@NonNull View rootView) {
    int id;
    // If icon and label exist but loading does not, id holds R.id.loading when the block is left,
    // and that name ends up in the exception message.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new MapsearchSearchHereManualIncludeBinding((ConstraintLayout) rootView, icon, label,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
