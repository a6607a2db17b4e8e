/*
 * Wraps the inflated pubcarouselcontent_fragment layout, whose root view is itself a RecyclerView,
 * and exposes it through typed fields. Each inflate overload creates the view and hands it to
 * bind, which checks for null, casts the root and builds the holder, so getRoot and
 * carouselRecyclerView return the same view.
 */
package fr.ixvator.features.pubcarouselcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.pubcarouselcontent.R;

public final class PubcarouselcontentFragmentBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Holds the same object as rootView, because the layout's root view is the carousel list itself.
   */
  @NonNull
  public final RecyclerView carouselRecyclerView;

  public PubcarouselcontentFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView carouselRecyclerView) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PubcarouselcontentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubcarouselcontentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is added to parent only below; attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.pubcarouselcontent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubcarouselcontentFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other type fails here with a ClassCastException.
    RecyclerView carouselRecyclerView = (RecyclerView) rootView;

    return new PubcarouselcontentFragmentBinding((RecyclerView) rootView, carouselRecyclerView);
  }
}
