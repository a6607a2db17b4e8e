/*
 * Binds one notification list item: a MaterialCardView holding two text views, an image, a
 * read-indicator image and a Guideline. inflate builds the card and hands it to bind. bind
 * requires all five child views and throws on the first one missing in lookup order. Unlike the
 * empty and error layouts, the Guideline here is required and never null.
 */
package fr.ixvator.features.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.ixvator.features.notificationcenter.R;

public final class NotificationcenterListitemDefaultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  /**
   * This Guideline is required, unlike middle in the empty and error bindings, so it is never
   * null.
   */
  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final ImageView readIndicator;

  @NonNull
  public final TextView title;

  private NotificationcenterListitemDefaultBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView content, @NonNull ImageView image, @NonNull Guideline imageGuideline,
      @NonNull ImageView readIndicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.imageGuideline = imageGuideline;
    this.readIndicator = readIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationcenterListitemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is inflated with no container, so its root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationcenterListitemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows the parent is typically the RecyclerView, and attachToParent false lets the
    // adapter attach the card. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.notificationcenter_listitem_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationcenterListitemDefaultBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Because this lookup is checked, a layout without imageGuideline fails binding instead of
      // yielding null.
      id = R.id.imageGuideline;
      Guideline imageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideline == null) {
        break missingId;
      }

      id = R.id.readIndicator;
      ImageView readIndicator = ViewBindings.findChildViewById(rootView, id);
      if (readIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the item layout's root is not a MaterialCardView.
      return new NotificationcenterListitemDefaultBinding((MaterialCardView) rootView, content,
          image, imageGuideline, readIndicator, title);
    }
    // The name of the failed ID goes into the message, for example a missing readIndicator is
    // reported by its package:id/readIndicator name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
