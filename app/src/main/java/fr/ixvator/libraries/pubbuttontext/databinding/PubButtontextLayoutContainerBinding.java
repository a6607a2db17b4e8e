/*
 * Binds the text-button container, a ConstraintLayout with an arrow image, a description text and
 * an icon image, to typed fields. Both inflate methods create the layout and hand its root to
 * bind. bind finds the three children by id in a fixed order and either returns a binding holding
 * all of them or throws for the first one absent.
 */
package fr.ixvator.libraries.pubbuttontext.databinding;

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

import fr.ixvator.libraries.pubbuttontext.R;

public final class PubButtontextLayoutContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonTextArrow;

  @NonNull
  public final TextView buttonTextDescription;

  @NonNull
  public final ImageView buttonTextIcon;

  public PubButtontextLayoutContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonTextArrow, @NonNull TextView buttonTextDescription,
      @NonNull ImageView buttonTextIcon) {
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
  public static PubButtontextLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached, parentless inflation; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubButtontextLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated ConstraintLayout rather than parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pub_buttontext_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubButtontextLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is arrow, description, icon. If both description and icon are missing, only the
      // description is reported, because the break happens at the first null.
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
      ImageView buttonTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextIcon == null) {
        break missingId;
      }

      return new PubButtontextLayoutContainerBinding((ConstraintLayout) rootView, buttonTextArrow,
          buttonTextDescription, buttonTextIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
