/*
 * Ties the phone number bottom sheet layout to typed view references. inflate builds the layout
 * from R.layout.phone_number_bottom_sheet_input_layout and passes its root to bind. bind looks up
 * each required child by ID and stores it in a final field. A missing child aborts binding with a
 * NullPointerException naming that ID, so a constructed binding always has every field set.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.databinding;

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

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.phonenumberbottomsheetinput.R;
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput;

public final class PhoneNumberBottomSheetInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group addPhoneNumberViews;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child with
   * this name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InternationalPhoneNumberInput input;

  @NonNull
  public final BrikkeButton learnMore;

  @NonNull
  public final ImageView phoneNumberAddedIcon;

  @NonNull
  public final TextView phoneNumberAddedSubtitle;

  @NonNull
  public final TextView phoneNumberAddedTitle;

  @NonNull
  public final Group phoneNumberAddedViews;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final BrikkeButton validateButton;

  private PhoneNumberBottomSheetInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group addPhoneNumberViews, @NonNull ConstraintLayout container,
      @NonNull InternationalPhoneNumberInput input, @NonNull BrikkeButton learnMore,
      @NonNull ImageView phoneNumberAddedIcon, @NonNull TextView phoneNumberAddedSubtitle,
      @NonNull TextView phoneNumberAddedTitle, @NonNull Group phoneNumberAddedViews,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull BrikkeButton validateButton) {
    this.rootView = rootView;
    this.addPhoneNumberViews = addPhoneNumberViews;
    this.container = container;
    this.input = input;
    this.learnMore = learnMore;
    this.phoneNumberAddedIcon = phoneNumberAddedIcon;
    this.phoneNumberAddedSubtitle = phoneNumberAddedSubtitle;
    this.phoneNumberAddedTitle = phoneNumberAddedTitle;
    this.phoneNumberAddedViews = phoneNumberAddedViews;
    this.subtitle = subtitle;
    this.title = title;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberBottomSheetInputLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself, and the XML root's layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberBottomSheetInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the view is added afterwards instead, so bind gets the
    // layout's own root rather than the parent that inflating with attach set to true would
    // return.
    View root = inflater.inflate(R.layout.phone_number_bottom_sheet_input_layout, parent, false);
    // Passing true requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberBottomSheetInputLayoutBinding bind(@NonNull View rootView) {
    // Holds the most recently requested resource ID, so the code after the labeled block can
    // report which view was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, and only a run where all lookups succeed
    // reaches the return inside it.
    missingId: {
      id = R.id.addPhoneNumberViews;
      // findChildViewById searches below the root rather than the root itself, returning null when
      // no descendant carries the ID.
      Group addPhoneNumberViews = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberViews == null) {
        break missingId;
      }

      // The root serves as the container, so it is cast rather than looked up, and a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Example: if the layout lacks the input view, id stays at R.id.input after the break, and
      // the exception message names that entry.
      id = R.id.input;
      InternationalPhoneNumberInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.learnMore;
      BrikkeButton learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.phoneNumberAddedIcon;
      ImageView phoneNumberAddedIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAddedIcon == null) {
        break missingId;
      }

      id = R.id.phoneNumberAddedSubtitle;
      TextView phoneNumberAddedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAddedSubtitle == null) {
        break missingId;
      }

      id = R.id.phoneNumberAddedTitle;
      TextView phoneNumberAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAddedTitle == null) {
        break missingId;
      }

      id = R.id.phoneNumberAddedViews;
      Group phoneNumberAddedViews = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAddedViews == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validateButton;
      BrikkeButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // All ten children were found. The root is passed twice, once as rootView for getRoot and
      // once as the public container field.
      return new PhoneNumberBottomSheetInputLayoutBinding((ConstraintLayout) rootView,
          addPhoneNumberViews, container, input, learnMore, phoneNumberAddedIcon,
          phoneNumberAddedSubtitle, phoneNumberAddedTitle, phoneNumberAddedViews, subtitle, title,
          validateButton);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, which
    // makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
