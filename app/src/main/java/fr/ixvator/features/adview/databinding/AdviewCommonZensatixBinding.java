/*
 * Turns the similar-ads layout into a binding whose RecyclerView and title are reachable as
 * fields. Either inflate overload creates the tree and passes it to bind, and bind can also wrap a
 * tree inflated elsewhere. The root is cast rather than searched for. The two children are then
 * found in order, and a missing one stops construction with a NullPointerException naming it.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

/**
 * Binds the similar-ads layout; the LinearLayout root is also exposed as
 * adViewZensaTixContainer.
 */
public final class AdviewCommonZensatixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adViewZensaTixContainer;

  @NonNull
  public final RecyclerView adViewZensaTixRecyclerView;

  @NonNull
  public final TextView adViewZensaTixTitle;

  private AdviewCommonZensatixBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewZensaTixContainer,
      @NonNull RecyclerView adViewZensaTixRecyclerView,
      @NonNull TextView adViewZensaTixTitle) {
    this.rootView = rootView;
    this.adViewZensaTixContainer = adViewZensaTixContainer;
    this.adViewZensaTixRecyclerView = adViewZensaTixRecyclerView;
    this.adViewZensaTixTitle = adViewZensaTixTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonZensatixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonZensatixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches the root and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adview_common_zensatix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonZensatixBinding bind(@NonNull View rootView) {
    // Taken by a cast because findChildViewById never matches the view it starts from; a root of
    // another type throws ClassCastException.
    LinearLayout adViewZensaTixContainer = (LinearLayout) rootView;

    int id;
    // The labelled block lets every failed lookup share one throw, and id keeps the failing view;
    // for example, it holds adViewZensaTixTitle if the RecyclerView was found but the title was
    // not.
    missingId: {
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

      // rootView and adViewZensaTixContainer are passed the same LinearLayout.
      return new AdviewCommonZensatixBinding((LinearLayout) rootView, adViewZensaTixContainer,
          adViewZensaTixRecyclerView, adViewZensaTixTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
