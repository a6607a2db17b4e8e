/*
 * Binds the vehicle_estimation_form_fragment layout, which is a ConstraintLayout root holding a
 * ScrollView, a continue button and a nested form bound through SynoZoFormLayoutBinding. inflate
 * creates the tree and passes the root to bind. bind resolves each required child by id and
 * throws, naming the first one that is missing.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.synozo.R;

public final class SynoZoFormFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the included form layout; its views are reached through this object rather than as
   * fields here.
   */
  @NonNull
  public final SynoZoFormLayoutBinding content;

  @NonNull
  public final BrikkeButton continueButton;

  @NonNull
  public final ScrollView scrollView;

  public SynoZoFormFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SynoZoFormLayoutBinding content,
      @NonNull BrikkeButton continueButton, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.content = content;
    this.continueButton = continueButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynoZoFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_estimation_form_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynoZoFormFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // Looked up as a plain View because it is handed to SynoZoFormLayoutBinding.bind rather than
      // used directly.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // This nested bind throws its own exception if any view inside the form is missing, so that
      // error surfaces before continueButton and scrollView are checked.
      SynoZoFormLayoutBinding binding_content = SynoZoFormLayoutBinding.bind(content);

      id = R.id.continueButton;
      BrikkeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new SynoZoFormFragmentBinding((ConstraintLayout) rootView, binding_content,
          continueButton, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
