/*
 * Holds typed references to the views of the delete_ad_activity layout: a LinearLayout root, an
 * app bar, a toolbar and a frame meant to host a fragment. The inflate overloads load the layout,
 * optionally add it to a parent, and always end in bind. bind looks up each required child by id
 * and either builds the binding or throws, naming the first id it could not find.
 */
package fr.ixvator.features.deletead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.features.deletead.R;

public final class DeleteAdActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout deleteAdFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that proves each view
   * exists before calling this.
   */
  public DeleteAdActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout deleteAdFragmentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.deleteAdFragmentContainer = deleteAdFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use the parent only for layout params; attaching is
    // done on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_ad_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAdActivityBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the view that was missing; success returns from inside the block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.deleteAdFragmentContainer;
      FrameLayout deleteAdFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAdFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view message.
      return new DeleteAdActivityBinding((LinearLayout) rootView, appBarLayout,
          deleteAdFragmentContainer, toolbar);
    }
    // The numeric id is turned into its resource name so the message shows a readable entry such
    // as the toolbar's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
