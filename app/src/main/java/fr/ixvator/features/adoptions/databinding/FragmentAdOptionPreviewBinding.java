/*
 * Binds the views of the fragment_ad_option_preview layout to typed fields so callers reach each
 * child without doing their own lookups. Both inflate overloads load the layout and end in bind.
 * bind searches the root for ten required children in a fixed order inside a labelled block, and
 * builds the object only when all of them are present. The first lookup that returns null breaks
 * out of the block, and the id it was looking for is turned into its resource name for a
 * NullPointerException. getRoot hands back the root, which bind requires to be a
 * CoordinatorLayout.
 */
package fr.ixvator.features.adoptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.adoptions.R;

public final class FragmentAdOptionPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * CoordinatorLayout because bind casts the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar adoptionPreviewToolbar;

  @NonNull
  public final TextView adoptionPreviewToolbarTitle;

  @NonNull
  public final BrikkeButton adoptionsValidationButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so one call
   * can show or hide several preview views together.
   */
  @NonNull
  public final Group contentPreview;

  @NonNull
  public final ContentLoadingProgressBar loadingBar;

  @NonNull
  public final CardView previewCard;

  @NonNull
  public final TextView previewDescription;

  @NonNull
  public final ImageView previewIllustration;

  @NonNull
  public final RecyclerView searchPreview;

  private FragmentAdOptionPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar adoptionPreviewToolbar, @NonNull TextView adoptionPreviewToolbarTitle,
      @NonNull BrikkeButton adoptionsValidationButton, @NonNull AppBarLayout appBarLayout,
      @NonNull Group contentPreview, @NonNull ContentLoadingProgressBar loadingBar,
      @NonNull CardView previewCard, @NonNull TextView previewDescription,
      @NonNull ImageView previewIllustration, @NonNull RecyclerView searchPreview) {
    this.rootView = rootView;
    this.adoptionPreviewToolbar = adoptionPreviewToolbar;
    this.adoptionPreviewToolbarTitle = adoptionPreviewToolbarTitle;
    this.adoptionsValidationButton = adoptionsValidationButton;
    this.appBarLayout = appBarLayout;
    this.contentPreview = contentPreview;
    this.loadingBar = loadingBar;
    this.previewCard = previewCard;
    this.previewDescription = previewDescription;
    this.previewIllustration = previewIllustration;
    this.searchPreview = searchPreview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdOptionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML are ignored, so the returned
    // view has no LayoutParams from them until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdOptionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become matching LayoutParams.
    // Attaching happens separately below, because attachToRoot is false here. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ad_option_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdOptionPreviewBinding bind(@NonNull View rootView) {
    // Declared outside the block so the last assigned id survives a break and names the missing
    // view.
    int id;
    missingId: {
      id = R.id.adoptionPreviewToolbar;
      Toolbar adoptionPreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adoptionPreviewToolbar == null) {
        break missingId;
      }

      id = R.id.adoptionPreviewToolbarTitle;
      TextView adoptionPreviewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (adoptionPreviewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.adoptionsValidationButton;
      BrikkeButton adoptionsValidationButton = ViewBindings.findChildViewById(rootView, id);
      if (adoptionsValidationButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentPreview;
      Group contentPreview = ViewBindings.findChildViewById(rootView, id);
      if (contentPreview == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ContentLoadingProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.previewCard;
      CardView previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.previewDescription;
      TextView previewDescription = ViewBindings.findChildViewById(rootView, id);
      if (previewDescription == null) {
        break missingId;
      }

      id = R.id.previewIllustration;
      ImageView previewIllustration = ViewBindings.findChildViewById(rootView, id);
      if (previewIllustration == null) {
        break missingId;
      }

      id = R.id.searchPreview;
      RecyclerView searchPreview = ViewBindings.findChildViewById(rootView, id);
      if (searchPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout, for
      // example when bind is called on a different view.
      return new FragmentAdOptionPreviewBinding((CoordinatorLayout) rootView, adoptionPreviewToolbar,
          adoptionPreviewToolbarTitle, adoptionsValidationButton, appBarLayout, contentPreview,
          loadingBar, previewCard, previewDescription, previewIllustration, searchPreview);
    }
    // Example: if every lookup up to loadingBar succeeds and that one returns null, id still
    // equals R.id.loadingBar. The message then ends with loadingBar's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
