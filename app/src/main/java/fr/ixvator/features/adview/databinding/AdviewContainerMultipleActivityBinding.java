/*
 * Holds typed references to the views of the adview_container_multiple_activity layout. inflate
 * builds the view tree and passes its root to bind. bind looks up the pager and the background by
 * id and throws if either is missing. The root ConstraintLayout is stored in two fields, rootView
 * and loaderContainer, so both point to the same object.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import fr.ixvator.features.adview.R;
import fr.ixvator.features.adview.container.ThemedBackgroundView;

public final class AdviewContainerMultipleActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 adViewPager;

  @NonNull
  public final ThemedBackgroundView background;

  @NonNull
  public final ConstraintLayout loaderContainer;

  public AdviewContainerMultipleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 adViewPager, @NonNull ThemedBackgroundView background,
      @NonNull ConstraintLayout loaderContainer) {
    this.rootView = rootView;
    this.adViewPager = adViewPager;
    this.background = background;
    this.loaderContainer = loaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewContainerMultipleActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewContainerMultipleActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout's
    // own root and not the parent; it is added by hand below. A non-null parent still supplies the
    // layout parameters.
    View root = inflater.inflate(R.layout.adview_container_multiple_activity, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewContainerMultipleActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id of the
    // view that was not found, and the message below names that view.
    missingId: {
      id = R.id.adViewPager;
      ViewPager2 adViewPager = ViewBindings.findChildViewById(rootView, id);
      if (adViewPager == null) {
        break missingId;
      }

      id = R.id.background;
      ThemedBackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root layout doubles as the loader container.
      ConstraintLayout loaderContainer = (ConstraintLayout) rootView;

      // Both casts assume the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdviewContainerMultipleActivityBinding((ConstraintLayout) rootView, adViewPager,
          background, loaderContainer);
    }
    // Turns the numeric id into its full resource name (package, type and entry) for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
