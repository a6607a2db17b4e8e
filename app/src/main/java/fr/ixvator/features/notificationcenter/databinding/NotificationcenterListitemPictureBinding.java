/*
 * Binds the picture notification list item: a MaterialCardView root holding title and content
 * text, an icon, a read indicator and a SimpleDraweeView image. Both inflate overloads lead to
 * bind, which looks up the five child views by ID once and keeps them in public final fields.
 * Callers can then fill the item without repeated lookups.
 */
package fr.ixvator.features.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import fr.ixvator.features.notificationcenter.R;

public final class NotificationcenterListitemPictureBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView readIndicator;

  @NonNull
  public final TextView title;

  private NotificationcenterListitemPictureBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView content, @NonNull ImageView icon, @NonNull SimpleDraweeView image,
      @NonNull ImageView readIndicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.image = image;
    this.readIndicator = readIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationcenterListitemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationcenterListitemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params while attachment is done
    // explicitly below. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notificationcenter_listitem_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationcenterListitemPictureBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so if a break leaves the labeled block it still holds the ID
    // of the first view that was not found.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // Reached only when all five lookups return a view. The cast also requires the root to be a
      // MaterialCardView.
      return new NotificationcenterListitemPictureBinding((MaterialCardView) rootView, content,
          icon, image, readIndicator, title);
    }
    // getResourceName turns the numeric ID into its resource name for the message. For example, if
    // content and icon are found but image is not, id still equals R.id.image, so the exception
    // names the image ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
