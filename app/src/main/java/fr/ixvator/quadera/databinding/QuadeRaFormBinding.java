/*
 * Binds the form layout, a LinearLayout root whose one required child is the FragmentContainerView
 * navFragment. The inflate overloads load the layout and call bind, which looks that id up and
 * either builds the binding or throws a NullPointerException naming the id.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.quadera.R;

public final class QuadeRaFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navFragment;

  public QuadeRaFormBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navFragment) {
    this.rootView = rootView;
    this.navFragment = navFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeRaFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; parent must be non-null
    // if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.job_candidate_profile_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navFragment;
      FragmentContainerView navFragment = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, a failure here always reports navFragment's id.
      if (navFragment == null) {
        break missingId;
      }

      return new QuadeRaFormBinding((LinearLayout) rootView, navFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
