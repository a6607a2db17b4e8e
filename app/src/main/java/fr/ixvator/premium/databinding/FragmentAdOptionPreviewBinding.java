/*
 * Binds the ten views of the ad option preview screen, whose root is a CoordinatorLayout, to typed
 * fields. inflate creates the layout from its resource, attaches it to a parent only on request,
 * and passes the new root to bind. bind looks up the views in a fixed order. It returns a binding
 * only when all ten are present; otherwise it throws a NullPointerException naming the first id it
 * failed on. Fields are final and set once by the private constructor, so a binding holds the same
 * view instances for its whole life.
 */
package fr.ixvator.premium.databinding;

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

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.premium.R;

public final class FragmentAdOptionPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Toolbar inside the app bar; its separate title text view is bound next.
   */
  @NonNull
  public final Toolbar adoptionPreviewToolbar;

  @NonNull
  public final TextView adoptionPreviewToolbarTitle;

  /**
   * A button class from the project's design module; bind requires only that the view under this
   * id has that type.
   */
  @NonNull
  public final BrikkeButton adoptionsValidationButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Group with no content of its own; setting its visibility changes the
   * visibility of every view it references.
   */
  @NonNull
  public final Group contentPreview;

  /**
   * A ContentLoadingProgressBar applies a minimum delay before showing and a minimum time visible,
   * so show and hide calls do not take effect at once.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingBar;

  @NonNull
  public final CardView previewCard;

  @NonNull
  public final TextView previewDescription;

  @NonNull
  public final ImageView previewIllustration;

  /**
   * A RecyclerView; the binding sets no adapter or layout manager, so the caller must supply both
   * before it shows items.
   */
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
    // Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy or
    // return it as a fragment view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdOptionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent is used only for layout params, so the root
    // passed to bind is the CoordinatorLayout itself.
    View root = inflater.inflate(R.layout.fragment_ad_option_preview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdOptionPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is stored first each time; if for example both
      // the toolbar and the loading bar are absent, the error names only the toolbar.
      id = R.id.adoptionPreviewToolbar;
      Toolbar adoptionPreviewToolbar = rootView.findViewById(id);
      if (adoptionPreviewToolbar == null) {
        break missingId;
      }

      id = R.id.adoptionPreviewToolbarTitle;
      TextView adoptionPreviewToolbarTitle = rootView.findViewById(id);
      if (adoptionPreviewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.adoptionsValidationButton;
      BrikkeButton adoptionsValidationButton = rootView.findViewById(id);
      if (adoptionsValidationButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentPreview;
      // A Group is found like any other view, so it too must carry its id in the layout or bind
      // throws.
      Group contentPreview = rootView.findViewById(id);
      if (contentPreview == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ContentLoadingProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.previewCard;
      CardView previewCard = rootView.findViewById(id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.previewDescription;
      TextView previewDescription = rootView.findViewById(id);
      if (previewDescription == null) {
        break missingId;
      }

      id = R.id.previewIllustration;
      ImageView previewIllustration = rootView.findViewById(id);
      if (previewIllustration == null) {
        break missingId;
      }

      id = R.id.searchPreview;
      RecyclerView searchPreview = rootView.findViewById(id);
      if (searchPreview == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast then throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FragmentAdOptionPreviewBinding((CoordinatorLayout) rootView,
          adoptionPreviewToolbar, adoptionPreviewToolbarTitle, adoptionsValidationButton,
          appBarLayout, contentPreview, loadingBar, previewCard, previewDescription,
          previewIllustration, searchPreview);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
