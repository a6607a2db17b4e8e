/*
 * Binds the help button, info text, mandatory text, flexbox container and title of a toggle-style
 * select cell layout into final fields. inflate attaches the layout's content to the parent it is
 * given and binds that parent, so the parent is the root view held by the binding. bind checks the
 * five children in a fixed order and builds the binding only when all are present. Otherwise it
 * throws naming the first missing id.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldSelectCellToggleLayoutBinding implements ViewBinding {
    /**
     * Holds the view handed to bind; via inflate this is the caller's parent group.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageButton helpButton;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView mandatoryText;

    @NonNull
    public final FlexboxLayout selectCellToggleLayout;

    @NonNull
    public final TextView selectCellToggleTitle;

    /**
     * Assigns the views without checks; bind is the path that guarantees each one was actually
     * found.
     */
    public DalroTixDepositFieldSelectCellToggleLayoutBinding(@NonNull View rootView,
                                                                 @NonNull ImageButton helpButton,
                                                                 @NonNull TextView info,
                                                                 @NonNull TextView mandatoryText,
                                                                 @NonNull FlexboxLayout selectCellToggleLayout,
                                                                 @NonNull TextView selectCellToggleTitle) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.info = info;
        this.mandatoryText = mandatoryText;
        this.selectCellToggleLayout = selectCellToggleLayout;
        this.selectCellToggleTitle = selectCellToggleTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DalroTixDepositFieldSelectCellToggleLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent up front with a short message, since the NonNull annotation is
        // only a hint and bind would otherwise receive no root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Without an attach flag the inflater adds the new views to parent, so bind is called on
        // parent and the returned view is not kept.
        inflater.inflate(R.layout.ad_management_deposit_field_select_cell_toggle_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static DalroTixDepositFieldSelectCellToggleLayoutBinding bind(
            @NonNull View rootView) {
        // Any missing child view ends up at the throw below with its id
        int id;
        // id is set before every lookup and a null result breaks out here, leaving id on the
        // failing view; with helpButton found but info missing, the throw below reports info and
        // mandatoryText is never looked up.
        missingId: {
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

            id = R.id.mandatoryText;
            TextView mandatoryText = ViewBindings.findChildViewById(rootView, id);
            if (mandatoryText == null) {
                break missingId;
            }

            id = R.id.selectCellToggleLayout;
            FlexboxLayout selectCellToggleLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectCellToggleLayout == null) {
                break missingId;
            }

            id = R.id.selectCellToggleTitle;
            TextView selectCellToggleTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectCellToggleTitle == null) {
                break missingId;
            }

            return new DalroTixDepositFieldSelectCellToggleLayoutBinding(rootView, helpButton,
                    info, mandatoryText, selectCellToggleLayout, selectCellToggleTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
