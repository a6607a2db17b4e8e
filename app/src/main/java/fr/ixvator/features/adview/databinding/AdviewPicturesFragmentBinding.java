/*
 * Binds the full-screen pictures layout: a ConstraintLayout root holding a close image, a text
 * indicator and a ViewPager. inflate produces the tree from the layout resource and hands it to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only once all
 * three are found. A missing child becomes an exception naming its resource, so a layout edit that
 * drops or renames one of these ids shows up at bind time rather than as a later null reference.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView;
import fr.ixvator.features.adview.R;

public final class AdviewPicturesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ExtendedDrawableTextView indicator;

  @NonNull
  public final ViewPager viewPager;

  private AdviewPicturesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ExtendedDrawableTextView indicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewPicturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewPicturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adview_pictures_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewPicturesFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id being searched. For
    // example, if indicator is absent, id equals R.id.indicator when control reaches the error
    // path, and viewPager is never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.indicator;
      ExtendedDrawableTextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all three children exist.
      return new AdviewPicturesFragmentBinding((ConstraintLayout) rootView, close, indicator,
          viewPager);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
