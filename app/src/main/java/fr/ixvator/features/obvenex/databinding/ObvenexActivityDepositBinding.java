/*
 * Wraps the inflated obvenex_activity_deposit layout, exposing its ConstraintLayout root and the
 * FragmentContainerView with id fragment_content_main. The inflate overloads inflate the layout
 * and hand the root to bind. bind finds the container among the root's descendants and throws a
 * NullPointerException naming the id when it is not there.
 */
package fr.ixvator.features.obvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.obvenex.R;

public final class ObvenexActivityDepositBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContentMain;

  public ObvenexActivityDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContentMain) {
    this.rootView = rootView;
    this.fragmentContentMain = fragmentContentMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObvenexActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObvenexActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater only uses the parent for layout
    // params and addView below does the attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.obvenex_activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObvenexActivityDepositBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, where id still holds
    // fragment_content_main for the error message.
    missingId: {
      id = R.id.fragment_content_main;
      FragmentContainerView fragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentMain == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ObvenexActivityDepositBinding((ConstraintLayout) rootView,
          fragmentContentMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
