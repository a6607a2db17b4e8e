/*
 * Binds a marker layout to typed fields for its two images and its text label. inflate adds the
 * layout to the given parent and then finds the three children starting from that parent. bind
 * works on any view that already contains them. Either path throws if a child ID is not found.
 */
package fr.ixvator.libraries.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.map.R;

public final class MapGarvaFenViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView featured;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public MapGarvaFenViewBinding(@NonNull View rootView, @NonNull ImageView featured,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.featured = featured;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapGarvaFenViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the parent. That is why bind is given the
    // parent, not a detached view.
    inflater.inflate(R.layout.map_ad_marker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapGarvaFenViewBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each lookup. Breaking out of this block therefore leaves id set to
    // the first missing child, which is used for the error message below.
    missingId: {
      id = R.id.featured;
      ImageView featured = ViewBindings.findChildViewById(rootView, id);
      if (featured == null) {
        break missingId;
      }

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

      return new MapGarvaFenViewBinding(rootView, featured, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
