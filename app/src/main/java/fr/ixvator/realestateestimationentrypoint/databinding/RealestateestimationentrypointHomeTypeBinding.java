/*
 * Holds typed references to the icon and title views of the home-type layout. inflate() adds the
 * layout into a given parent and then calls bind() on that parent, so the parent becomes the
 * binding's root. bind() looks up the two children by ID in a fixed order. It fails with the
 * resource name of the first child it cannot find.
 */
package fr.ixvator.realestateestimationentrypoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.realestateestimationentrypoint.R;

public final class RealestateestimationentrypointHomeTypeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView homeTypeIcon;

  @NonNull
  public final TextView homeTypeTitle;

  public RealestateestimationentrypointHomeTypeBinding(@NonNull View rootView,
      @NonNull ImageView homeTypeIcon, @NonNull TextView homeTypeTitle) {
    this.rootView = rootView;
    this.homeTypeIcon = homeTypeIcon;
    this.homeTypeTitle = homeTypeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RealestateestimationentrypointHomeTypeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check reports a null parent by name before inflation starts, because the layout
    // has to be attached to a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it and does not return the
    // layout's own top view. That is why bind() is given parent.
    inflater.inflate(R.layout.realestateestimationentrypoint_home_type, parent);
    return bind(parent);
  }

  @NonNull
  public static RealestateestimationentrypointHomeTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. For example, if homeTypeIcon is found but homeTypeTitle is not,
    // id equals R.id.homeTypeTitle when the exception is built.
    missingId: {
      id = R.id.homeTypeIcon;
      ImageView homeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeIcon == null) {
        break missingId;
      }

      id = R.id.homeTypeTitle;
      TextView homeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeTitle == null) {
        break missingId;
      }

      return new RealestateestimationentrypointHomeTypeBinding(rootView, homeTypeIcon,
          homeTypeTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
