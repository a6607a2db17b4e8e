/*
 * Binds a request-state layout into an existing parent, exposing a progress bar, an error
 * container, an error message text and a retry image. inflate attaches the layout's views to
 * parent and binds parent itself, so rootView is the caller's view. bind resolves the four
 * children in a fixed order and throws on the first missing one. Nothing is cast from the root, so
 * rootView stays a plain View of any type.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.R;

public final class CommonandroidRequestStateLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView buttonRetry;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewErrorMessage;

  public CommonandroidRequestStateLayoutBinding(@NonNull View rootView,
      @NonNull ImageView buttonRetry, @NonNull RelativeLayout errorContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewErrorMessage) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.textViewErrorMessage = textViewErrorMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidRequestStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException naming parent before the inflater or bind
    // is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added into parent, which bind then searches; calling bind on a container that
    // never had this layout inflated into it fails with the first missing id.
    inflater.inflate(R.layout.commonandroid_request_state_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonandroidRequestStateLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required child is missing.
    int id;
    // Order is button_retry, error_container, progress_bar, text_view_error_message; when several
    // are missing, only the earliest is reported.
    missingId: {
      id = R.id.button_retry;
      ImageView buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.error_container;
      RelativeLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_error_message;
      TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      // The binding is built only after all four lookups return non-null, so no field of a
      // returned binding is null.
      return new CommonandroidRequestStateLayoutBinding(rootView, buttonRetry, errorContainer,
          progressBar, textViewErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
