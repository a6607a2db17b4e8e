/*
 * Binds the form layout, whose LinearLayout root also serves as the content container, so both
 * fields refer to one view. inflate builds the root detached and adds it to the parent only when
 * asked, and bind casts the root without any id lookup.
 */
package fr.ixvator.libraries.pubsponsoredviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.pubsponsoredviews.R;

/**
 * A view binding class for the {@code pubsponsoredviews_customview_form.xml} layout file.
 */
public final class PubsponsoredviewsCustomviewFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout content;

  public PubsponsoredviewsCustomviewFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsCustomviewFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubsponsoredviewsCustomviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.pubsponsoredviews_customview_form, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubsponsoredviewsCustomviewFormBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name instead of in the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout content = (LinearLayout) rootView;

    return new PubsponsoredviewsCustomviewFormBinding((LinearLayout) rootView, content);
  }
}
