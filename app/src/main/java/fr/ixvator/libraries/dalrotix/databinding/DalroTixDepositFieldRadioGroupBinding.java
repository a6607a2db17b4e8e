/*
 * Binds the radio-group layout, a RadioGroup with its title TextView, inflated directly into a
 * parent supplied by the caller that becomes the binding's root. bind looks up the group first and
 * then the title, and throws a NullPointerException naming whichever id is absent first. The
 * group's own children are not bound, so any buttons inside it must be reached through radioGroup.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldRadioGroupBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView radioTitle;

  public DalroTixDepositFieldRadioGroupBinding(@NonNull View rootView,
      @NonNull RadioGroup radioGroup, @NonNull TextView radioTitle) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioTitle = radioTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixDepositFieldRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because a null would otherwise reach the inflater
    // despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ad_management_deposit_field_radio_group, parent);
    // The two-argument inflate attaches the content into parent and returns it, so parent is what
    // bind searches and what getRoot later returns.
    return bind(parent);
  }

  @NonNull
  public static DalroTixDepositFieldRadioGroupBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioTitle;
      TextView radioTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioTitle == null) {
        break missingId;
      }

      return new DalroTixDepositFieldRadioGroupBinding(rootView, radioGroup, radioTitle);
    }
    // Reached only via a break; for example, if radioTitle is missing, the RadioGroup already
    // found is dropped and the message names radioTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
