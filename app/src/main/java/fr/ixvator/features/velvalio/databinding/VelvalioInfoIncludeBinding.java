/*
 * Binds the views of the velvalio_info_include layout into one object holding final fields. The
 * two inflate overloads inflate that layout and pass the result to bind. bind looks up the single
 * required child and builds the instance. The root view is cast to LinearLayout and stored twice,
 * as rootView and as info. A missing child makes bind throw NullPointerException carrying the
 * resource name of the absent ID.
 */
package fr.ixvator.features.velvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.velvalio.R;

public final class VelvalioInfoIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView logoIxvator;

  public VelvalioInfoIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout info, @NonNull ImageView logoIxvator) {
    this.rootView = rootView;
    this.info = info;
    this.logoIxvator = logoIxvator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelvalioInfoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelvalioInfoIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means root is always the
    // inflated layout, never the parent; parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.velvalio_info_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelvalioInfoIncludeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return with id still holding the ID
    // that was not found, so one throw site serves every required view.
    missingId: {
      // The layout root is itself the info view, so no lookup is done; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout info = (LinearLayout) rootView;

      id = R.id.logoIxvator;
      ImageView logoIxvator = ViewBindings.findChildViewById(rootView, id);
      if (logoIxvator == null) {
        break missingId;
      }

      return new VelvalioInfoIncludeBinding((LinearLayout) rootView, info, logoIxvator);
    }
    // id is the value last assigned before the break, so the message names the view that was
    // actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
