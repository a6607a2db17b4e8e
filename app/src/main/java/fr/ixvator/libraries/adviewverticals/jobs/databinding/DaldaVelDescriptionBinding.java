/*
 * Wraps the description layout so callers get its title, body, "more" view and container as typed
 * fields. The inflate overloads inflate the layout resource and hand the root to bind, which can
 * also be called directly on an existing view. bind checks each required id in turn and either
 * returns a fully filled instance or throws, naming the id that was not found.
 */
package fr.ixvator.libraries.adviewverticals.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adviewverticals.jobs.R;

public final class DaldaVelDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView adViewDescription;

  /**
   * This holds the same object as rootView, because bind takes it from the root by a cast and does
   * no lookup for it.
   */
  @NonNull
  public final ConstraintLayout adViewDescriptionContainer;

  @NonNull
  public final TextView adViewDescriptionMore;

  @NonNull
  public final TextView adViewDescriptionTitle;

  public DaldaVelDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adViewDescription, @NonNull ConstraintLayout adViewDescriptionContainer,
      @NonNull TextView adViewDescriptionMore, @NonNull TextView adViewDescriptionTitle) {
    this.rootView = rootView;
    this.adViewDescription = adViewDescription;
    this.adViewDescriptionContainer = adViewDescriptionContainer;
    this.adViewDescriptionMore = adViewDescriptionMore;
    this.adViewDescriptionTitle = adViewDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaldaVelDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaldaVelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so that bind always receives the layout's
    // own root and never the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adview_jobs_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaldaVelDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, and the first missing view ends the search. If both
      // adViewDescription and adViewDescriptionTitle are absent, the message names only
      // adViewDescription.
      id = R.id.adViewDescription;
      TextView adViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (adViewDescription == null) {
        break missingId;
      }

      // This cast comes after the first lookup. A root of the wrong type that lacks
      // adViewDescription therefore gets the missing-id exception, while one that has it gets a
      // ClassCastException here.
      ConstraintLayout adViewDescriptionContainer = (ConstraintLayout) rootView;

      id = R.id.adViewDescriptionMore;
      TextView adViewDescriptionMore = ViewBindings.findChildViewById(rootView, id);
      if (adViewDescriptionMore == null) {
        break missingId;
      }

      id = R.id.adViewDescriptionTitle;
      TextView adViewDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewDescriptionTitle == null) {
        break missingId;
      }

      return new DaldaVelDescriptionBinding((ConstraintLayout) rootView, adViewDescription,
          adViewDescriptionContainer, adViewDescriptionMore, adViewDescriptionTitle);
    }
    // id still holds the last value assigned before the break, which identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
