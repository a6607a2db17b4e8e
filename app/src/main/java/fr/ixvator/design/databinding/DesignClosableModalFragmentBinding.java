/*
 * Binds a closable modal layout to typed view references. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind finds the close icon, the custom
 * container and the scroll view by ID, then stores them with the root in one immutable holder. The
 * root serves as both rootView and designModalContainer, so it must be a ConstraintLayout, and any
 * missing child makes bind throw instead of returning a partial binding.
 */
package fr.ixvator.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.R;

public final class DesignClosableModalFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView designModalCloseIcon;

  @NonNull
  public final ConstraintLayout designModalContainer;

  @NonNull
  public final ConstraintLayout designModalCustomContainer;

  @NonNull
  public final ScrollView designModalScrollView;

  /**
   * Stores the given views as they are; bind calls this only after checking that none of them is
   * null.
   */
  public DesignClosableModalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView designModalCloseIcon, @NonNull ConstraintLayout designModalContainer,
      @NonNull ConstraintLayout designModalCustomContainer,
      @NonNull ScrollView designModalScrollView) {
    this.rootView = rootView;
    this.designModalCloseIcon = designModalCloseIcon;
    this.designModalContainer = designModalContainer;
    this.designModalCustomContainer = designModalCustomContainer;
    this.designModalScrollView = designModalScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignClosableModalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignClosableModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out layout params; attaching happens
    // separately below, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.design_closable_modal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignClosableModalFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.designModalCloseIcon;
      ImageView designModalCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (designModalCloseIcon == null) {
        break missingId;
      }

      // There is no lookup here because the container is the root itself, so this step can never
      // take the missing-ID path, but a root of any other class throws ClassCastException.
      ConstraintLayout designModalContainer = (ConstraintLayout) rootView;

      id = R.id.designModalCustomContainer;
      ConstraintLayout designModalCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (designModalCustomContainer == null) {
        break missingId;
      }

      id = R.id.designModalScrollView;
      ScrollView designModalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (designModalScrollView == null) {
        break missingId;
      }

      return new DesignClosableModalFragmentBinding((ConstraintLayout) rootView,
          designModalCloseIcon, designModalContainer, designModalCustomContainer,
          designModalScrollView);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
