/*
 * Binds the location suggestion row layout, whose root is itself a TextView, so rootView and label
 * are the same view. inflate builds it detached and adds it to a parent only when asked, and bind
 * casts the root instead of searching for a child.
 */
package fr.ixvator.libraries.pubsponsoredviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.pubsponsoredviews.R;

/**
 * A view binding class for the {@code pubsponsoredviews_map_location_suggestion_raw.xml} layout file.
 */
public final class PubsponsoredviewsMapLocationSuggestionRawBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView; no separate child exists.
   */
  @NonNull
  public final TextView label;

  public PubsponsoredviewsMapLocationSuggestionRawBinding(@NonNull TextView rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsMapLocationSuggestionRawBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubsponsoredviewsMapLocationSuggestionRawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.pubsponsoredviews_map_location_suggestion_raw, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubsponsoredviewsMapLocationSuggestionRawBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name rather than in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed since the label is the root; a root that is not a TextView throws
    // ClassCastException.
    TextView label = (TextView) rootView;

    return new PubsponsoredviewsMapLocationSuggestionRawBinding((TextView) rootView, label);
  }
}
