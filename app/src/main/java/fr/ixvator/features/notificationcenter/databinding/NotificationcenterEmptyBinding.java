/*
 * Binds the notificationcenter_empty layout, whose root is a ScrollView, to typed fields for a
 * button, an image, two text views and an optional Guideline. inflate builds the view tree and
 * passes its root to bind. NotificationcenterFragmentBinding also calls bind directly on an
 * included copy of this layout. Four of the views are required and make bind throw when absent,
 * while middle may be null.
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

public final class NotificationcenterEmptyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BrikkeButton button;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  /**
   * This is the only nullable field: bind never checks it, so callers must handle null when the
   * layout has no view with this ID.
   */
  @Nullable
  public final Guideline middle;

  @NonNull
  public final TextView title;

  private NotificationcenterEmptyBinding(@NonNull ScrollView rootView,
      @NonNull BrikkeButton button, @NonNull TextView content, @NonNull ImageView image,
      @Nullable Guideline middle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.image = image;
    this.middle = middle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationcenterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationcenterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below. This means parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.notificationcenter_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationcenterEmptyBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button;
      BrikkeButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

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

      // There is no null check here, so a missing middle is stored as null. id is then overwritten
      // with title's ID, so a later failure names title rather than middle.
      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout's root is a ScrollView.
      return new NotificationcenterEmptyBinding((ScrollView) rootView, button, content, image,
          middle, title);
    }
    // id names the lookup that failed, so the message points at exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
