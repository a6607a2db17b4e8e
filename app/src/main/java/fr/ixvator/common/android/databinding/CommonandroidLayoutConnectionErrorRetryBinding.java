/*
 * Wraps the connection-error retry layout. inflate builds the view tree from the layout resource
 * and hands its root to bind, which finds the image and text children by id and stores them with
 * the root in final fields. The root LinearLayout also serves as errorRetryRootContainer, so those
 * two fields refer to one object. bind throws if a required child is absent, so a returned binding
 * has every field set.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.R;

public final class CommonandroidLayoutConnectionErrorRetryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView errorRetryImageView;

  @NonNull
  public final LinearLayout errorRetryRootContainer;

  @NonNull
  public final TextView errorRetryTextView;

  public CommonandroidLayoutConnectionErrorRetryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorRetryImageView, @NonNull LinearLayout errorRetryRootContainer,
      @NonNull TextView errorRetryTextView) {
    this.rootView = rootView;
    this.errorRetryImageView = errorRetryImageView;
    this.errorRetryRootContainer = errorRetryRootContainer;
    this.errorRetryTextView = errorRetryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidLayoutConnectionErrorRetryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonandroidLayoutConnectionErrorRetryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.commonandroid_layout_connection_error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonandroidLayoutConnectionErrorRetryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required child is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the return inside is
    // reached only when every child is found.
    missingId: {
      id = R.id.errorRetryImageView;
      ImageView errorRetryImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryImageView == null) {
        break missingId;
      }

      // The root itself is the container, so this needs no lookup; it fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout errorRetryRootContainer = (LinearLayout) rootView;

      id = R.id.errorRetryTextView;
      TextView errorRetryTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryTextView == null) {
        break missingId;
      }

      return new CommonandroidLayoutConnectionErrorRetryBinding((LinearLayout) rootView,
          errorRetryImageView, errorRetryRootContainer, errorRetryTextView);
    }
    // Reached only after a break, with id naming the failed lookup; for example, a missing text
    // view gives a resource name ending in id/errorRetryTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
