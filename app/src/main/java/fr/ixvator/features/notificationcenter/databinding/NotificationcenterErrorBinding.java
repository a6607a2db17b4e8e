/*
 * Binds the notificationcenter_error layout, a ScrollView holding two text views, an image, a
 * retry button and an optional Guideline. inflate creates the tree and passes its root to bind.
 * NotificationcenterFragmentBinding also calls bind on an included copy of this layout. bind
 * requires four of the views and throws on the first one missing. middle is kept even when null.
 */
package fr.ixvator.features.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.notificationcenter.R;

public final class NotificationcenterErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  /**
   * This field is nullable because bind stores whatever the lookup returns without checking it, so
   * code reading it must allow null.
   */
  @Nullable
  public final Guideline middle;

  @NonNull
  public final BrikkeButton retry;

  @NonNull
  public final TextView title;

  private NotificationcenterErrorBinding(@NonNull ScrollView rootView, @NonNull TextView content,
      @NonNull ImageView image, @Nullable Guideline middle, @NonNull BrikkeButton retry,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.middle = middle;
    this.retry = retry;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationcenterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationcenterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and addView attaches the root afterwards.
    // Passing true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.notificationcenter_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationcenterErrorBinding bind(@NonNull View rootView) {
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

      // middle is unchecked, so the next assignment replaces id and a missing middle never appears
      // in the error message.
      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.retry;
      BrikkeButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a ScrollView.
      return new NotificationcenterErrorBinding((ScrollView) rootView, content, image, middle, retry,
          title);
    }
    // The resource name of the last assigned id, which is always the failed lookup, becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
