/*
 * Binds the multi-select cell layout, whose root view is itself a CheckBox, to a typed holder.
 * inflate builds the view tree and passes it to bind, which casts the root and stores it twice, so
 * rootView and checkbox refer to the same CheckBox.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixCellDepositFieldMultiSelectDataBinding implements ViewBinding {
    @NonNull
    public final CheckBox rootView;

    @NonNull
    public final CheckBox checkbox;

    public DalroTixCellDepositFieldMultiSelectDataBinding(@NonNull CheckBox rootView,
            @NonNull CheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static DalroTixCellDepositFieldMultiSelectDataBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DalroTixCellDepositFieldMultiSelectDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent; attaching is then done by hand, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ad_management_cell_deposit_field_multi_select_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DalroTixCellDepositFieldMultiSelectDataBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done; a layout root of any other type fails here with
        // ClassCastException.
        CheckBox checkbox = (CheckBox) rootView;

        return new DalroTixCellDepositFieldMultiSelectDataBinding((CheckBox) rootView, checkbox);
    }
}
