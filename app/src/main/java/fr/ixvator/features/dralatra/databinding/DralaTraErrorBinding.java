/*
 * Binds six child views of the layout real_estate_tenant_profile_error, under a LinearLayout root,
 * to final fields: a BrikkeButton, a plain View, an ImageView, a ScrollView and two TextViews.
 * Each inflate overload inflates the layout and hands its root to bind. bind resolves the ids one
 * by one and builds an instance only when all six are found; otherwise it throws with the name of
 * the first id it failed on.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.dralatra.R;

public final class DralaTraErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton answerInMessaging;

  @NonNull
  public final View bottomBarGradient;

  @NonNull
  public final ImageView imageViewNoProfileIllustration;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Arguments follow field order; textViewDescription and textViewTitle share a type, so only this
   * order keeps each field on its own view.
   */
  public DralaTraErrorBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton answerInMessaging, @NonNull View bottomBarGradient,
      @NonNull ImageView imageViewNoProfileIllustration, @NonNull ScrollView scrollView,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.answerInMessaging = answerInMessaging;
    this.bottomBarGradient = bottomBarGradient;
    this.imageViewNoProfileIllustration = imageViewNoProfileIllustration;
    this.scrollView = scrollView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no LayoutParams from a container, and nothing is
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraErrorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.answerInMessaging;
      // The generic result is cast to BrikkeButton at this assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      BrikkeButton answerInMessaging = ViewBindings.findChildViewById(rootView, id);
      if (answerInMessaging == null) {
        break missingId;
      }

      id = R.id.bottomBarGradient;
      // Typed as plain View, so any view class under bottomBarGradient passes; only its absence
      // fails.
      View bottomBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarGradient == null) {
        break missingId;
      }

      id = R.id.imageViewNoProfileIllustration;
      ImageView imageViewNoProfileIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoProfileIllustration == null) {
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

      return new DralaTraErrorBinding((LinearLayout) rootView, answerInMessaging,
          bottomBarGradient, imageViewNoProfileIllustration, scrollView, textViewDescription,
          textViewTitle);
    }
    // getResourceName turns the int id back into its full package:id/entry name; a missing
    // scrollView, for example, gives a message ending in :id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
