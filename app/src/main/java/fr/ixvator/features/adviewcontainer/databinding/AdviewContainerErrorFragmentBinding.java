/*
 * Wraps the error screen's view tree. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up the message text, retry button, title and toolbar by id and keeps them in
 * final fields next to the ScrollView root. The four lookups run in a fixed order and stop at the
 * first view that is absent, so a caller gets either a binding whose view fields are all non-null
 * or a NullPointerException naming the missing id.
 */
package fr.ixvator.features.adviewcontainer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.adviewcontainer.R;

public final class AdviewContainerErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView messageEditText;

  @NonNull
  public final BrikkeButton retry;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private AdviewContainerErrorFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView messageEditText, @NonNull BrikkeButton retry, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.messageEditText = messageEditText;
    this.retry = retry;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewContainerErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewContainerErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the branch below adds the root by hand, so bind
    // always receives the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adview_container_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewContainerErrorFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left through break it still holds the id
    // that was not found, and the message after the block can name it.
    int id;
    missingId: {
      id = R.id.messageEditText;
      TextView messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }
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
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a ScrollView; any other root type fails here with a
      // ClassCastException.
      return new AdviewContainerErrorFragmentBinding((ScrollView) rootView, messageEditText, retry,
          title, toolbar);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
