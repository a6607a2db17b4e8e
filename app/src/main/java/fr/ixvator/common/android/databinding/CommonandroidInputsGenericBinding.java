/*
 * Binds the views of a generic input field that are inflated into a parent the caller provides.
 * inflate requires that parent, adds the layout's views to it, and calls bind on the parent, which
 * becomes the root. bind finds ten children in a fixed order: counter, edit text, help button,
 * info, label, label container, modal info container, status icon, suffix and underline. It stops
 * at the first one missing and throws a NullPointerException that names its id. A binding is
 * returned only when all ten are present.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.R;

public final class CommonandroidInputsGenericBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView characterCounter;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final LinearLayout modalInfoContainer;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final View underline;

  public CommonandroidInputsGenericBinding(@NonNull View rootView,
      @NonNull TextView characterCounter, @NonNull EditText editText,
      @NonNull ImageButton helpButton, @NonNull TextView info, @NonNull TextView label,
      @NonNull LinearLayout labelContainer, @NonNull LinearLayout modalInfoContainer,
      @NonNull ImageView status, @NonNull TextView suffix, @NonNull View underline) {
    this.rootView = rootView;
    this.characterCounter = characterCounter;
    this.editText = editText;
    this.helpButton = helpButton;
    this.info = info;
    this.label = label;
    this.labelContainer = labelContainer;
    this.modalInfoContainer = modalInfoContainer;
    this.status = status;
    this.suffix = suffix;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonandroidInputsGenericBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Even though the parameter is NonNull, a null parent fails here with the message "parent"
    // rather than deeper inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent, so the views become children of the parent.
    // Its return value is not needed, because bind searches the parent.
    inflater.inflate(R.layout.commonandroid_inputs_generic, parent);
    // The parent is passed as the root, so getRoot returns the caller's container, not a view from
    // this layout.
    return bind(parent);
  }

  @NonNull
  public static CommonandroidInputsGenericBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, if the
    // status icon is absent, the first seven lookups pass, and the error names R.id.status.
    missingId: {
      id = R.id.characterCounter;
      TextView characterCounter = ViewBindings.findChildViewById(rootView, id);
      if (characterCounter == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.helpButton;
      ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // This lookup uses the resource id label_container, while the field is named labelContainer.
      // Any change to the layout id must use the underscored name.
      id = R.id.label_container;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.modalInfoContainer;
      LinearLayout modalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalInfoContainer == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.suffix;
      TextView suffix = ViewBindings.findChildViewById(rootView, id);
      if (suffix == null) {
        break missingId;
      }

      // underline is looked up as a plain View, so any view type with this id satisfies it.
      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // No cast is made, so rootView keeps the type of the parent given to bind, and the argument
      // order must match the constructor's parameter order.
      return new CommonandroidInputsGenericBinding(rootView, characterCounter, editText, helpButton,
          info, label, labelContainer, modalInfoContainer, status, suffix, underline);
    }
    // The id left by the break is turned into its resource name, so the message names the first
    // missing child of the ten.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
