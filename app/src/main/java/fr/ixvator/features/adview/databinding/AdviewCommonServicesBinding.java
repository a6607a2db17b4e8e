/*
 * Binds the criteria layout, whose LinearLayout root doubles as adViewCriteriaContainer, to typed
 * fields for its "more" text, its title and an AdViewAdParamsRenderer. inflate creates the tree
 * from R.layout.adview_common_services, optionally attaches it, and then calls bind. bind resolves
 * the three children and throws if any one is absent, so it never returns a binding with a missing
 * child.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;
import fr.ixvator.features.adview.verticals.common.criteria.AdViewAdParamsRenderer;

public final class AdviewCommonServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adViewCriteriaContainer;

  @NonNull
  public final TextView adViewCriteriaMore;

  @NonNull
  public final AdViewAdParamsRenderer adViewCriteriaRenderer;

  @NonNull
  public final TextView adViewCriteriaTitle;

  /**
   * Receives the root twice, as rootView for getRoot and as adViewCriteriaContainer; both refer to
   * the same object.
   */
  private AdviewCommonServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewCriteriaContainer, @NonNull TextView adViewCriteriaMore,
      @NonNull AdViewAdParamsRenderer adViewCriteriaRenderer,
      @NonNull TextView adViewCriteriaTitle) {
    this.rootView = rootView;
    this.adViewCriteriaContainer = adViewCriteriaContainer;
    this.adViewCriteriaMore = adViewCriteriaMore;
    this.adViewCriteriaRenderer = adViewCriteriaRenderer;
    this.adViewCriteriaTitle = adViewCriteriaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create the root's layout params; attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adview_common_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonServicesBinding bind(@NonNull View rootView) {
    // The container is the root itself and is taken by a cast, not a lookup, because
    // ViewBindings.findChildViewById searches only below the given view and would never match it.
    // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
    LinearLayout adViewCriteriaContainer = (LinearLayout) rootView;

    int id;
    // Lookups run in field order (more, renderer, title); the first null breaks out with id still
    // holding that view's id.
    missingId: {
      id = R.id.adViewCriteriaMore;
      TextView adViewCriteriaMore = ViewBindings.findChildViewById(rootView, id);
      if (adViewCriteriaMore == null) {
        break missingId;
      }

      id = R.id.adViewCriteriaRenderer;
      AdViewAdParamsRenderer adViewCriteriaRenderer = ViewBindings.findChildViewById(rootView, id);
      if (adViewCriteriaRenderer == null) {
        break missingId;
      }

      id = R.id.adViewCriteriaTitle;
      TextView adViewCriteriaTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewCriteriaTitle == null) {
        break missingId;
      }

      return new AdviewCommonServicesBinding((LinearLayout) rootView, adViewCriteriaContainer,
          adViewCriteriaMore, adViewCriteriaRenderer, adViewCriteriaTitle);
    }
    // The exception message carries the resource name of the first missing id instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
