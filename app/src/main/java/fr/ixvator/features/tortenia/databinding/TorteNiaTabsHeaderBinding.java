/*
 * Wraps the header section of the tab screen: cover and logo images, a background view behind the
 * logo, a name, a star rating and a Compose-hosted follow button. It can be inflated on its own,
 * or bound onto an existing header subtree through bind, as TorteNiaTabsFragmentOldBinding does.
 * bind finds the six children in declaration order and throws at the first missing one, naming its
 * id. The search covers only views below the given root, so matching ids elsewhere in a larger
 * screen are not picked up.
 */
package fr.ixvator.features.tortenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.ui.rating.StarRatingView;
import fr.ixvator.features.tortenia.R;

@SuppressWarnings({"unused"})
public final class TorteNiaTabsHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cover;

  // ComposeView lets this slot host Compose content inside the view-based layout; this binding
  // sets no content on it.
  @NonNull
  public final ComposeView followButton;

  @NonNull
  public final SimpleDraweeView logo;

  // Held as a plain View, so only View methods are available on it without a cast.
  @NonNull
  public final View logoBackground;

  @NonNull
  public final TextView name;

  @NonNull
  public final StarRatingView ratingStars;

  public TorteNiaTabsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cover, @NonNull ComposeView followButton,
      @NonNull SimpleDraweeView logo, @NonNull View logoBackground, @NonNull TextView name,
      @NonNull StarRatingView ratingStars) {
    this.rootView = rootView;
    this.cover = cover;
    this.followButton = followButton;
    this.logo = logo;
    this.logoBackground = logoBackground;
    this.name = name;
    this.ratingStars = ratingStars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaTabsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaTabsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent without attaching the view; addView attaches
    // it only on request, so attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.pro_shop_tabs_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaTabsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, id still holds the id that was not found, for example R.id.logo if the
    // logo is absent.
    missingId: {
      id = R.id.cover;
      SimpleDraweeView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.followButton;
      ComposeView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.logo;
      SimpleDraweeView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoBackground;
      // This lookup accepts a view of any type, because the target variable is a plain View.
      View logoBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoBackground == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingStars;
      StarRatingView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // children were found.
      return new TorteNiaTabsHeaderBinding((ConstraintLayout) rootView, cover, followButton, logo, logoBackground, name, ratingStars);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
