/*
 * Binds the views of one inflated layout to typed public fields so callers reach them without
 * manual ID lookups. Both inflate overloads build the view tree, attach it to a parent only when
 * asked, and pass the root to bind. bind looks up eight required children by ID and calls the
 * private constructor only when all of them are found. If any is absent, it throws a
 * NullPointerException naming that view's resource. The root is cast to ConstraintLayout, so the
 * layout's top element must be one.
 */
package fr.ixvator.features.belvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.belvotro.R;

public final class BelvoTroActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final BrikkeButton ignoreButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final BrikkeButton submitButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private BelvoTroActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Guideline endGuideline,
      @NonNull BrikkeButton ignoreButton, @NonNull ImageView image,
      @NonNull Guideline startGuideline, @NonNull BrikkeButton submitButton,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.endGuideline = endGuideline;
    this.ignoreButton = ignoreButton;
    this.image = image;
    this.startGuideline = startGuideline;
    this.submitButton = submitButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelvoTroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelvoTroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that inflate returns the new root rather than the
    // parent; attaching happens separately below, which keeps bind working on the inflated view
    // itself.
    View root = inflater.inflate(R.layout.shippable_promotion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelvoTroActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id on the first view that was not found; when several are absent, the lookup order decides
    // which one is reported.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ignoreButton;
      BrikkeButton ignoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ignoreButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.submitButton;
      BrikkeButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new BelvoTroActivityBinding((ConstraintLayout) rootView, description,
          endGuideline, ignoreButton, image, startGuideline, submitButton, title, toolbar);
    }
    // Converts the numeric ID into its full resource name (package:type/entry), giving a readable
    // message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
