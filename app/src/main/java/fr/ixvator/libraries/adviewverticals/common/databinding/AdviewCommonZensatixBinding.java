/*
 * Gives typed access to the views of the adview_common_zensatix layout: a root LinearLayout, a
 * RecyclerView, a title TextView, the LinearLayout around the title and an ImageView button.
 * Callers either inflate the layout through one of the two inflate overloads, both of which end in
 * bind, or pass an already inflated root straight to bind. bind resolves each child by id in a
 * fixed order. It throws a NullPointerException naming the first id it cannot find, so an instance
 * returned by bind has every field set.
 */
package fr.ixvator.libraries.adviewverticals.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adviewverticals.common.R;

/**
 * @noinspection all
 */
public final class AdviewCommonZensatixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching its
   * children for this view.
   */
  @NonNull
  public final LinearLayout adViewZensaTixContainer;

  @NonNull
  public final RecyclerView adViewZensaTixRecyclerView;

  @NonNull
  public final TextView adViewZensaTixTitle;

  @NonNull
  public final LinearLayout adViewZensaTixTitleLayout;

  @NonNull
  public final ImageView adViewZensaTixTitleShowMoreButton;

  /**
   * Stores the references exactly as given, with no checks; only bind confirms that each view was
   * found.
   */
  public AdviewCommonZensatixBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewZensaTixContainer,
      @NonNull RecyclerView adViewZensaTixRecyclerView, @NonNull TextView adViewZensaTixTitle,
      @NonNull LinearLayout adViewZensaTixTitleLayout,
      @NonNull ImageView adViewZensaTixTitleShowMoreButton) {
    this.rootView = rootView;
    this.adViewZensaTixContainer = adViewZensaTixContainer;
    this.adViewZensaTixRecyclerView = adViewZensaTixRecyclerView;
    this.adViewZensaTixTitle = adViewZensaTixTitle;
    this.adViewZensaTixTitleLayout = adViewZensaTixTitleLayout;
    this.adViewZensaTixTitleShowMoreButton = adViewZensaTixTitleShowMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonZensatixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonZensatixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching LayoutParams, but with attach set to false
    // so the returned View is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.adview_common_zensatix, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonZensatixBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException rather than the missing-view error.
      LinearLayout adViewZensaTixContainer = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first failure; if both the title and the button
      // are absent, the error names only the title's id.
      id = R.id.adViewZensaTixRecyclerView;
      RecyclerView adViewZensaTixRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adViewZensaTixRecyclerView == null) {
        break missingId;
      }

      id = R.id.adViewZensaTixTitle;
      TextView adViewZensaTixTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewZensaTixTitle == null) {
        break missingId;
      }

      id = R.id.adViewZensaTixTitleLayout;
      LinearLayout adViewZensaTixTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewZensaTixTitleLayout == null) {
        break missingId;
      }

      id = R.id.adViewZensaTixTitleShowMoreButton;
      ImageView adViewZensaTixTitleShowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (adViewZensaTixTitleShowMoreButton == null) {
        break missingId;
      }

      return new AdviewCommonZensatixBinding((LinearLayout) rootView, adViewZensaTixContainer,
          adViewZensaTixRecyclerView, adViewZensaTixTitle, adViewZensaTixTitleLayout,
          adViewZensaTixTitleShowMoreButton);
    }
    // Reached only through a break, when id still holds the id of the failed lookup; it is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
