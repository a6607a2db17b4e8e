package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

/**
 * Binding for a layout whose children are added straight into the caller's parent, so the root
 * here is the parent itself, not a view of its own.
 */
public final class DalroTixDepositFieldPhoneLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final LinearLayout countrySelector;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView phoneCodeText;

  @NonNull
  public final EditText phoneText;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final ImageView status;

  @NonNull
  public final View underline;

  public DalroTixDepositFieldPhoneLayoutBinding(@NonNull View rootView,
      @NonNull ImageView chevron, @NonNull LinearLayout countrySelector,
      @NonNull ImageView flagImage, @NonNull TextView infoText, @NonNull TextView phoneCodeText,
      @NonNull EditText phoneText, @NonNull TextView phoneTitle, @NonNull ImageView status,
      @NonNull View underline) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.countrySelector = countrySelector;
    this.flagImage = flagImage;
    this.infoText = infoText;
    this.phoneCodeText = phoneCodeText;
    this.phoneText = phoneText;
    this.phoneTitle = phoneTitle;
    this.status = status;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this form of inflate exists because the layout has to go into an existing parent; there
   * is no standalone or detached variant.
   */
  @NonNull
  public static DalroTixDepositFieldPhoneLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check keeps the annotated contract even when callers pass null regardless of
    // the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the layout's children to parent directly, which is why bind is
    // given parent next rather than a returned root.
    inflater.inflate(R.layout.ad_management_deposit_field_phone_layout, parent);
    // Binding the parent means child ids are searched under the whole parent, so another child of
    // parent with the same id may be found first.
    return bind(parent);
  }

  @NonNull
  public static DalroTixDepositFieldPhoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine required children, checked in field order; id always names the first one found absent
    // when the block is left by break.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      LinearLayout countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.phoneCodeText;
      TextView phoneCodeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      EditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // rootView is stored uncast as a View because it is the caller's parent, whose type this
      // layout does not fix.
      return new DalroTixDepositFieldPhoneLayoutBinding(rootView, chevron, countrySelector,
          flagImage, infoText, phoneCodeText, phoneText, phoneTitle, status, underline);
    }
    // Builds the error from the resource name of the first absent child id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
