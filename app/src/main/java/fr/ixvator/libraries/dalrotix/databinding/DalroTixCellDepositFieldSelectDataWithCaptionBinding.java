/*
 * Binds the caption variant of the select cell: a ConstraintLayout root holding a caption
 * TextView, a RadioButton and a value TextView. inflate creates the tree and calls bind, which
 * looks up each child by id and either returns a holder with all three or throws, naming the first
 * one it could not find.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixCellDepositFieldSelectDataWithCaptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView selectFieldValueCaption;

  @NonNull
  public final RadioButton selectFieldValueRadioButton;

  @NonNull
  public final TextView selectFieldValueText;

  public DalroTixCellDepositFieldSelectDataWithCaptionBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView selectFieldValueCaption,
      @NonNull RadioButton selectFieldValueRadioButton, @NonNull TextView selectFieldValueText) {
    this.rootView = rootView;
    this.selectFieldValueCaption = selectFieldValueCaption;
    this.selectFieldValueRadioButton = selectFieldValueRadioButton;
    this.selectFieldValueText = selectFieldValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixCellDepositFieldSelectDataWithCaptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixCellDepositFieldSelectDataWithCaptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the ConstraintLayout itself; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ad_management_cell_deposit_field_select_data_with_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixCellDepositFieldSelectDataWithCaptionBinding bind(
      @NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each break leaves the block, skips the return and falls through to the error path below.
    // Lookups run in field order, so a found caption with a missing radio button reports
    // selectFieldValueRadioButton.
    missingId: {
      id = R.id.selectFieldValueCaption;
      TextView selectFieldValueCaption = ViewBindings.findChildViewById(rootView, id);
      if (selectFieldValueCaption == null) {
        break missingId;
      }

      id = R.id.selectFieldValueRadioButton;
      RadioButton selectFieldValueRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectFieldValueRadioButton == null) {
        break missingId;
      }

      id = R.id.selectFieldValueText;
      TextView selectFieldValueText = ViewBindings.findChildViewById(rootView, id);
      if (selectFieldValueText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DalroTixCellDepositFieldSelectDataWithCaptionBinding((ConstraintLayout) rootView, selectFieldValueCaption, selectFieldValueRadioButton, selectFieldValueText);
    }
    // Turns the numeric id into its package-qualified resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
