/*
 * Wraps the congratulation screen's layout in a typed binding with a LinearLayout root and fields
 * for the app bar, toolbar, image, texts, content container, trailer and two buttons. Callers use
 * inflate, which creates the view either detached or added to a parent and always passes the new
 * root to bind. bind can also be called on its own for a view already inflated from this layout.
 * It resolves the nine children in a fixed order and throws a NullPointerException naming the
 * first missing id, so a layout edit that drops or renames a view fails at bind time rather than
 * later.
 */
package fr.ixvator.features.immopartacquisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.immopartacquisition.R;

public final class ImmopartacquisitionCongratulationFragmentBinding implements ViewBinding {
  /**
   * The same object that was given to bind, kept as a LinearLayout so getRoot returns the concrete
   * type and callers need no cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView congratulationImageView;

  @NonNull
  public final TextView congratulationText;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final BrikkeButton goToMyAdButton;

  @NonNull
  public final BrikkeButton goToMyAdsButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout trailer;

  /**
   * goToMyAdButton and goToMyAdsButton share the BrikkeButton type, so swapping those two
   * arguments would still compile; the argument order must match the field order.
   */
  public ImmopartacquisitionCongratulationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView congratulationImageView,
      @NonNull TextView congratulationText, @NonNull FrameLayout contentContainer,
      @NonNull BrikkeButton goToMyAdButton, @NonNull BrikkeButton goToMyAdsButton,
      @NonNull TextView headerText, @NonNull Toolbar toolbar, @NonNull LinearLayout trailer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.congratulationImageView = congratulationImageView;
    this.congratulationText = congratulationText;
    this.contentContainer = contentContainer;
    this.goToMyAdButton = goToMyAdButton;
    this.goToMyAdsButton = goToMyAdsButton;
    this.headerText = headerText;
    this.toolbar = toolbar;
    this.trailer = trailer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImmopartacquisitionCongratulationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: with a null parent the root gets no layout params from a
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImmopartacquisitionCongratulationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and inflate returns
    // the layout's own root; attaching is done separately below so that bind receives that root
    // and not the parent.
    View root = inflater.inflate(R.layout.immopartacquisition_congratulation_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImmopartacquisitionCongratulationFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.congratulationImageView;
      ImageView congratulationImageView = ViewBindings.findChildViewById(rootView, id);
      if (congratulationImageView == null) {
        break missingId;
      }

      id = R.id.congratulationText;
      TextView congratulationText = ViewBindings.findChildViewById(rootView, id);
      if (congratulationText == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.goToMyAdButton;
      BrikkeButton goToMyAdButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMyAdButton == null) {
        break missingId;
      }

      id = R.id.goToMyAdsButton;
      BrikkeButton goToMyAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMyAdsButton == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trailer;
      LinearLayout trailer = ViewBindings.findChildViewById(rootView, id);
      if (trailer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even after all nine children have been found.
      return new ImmopartacquisitionCongratulationFragmentBinding((LinearLayout) rootView,
          appBarLayout, congratulationImageView, congratulationText, contentContainer,
          goToMyAdButton, goToMyAdsButton, headerText, toolbar, trailer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
