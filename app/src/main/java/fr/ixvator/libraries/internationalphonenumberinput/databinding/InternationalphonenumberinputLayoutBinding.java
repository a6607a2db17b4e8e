/*
 * Wraps the phone-number input layout and keeps a typed reference to its BrikkeTextField, so
 * callers reach the field without searching for it themselves. inflate attaches the layout to the
 * given parent and then calls bind on that same parent, so the parent becomes the root view. bind
 * can also be called on its own for a view that already holds the layout.
 */
package fr.ixvator.libraries.internationalphonenumberinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.libraries.internationalphonenumberinput.R;

public final class InternationalphonenumberinputLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BrikkeTextField phoneNumberInput;

  public InternationalphonenumberinputLayoutBinding(@NonNull View rootView,
      @NonNull BrikkeTextField phoneNumberInput) {
    this.rootView = rootView;
    this.phoneNumberInput = phoneNumberInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalphonenumberinputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout is always attached to it and bind then
    // searches inside it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater adds the inflated views to parent instead of returning
    // a detached tree. That is why bind receives parent rather than the result of inflate.
    inflater.inflate(R.layout.internationalphonenumberinput_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static InternationalphonenumberinputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path, which reports the
    // id that was not found.
    missingId: {
      id = R.id.phoneNumberInput;
      BrikkeTextField phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      return new InternationalphonenumberinputLayoutBinding(rootView, phoneNumberInput);
    }
    // Turns the numeric id into its resource name, such as one ending in id/phoneNumberInput, so
    // the exception message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
