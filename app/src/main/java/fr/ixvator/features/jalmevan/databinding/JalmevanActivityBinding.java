/*
 * Holds the views of the jalmevan_activity layout, whose root is a FragmentContainerView that also
 * serves as the container, so rootView and jalmeVanContainer name the same view. Both inflate
 * overloads end in bind, which casts and stores that root.
 */
package fr.ixvator.features.jalmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.jalmevan.R;

public final class JalmevanActivityBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView jalmeVanContainer;

  public JalmevanActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView jalmeVanContainer) {
    this.rootView = rootView;
    this.jalmeVanContainer = jalmeVanContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static JalmevanActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalmevanActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the root is attached is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.jalmevan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalmevanActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any other view type.
    FragmentContainerView jalmeVanContainer = (FragmentContainerView) rootView;

    return new JalmevanActivityBinding((FragmentContainerView) rootView,
        jalmeVanContainer);
  }
}
