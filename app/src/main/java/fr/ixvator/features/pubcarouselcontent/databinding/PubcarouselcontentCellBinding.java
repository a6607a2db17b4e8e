/*
 * Wraps the inflated pubcarouselcontent_cell layout, whose root view is itself a LinearLayout, so
 * callers reach it through typed fields instead of view lookups. Both inflate overloads create the
 * view and pass it to bind, which casts the root and builds the holder.
 */
package fr.ixvator.features.pubcarouselcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.pubcarouselcontent.R;

public final class PubcarouselcontentCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout content;

  public PubcarouselcontentCellBinding(@NonNull LinearLayout rootView,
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
  public static PubcarouselcontentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubcarouselcontentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so attaching happens only through
    // addView below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pubcarouselcontent_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubcarouselcontentCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a LinearLayout fails here with a ClassCastException.
    LinearLayout content = (LinearLayout) rootView;

    return new PubcarouselcontentCellBinding((LinearLayout) rootView, content);
  }
}
