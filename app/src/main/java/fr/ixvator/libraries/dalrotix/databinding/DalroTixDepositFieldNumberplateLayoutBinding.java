/*
 * Binds the number-plate entry layout: an icon, two text views, an EditText for the plate and a
 * LoadingButton. All of them are inflated directly into a parent supplied by the caller, which
 * then serves as the binding's root. inflate attaches the content and calls bind on parent. bind
 * resolves the five ids in a fixed order and throws a NullPointerException naming the first one
 * missing, so every field is non-null once construction succeeds.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.ui.loadingbutton.LoadingButton;
import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldNumberplateLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView numberplateIcon;

  @NonNull
  public final TextView numberplateInfo;

  @NonNull
  public final TextView numberplateInfoLearMore;

  @NonNull
  public final EditText numberplateText;

  /**
   * LoadingButton comes from the app's own UI package; bind treats it like any other required
   * child and fails if its id is absent.
   */
  @NonNull
  public final LoadingButton numberplateValidateButton;

  public DalroTixDepositFieldNumberplateLayoutBinding(@NonNull View rootView,
      @NonNull ImageView numberplateIcon, @NonNull TextView numberplateInfo,
      @NonNull TextView numberplateInfoLearMore, @NonNull EditText numberplateText,
      @NonNull LoadingButton numberplateValidateButton) {
    this.rootView = rootView;
    this.numberplateIcon = numberplateIcon;
    this.numberplateInfo = numberplateInfo;
    this.numberplateInfoLearMore = numberplateInfoLearMore;
    this.numberplateText = numberplateText;
    this.numberplateValidateButton = numberplateValidateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixDepositFieldNumberplateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since the annotation does not guard the
    // call at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and returns parent, so bind is called on parent rather
    // than on a separate root view.
    inflater.inflate(R.layout.ad_management_deposit_field_numberplate_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DalroTixDepositFieldNumberplateLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.numberplateIcon;
      ImageView numberplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (numberplateIcon == null) {
        break missingId;
      }

      id = R.id.numberplateInfo;
      TextView numberplateInfo = ViewBindings.findChildViewById(rootView, id);
      if (numberplateInfo == null) {
        break missingId;
      }

      id = R.id.numberplateInfoLearMore;
      TextView numberplateInfoLearMore = ViewBindings.findChildViewById(rootView, id);
      if (numberplateInfoLearMore == null) {
        break missingId;
      }

      id = R.id.numberplateText;
      EditText numberplateText = ViewBindings.findChildViewById(rootView, id);
      if (numberplateText == null) {
        break missingId;
      }

      id = R.id.numberplateValidateButton;
      LoadingButton numberplateValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (numberplateValidateButton == null) {
        break missingId;
      }

      return new DalroTixDepositFieldNumberplateLayoutBinding(rootView, numberplateIcon,
          numberplateInfo, numberplateInfoLearMore, numberplateText, numberplateValidateButton);
    }
    // For example, if a layout lacks numberplateText, the lookups fail after the icon and both
    // text views are found, the message names numberplateText, and the button lookup is never
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
