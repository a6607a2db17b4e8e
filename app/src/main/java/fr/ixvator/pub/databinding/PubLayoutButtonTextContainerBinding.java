package fr.ixvator.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.pub.R;

public final class PubLayoutButtonTextContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonTextArrow;

  @NonNull
  public final TextView buttonTextDescription;

  @NonNull
  public final SimpleDraweeView buttonTextIcon;

  private PubLayoutButtonTextContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonTextArrow, @NonNull TextView buttonTextDescription,
      @NonNull SimpleDraweeView buttonTextIcon) {
    this.rootView = rootView;
    this.buttonTextArrow = buttonTextArrow;
    this.buttonTextDescription = buttonTextDescription;
    this.buttonTextIcon = buttonTextIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubLayoutButtonTextContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubLayoutButtonTextContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply the root's LayoutParams. Adding
    // the view by hand afterwards keeps the returned root equal to the inflated view rather than
    // to parent.
    View root = inflater.inflate(R.layout.pub_layout_button_text_container, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubLayoutButtonTextContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the first
    // missing child. Lookups run in the order arrow, description, icon.
    missingId: {
      id = R.id.buttonTextArrow;
      ImageView buttonTextArrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextArrow == null) {
        break missingId;
      }

      id = R.id.buttonTextDescription;
      TextView buttonTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextDescription == null) {
        break missingId;
      }

      id = R.id.buttonTextIcon;
      SimpleDraweeView buttonTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextIcon == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type fails with
      // ClassCastException even when all three children exist.
      return new PubLayoutButtonTextContainerBinding((ConstraintLayout) rootView, buttonTextArrow,
          buttonTextDescription, buttonTextIcon);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
