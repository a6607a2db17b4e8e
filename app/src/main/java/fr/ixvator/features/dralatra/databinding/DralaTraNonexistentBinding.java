/*
 * Binds the child views of the layout real_estate_tenant_profile_nonexistent to typed final
 * fields, so callers reach them without repeated id lookups. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up each required child by id, wraps the banner
 * view in its own binding, and passes everything to the private constructor. getRoot returns the
 * outermost ConstraintLayout. If any required child is absent, binding stops with an exception
 * that names the missing id.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.dralatra.R;

public final class DralaTraNonexistentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton answerInMessaging;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ImageView imageViewNoProfile;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Binding for the included banner, built by calling its own bind on the view found under
   * R.id.userBanner, so the banner's children are reached through this object.
   */
  @NonNull
  public final DralaTraUserBannerBinding userBanner;

  private DralaTraNonexistentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton answerInMessaging, @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull ImageView imageViewNoProfile, @NonNull ScrollView scrollView,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle,
      @NonNull DralaTraUserBannerBinding userBanner) {
    this.rootView = rootView;
    this.answerInMessaging = answerInMessaging;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.imageViewNoProfile = imageViewNoProfile;
    this.scrollView = scrollView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.userBanner = userBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraNonexistentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached tree, and the caller must add it to a container or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraNonexistentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so that the parent only supplies layout params and
    // inflate returns the layout's own root; with true it would return the parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_nonexistent, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraNonexistentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block can name
    // whichever lookup failed.
    int id;
    // Each failed lookup breaks out of this labelled block, and only a complete set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.answerInMessaging;
      BrikkeButton answerInMessaging = ViewBindings.findChildViewById(rootView, id);
      if (answerInMessaging == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so it is a cast and not a lookup,
      // and it cannot fail.
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.imageViewNoProfile;
      ImageView imageViewNoProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoProfile == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.userBanner;
      View userBanner = ViewBindings.findChildViewById(rootView, id);
      if (userBanner == null) {
        break missingId;
      }
      DralaTraUserBannerBinding binding_userBanner = DralaTraUserBannerBinding.bind(userBanner);

      return new DralaTraNonexistentBinding((ConstraintLayout) rootView,
          answerInMessaging, constraintLayoutContainer, imageViewNoProfile, scrollView,
          textViewDescription, textViewTitle, binding_userBanner);
    }
    // Turns the numeric id of the failed lookup into its resource name; for example, a missing
    // title gives a message ending in the package:id/textViewTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
