/*
 * Binds the select header cell, whose root view is a single TextView, to a typed holder. rootView
 * and textViewContent end up as the same TextView because bind casts the root and stores it in
 * both fields.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixCellDepositFieldSelectHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textViewContent;

    public DalroTixCellDepositFieldSelectHeaderBinding(@NonNull TextView rootView,
            @NonNull TextView textViewContent) {
        this.rootView = rootView;
        this.textViewContent = textViewContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DalroTixCellDepositFieldSelectHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DalroTixCellDepositFieldSelectHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater must return the layout root, not parent, for bind to cast it, so attaching
        // is done separately with addView; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ad_management_cell_deposit_field_select_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DalroTixCellDepositFieldSelectHeaderBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this guard a binding holding null views could be
        // returned instead of failing here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textViewContent = (TextView) rootView;

        return new DalroTixCellDepositFieldSelectHeaderBinding((TextView) rootView, textViewContent);
    }
}
