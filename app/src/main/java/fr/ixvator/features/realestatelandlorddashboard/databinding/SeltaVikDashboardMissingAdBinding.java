/*
 * Holds typed references to the views of the real_estate_landlord_dashboard_missing_ad layout,
 * whose root is a ScrollView. The fields cover two Space views, a BrikkeButton, an ImageView and
 * two TextViews. bind finds all six by id before building the object. The inflate overloads only
 * produce the view tree and pass it to bind, so every binding, however obtained, has passed the
 * same checks.
 */
package fr.ixvator.features.realestatelandlorddashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.realestatelandlorddashboard.R;

public final class SeltaVikDashboardMissingAdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Space views are required like the others. Removing bottomSpace or topSpace from the layout
   * makes bind throw, even though a Space draws nothing.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final BrikkeButton buttonBackToAds;

  @NonNull
  public final ImageView imageViewNoAd;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Space topSpace;

  private SeltaVikDashboardMissingAdBinding(@NonNull ScrollView rootView,
      @NonNull Space bottomSpace, @NonNull BrikkeButton buttonBackToAds,
      @NonNull ImageView imageViewNoAd, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.buttonBackToAds = buttonBackToAds;
    this.imageViewNoAd = imageViewNoAd;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeltaVikDashboardMissingAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the ScrollView's layout params from the XML are ignored and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeltaVikDashboardMissingAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.real_estate_landlord_dashboard_missing_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeltaVikDashboardMissingAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six lookups run in field order, and the first null one decides the id reported. For example,
    // a layout missing both buttonBackToAds and topSpace reports buttonBackToAds.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.buttonBackToAds;
      BrikkeButton buttonBackToAds = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToAds == null) {
        break missingId;
      }

      id = R.id.imageViewNoAd;
      ImageView imageViewNoAd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoAd == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ScrollView throws
      // ClassCastException here.
      return new SeltaVikDashboardMissingAdBinding((ScrollView) rootView, bottomSpace,
          buttonBackToAds, imageViewNoAd, textViewDescription, textViewTitle, topSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching a different exception type will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
