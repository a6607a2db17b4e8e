/*
 * Binds the views of the pro_orders_footer_item layout: a ConstraintLayout root with a circular
 * progress indicator, an error message, a retry image and a Group named errorGroup. inflate builds
 * the view from the layout and hands it to bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves all four children by ID before constructing the binding, so a returned
 * instance never has a null field.
 */
package fr.ixvator.features.proorders.databinding;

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

import fr.ixvator.features.proorders.R;

public final class ProOrdersFooterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ImageView retryButton;

  public ProOrdersFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group errorGroup, @NonNull TextView errorMessage,
      @NonNull CircularProgressIndicator progressBar, @NonNull ImageView retryButton) {
    this.rootView = rootView;
    this.errorGroup = errorGroup;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProOrdersFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProOrdersFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.pro_orders_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProOrdersFooterItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing child; only that first absent ID
    // is reported, even if later ones are absent too.
    missingId: {
      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      ImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ProOrdersFooterItemBinding((ConstraintLayout) rootView, errorGroup, errorMessage,
          progressBar, retryButton);
    }
    // getResourceName turns the numeric ID into its resource name in package:id/name form for the
    // message, so a missing retry button is reported as the retryButton entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
