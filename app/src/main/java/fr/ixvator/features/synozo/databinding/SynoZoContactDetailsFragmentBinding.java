/*
 * Gives typed access to a scrollable form under a NestedScrollView root: three BrikkeTextField
 * inputs named name, email and phone, a BrikkeButton and a title TextView. Both inflate overloads
 * create the view tree from its layout and send it through bind. bind finds each child by id and
 * fails fast with the missing id's name if any is absent.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.synozo.R;

public final class SynoZoContactDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BrikkeTextField email;

  @NonNull
  public final BrikkeButton modify;

  @NonNull
  public final BrikkeTextField name;

  @NonNull
  public final BrikkeTextField phone;

  @NonNull
  public final TextView title;

  public SynoZoContactDetailsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull BrikkeTextField email, @NonNull BrikkeButton modify, @NonNull BrikkeTextField name,
      @NonNull BrikkeTextField phone, @NonNull TextView title) {
    this.rootView = rootView;
    this.email = email;
    this.modify = modify;
    this.name = name;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoContactDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynoZoContactDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root parent-specific layout
    // params while leaving attachment to the caller's flag.
    View root = inflater.inflate(R.layout.vehicle_estimation_contact_details_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would throw here. The one-argument inflate always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynoZoContactDetailsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Five lookups run in field order: email, modify, name, phone, title. The first null one
    // leaves the block with id set to that view. For example, a missing phone reports R.id.phone
    // even though email, modify and name were found.
    missingId: {
      id = R.id.email;
      BrikkeTextField email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.modify;
      BrikkeButton modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.name;
      BrikkeTextField name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      BrikkeTextField phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView.
      return new SynoZoContactDetailsFragmentBinding((NestedScrollView) rootView, email,
          modify, name, phone, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
