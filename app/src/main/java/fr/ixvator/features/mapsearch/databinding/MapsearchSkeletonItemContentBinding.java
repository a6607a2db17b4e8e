/*
 * Holds typed references to the views of the map-search skeleton item layout: a card with its
 * content area, plain title, subtitle and image views, and a group, message and control for each
 * of the empty, error and loading states. inflate adds the layout into a parent and then binds
 * that parent, so getRoot returns the parent itself; bind can also be called directly on a view
 * that is already inflated. bind looks up every view once and throws with the resource name of the
 * first one it cannot find, so a binding that is returned has all thirteen view fields set.
 */
package fr.ixvator.features.mapsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.ixvator.features.mapsearch.R;

import java.util.Objects;

public final class MapsearchSkeletonItemContentBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or the view given to bind; getRoot hands it back unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final Button emptyButton;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView errorMessage;

  /**
   * image, subtitle and title are typed only as View, so callers get no subclass methods without a
   * cast.
   */
  @NonNull
  public final View image;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final View subtitle;

  @NonNull
  public final View title;

  /**
   * Private: instances come only from bind, which has already checked every view argument for
   * null.
   */
  private MapsearchSkeletonItemContentBinding(@NonNull View rootView, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout cardContent, @NonNull Button emptyButton,
      @NonNull Group emptyGroup, @NonNull TextView emptyMessage, @NonNull Button errorButton,
      @NonNull Group errorGroup, @NonNull TextView errorMessage, @NonNull View image,
      @NonNull Group loadingGroup, @NonNull ProgressBar loadingProgress, @NonNull View subtitle,
      @NonNull View title) {
    this.rootView = rootView;
    this.card = card;
    this.cardContent = cardContent;
    this.emptyButton = emptyButton;
    this.emptyGroup = emptyGroup;
    this.emptyMessage = emptyMessage;
    this.errorButton = errorButton;
    this.errorGroup = errorGroup;
    this.errorMessage = errorMessage;
    this.image = image;
    this.loadingGroup = loadingGroup;
    this.loadingProgress = loadingProgress;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout attached to parent, because a non-null root is passed, and then binds
   * parent itself rather than a new child view. A null parent throws a NullPointerException with
   * the message "parent" before anything is inflated.
   */
  @NonNull
  public static MapsearchSkeletonItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The view that inflate returns is ignored; the lookups in bind run against parent.
    inflater.inflate(R.layout.mapsearch_skeleton_item_content, parent);
    return bind(parent);
  }

  /**
   * Looks up the thirteen views in field order. When all are found, it builds the binding with
   * rootView as the root.
   */
  @NonNull
  public static MapsearchSkeletonItemContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so when a break fires it still holds the failing id; for
      // example, if errorGroup is absent, id stays R.id.errorGroup and the checks after it never
      // run.
      id = R.id.card;
      // The generic result is cast to the variable's type, so a view that has this id but another
      // class throws ClassCastException here rather than the missing-view error.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardContent;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.emptyButton;
      Button emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.errorButton;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loadingGroup;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.subtitle;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MapsearchSkeletonItemContentBinding(rootView, card, cardContent, emptyButton,
          emptyGroup, emptyMessage, errorButton, errorGroup, errorMessage, image, loadingGroup,
          loadingProgress, subtitle, title);
    }
    // Reached only through a break; getResourceName returns the full "package:type/entry" form of
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A single message names only the first missing view, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
