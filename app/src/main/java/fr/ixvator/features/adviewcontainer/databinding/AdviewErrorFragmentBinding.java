/*
 * Wraps the adview_error_fragment layout, whose root is a ScrollView, and exposes its message
 * text, retry button, title and toolbar as fields. Both inflate overloads end in bind. bind looks
 * up every child by id once, so no field is null after construction.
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

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.adviewcontainer.R;

public final class AdviewErrorFragmentBinding implements ViewBinding {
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

  private AdviewErrorFragmentBinding(@NonNull ScrollView rootView,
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
  public static AdviewErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off still lets the root take its layout params from parent without
    // being added to it. Attaching is then done by hand below, so attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adview_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewErrorFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. For
    // example, if messageEditText and retry are found but title is missing, the exception names
    // title's resource.
    missingId: {
      id = R.id.messageEditText;
      TextView messageEditText = rootView.findViewById(id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.retry;
      BrikkeButton retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type fails here with a
      // ClassCastException.
      return new AdviewErrorFragmentBinding((ScrollView) rootView, messageEditText, retry, title,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
