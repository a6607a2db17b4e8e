/*
 * Binds the carousel layout, a FrameLayout holding a TipsPager and a CirclePageIndicator, to typed
 * fields. Both inflate overloads lead to bind, which looks up each child by id and fails on the
 * first one that is absent, so a built binding always carries non-null views.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.R;
import fr.ixvator.common.android.ui.pageindicator.CirclePageIndicator;
import fr.ixvator.common.android.ui.tips.TipsPager;

public final class CommonandroidLayoutCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TipsPager tipsPager;

  @NonNull
  public final CirclePageIndicator tipsPagerIndicator;

  private CommonandroidLayoutCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull TipsPager tipsPager, @NonNull CirclePageIndicator tipsPagerIndicator) {
    this.rootView = rootView;
    this.tipsPager = tipsPager;
    this.tipsPagerIndicator = tipsPagerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidLayoutCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonandroidLayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.commonandroid_layout_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonandroidLayoutCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found; reaching
    // the end of the block means both views were found.
    missingId: {
      id = R.id.tipsPager;
      TipsPager tipsPager = ViewBindings.findChildViewById(rootView, id);
      if (tipsPager == null) {
        break missingId;
      }

      id = R.id.tipsPagerIndicator;
      CirclePageIndicator tipsPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tipsPagerIndicator == null) {
        break missingId;
      }

      return new CommonandroidLayoutCarouselBinding((FrameLayout) rootView, tipsPager,
          tipsPagerIndicator);
    }
    // getResourceName gives the full resource name of the missing id, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
