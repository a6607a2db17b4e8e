/*
 * Binds the views of the messaging_fragment_no_messaging_for_pro layout into typed fields. inflate
 * builds the view tree and hands its root to bind, which looks up each child by id and returns the
 * holder, or throws if the title is absent. The root is exposed through getRoot as a ScrollView,
 * and the optional fields may be null, so callers must check them.
 */
package fr.ixvator.features.messaging.databinding;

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

import fr.ixvator.features.messaging.R;

public final class MessagingFragmentNoMessagingForProBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * May be null after bind when the layout has no view with this id; the same holds for image and
   * middle.
   */
  @Nullable
  public final TextView content;

  @Nullable
  public final ImageView image;

  @Nullable
  public final Guideline middle;

  @NonNull
  public final TextView title;

  public MessagingFragmentNoMessagingForProBinding(@NonNull ScrollView rootView,
      @Nullable TextView content, @Nullable ImageView image, @Nullable Guideline middle,
      @NonNull TextView title) {
    this.rootView = rootView;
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
  public static MessagingFragmentNoMessagingForProBinding inflate(@NonNull LayoutInflater inflater)
   {
    // Passes a null parent and false, so the root is built without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingFragmentNoMessagingForProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand, so bind gets the layout root
    // itself rather than the parent. A given parent still supplies layout params; with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.messaging_fragment_no_messaging_for_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingFragmentNoMessagingForProBinding bind(@NonNull View rootView) {
    // content, image and middle are optional; only title is required.
    TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
    ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    Guideline middle = ViewBindings.findChildViewById(rootView, R.id.middle);
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new MessagingFragmentNoMessagingForProBinding((ScrollView) rootView, content, image,
          middle, title);
    }
    // Reached only through the break, with id still holding the title id; getResourceName turns it
    // into a full resource name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
