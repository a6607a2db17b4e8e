/*
 * Binds the single-ad activity layout. inflate builds the view tree and bind finds the content
 * FrameLayout by id, returning it together with the ConstraintLayout root. If content is absent,
 * bind throws a NullPointerException that names the id; otherwise every field of the binding is
 * non-null.
 */
package fr.ixvator.features.adviewcontainer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adviewcontainer.R;

public final class AdviewContainerSingleActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout loaderContainer;

  private AdviewContainerSingleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull ConstraintLayout loaderContainer) {
    this.rootView = rootView;
    this.content = content;
    this.loaderContainer = loaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewContainerSingleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewContainerSingleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding to it happens in the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adview_container_single_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewContainerSingleActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // loaderContainer reuses the root view, so it and getRoot() return the same object.
      ConstraintLayout loaderContainer = (ConstraintLayout) rootView;

      return new AdviewContainerSingleActivityBinding((ConstraintLayout) rootView, content,
          loaderContainer);
    }
    // This is reached only through break, while id is still R.id.content; getResourceName turns
    // that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
