/*
 * Wraps an inflated badge view hierarchy and exposes its root, the icon image and the label text
 * as typed fields. Callers either call inflate, which adds the badge layout into a parent and then
 * runs bind on that same parent, or call bind directly on a view that already holds the badge.
 * bind looks up both children and throws if either one is absent.
 */
package fr.ixvator.libraries.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.profile.R;

import java.util.Objects;

@SuppressWarnings("checkstyle:SuppressWarnings")
public final class ViewProfileBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ViewProfileBadgeBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_profile_badge, parent);
    // The layout was attached into parent, so parent itself becomes the binding's root and is what
    // getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static ViewProfileBadgeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the exception below can name the view that was not
    // found. Icon is checked first, so if both views are missing the message names icon.
    int id;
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

      return new ViewProfileBadgeBinding(rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
