package fr.ixvator.features.mapsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.mapsearch.R;

/**
 * A view binding class for the layout file <b>mapsearch_bottomsheet_item.xml</b>.
 */
public final class MapsearchBottomsheetItemBinding implements ViewBinding {
  /**
   * The layout's root is itself a TextView, so the binding holds no child views.
   */
  @NonNull
  private final TextView rootView;

  private MapsearchBottomsheetItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view and all of its content binding with the provided layout inflater.
   * @param inflater the layout inflater to use
   * @return a qualified binding object.
   */
  @NonNull
  public static MapsearchBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout params from the XML root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view and all of its content binding into the provided parent.
   * @param inflater the LayoutInflater to use.
   * @param parent who will hold this view.
   * @param attachToParent a flag indicating whether the inflated layout should be directly
   *                       attached to the provided parent argument, if it is not null.
   * @return a qualified binding object.
   */
  @NonNull
  public static MapsearchBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind() sees the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.mapsearch_bottomsheet_item, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds this object with the existing view provided in the layout file.
   * @param rootView a view that matches the structure of this object's layout file.
   * @return a qualified binding object.
   */
  @NonNull
  public static MapsearchBottomsheetItemBinding bind(@NonNull View rootView) {
    // Explicit check because the annotation alone does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new MapsearchBottomsheetItemBinding((TextView) rootView);
  }
}
