/*
 * Binds the mapsearch_bottomsheet_header_and_footer layout to typed fields. inflate() builds the
 * view tree and hands it to bind(), which looks up each required child by ID. bind() either
 * returns a binding holding all of them or throws, naming the first one that is absent. The root
 * must be a ConstraintLayout, since bind() casts it. The binding keeps no other state, and callers
 * reach the views directly through its public final fields.
 */
package fr.ixvator.features.mapsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.mapsearch.R;

public final class MapsearchBottomsheetHeaderAndFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final BrikkeButton emptyButton;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final BrikkeButton retryButton;

  @NonNull
  public final Group retryGroup;

  @NonNull
  public final TextView retryLabel;

  @NonNull
  public final ImageView thumb;

  /**
   * Stores the views as given, without checks; bind() is the path that ensures none of them is
   * null.
   */
  public MapsearchBottomsheetHeaderAndFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView counter, @NonNull BrikkeButton emptyButton, @NonNull Group emptyGroup,
      @NonNull TextView emptyLabel, @NonNull CircularProgressIndicator progress,
      @NonNull BrikkeButton retryButton, @NonNull Group retryGroup, @NonNull TextView retryLabel,
      @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.counter = counter;
    this.emptyButton = emptyButton;
    this.emptyGroup = emptyGroup;
    this.emptyLabel = emptyLabel;
    this.progress = progress;
    this.retryButton = retryButton;
    this.retryGroup = retryGroup;
    this.retryLabel = retryLabel;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsearchBottomsheetHeaderAndFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against a
    // container, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsearchBottomsheetHeaderAndFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, then adds the view by hand. This way
    // the root passed to bind() is the layout's own root rather than the parent, and parent only
    // supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.mapsearch_bottomsheet_header_and_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsearchBottomsheetHeaderAndFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so on break id still holds the ID of the first missing
    // view. Finding all nine views reaches the return and skips the throw below.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.empty_button;
      BrikkeButton emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retry_button;
      BrikkeButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retry_group;
      Group retryGroup = ViewBindings.findChildViewById(rootView, id);
      if (retryGroup == null) {
        break missingId;
      }

      id = R.id.retry_label;
      TextView retryLabel = ViewBindings.findChildViewById(rootView, id);
      if (retryLabel == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new MapsearchBottomsheetHeaderAndFooterBinding((ConstraintLayout) rootView, counter,
          emptyButton, emptyGroup, emptyLabel, progress, retryButton, retryGroup, retryLabel, thumb);
    }
    // Turns the int ID into its resource name in package:type/entry form, so the message names the
    // view, for example id/progress when the progress indicator is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
