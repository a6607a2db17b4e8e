/*
 * Gives typed access to the help button, mandatory text, flexbox container and title of a select
 * cell layout. inflate places the layout's content directly into a given parent and binds that
 * parent, so the parent serves as the root view. bind resolves the four children by id in order
 * and throws with the resource name of the first one it cannot find.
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

public final class DalroTixDepositFieldSelectCellLayoutBinding implements ViewBinding {
    /**
     * The view given to bind, which is the parent itself when the binding comes from inflate.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageButton helpButton;

    @NonNull
    public final TextView mandatoryTextView;

    @NonNull
    public final FlexboxLayout selectCellLayout;

    @NonNull
    public final TextView selectCellTitle;

    public DalroTixDepositFieldSelectCellLayoutBinding(@NonNull View rootView,
                                                           @NonNull ImageButton helpButton,
                                                           @NonNull TextView mandatoryTextView,
                                                           @NonNull FlexboxLayout selectCellLayout,
                                                           @NonNull TextView selectCellTitle) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.mandatoryTextView = mandatoryTextView;
        this.selectCellLayout = selectCellLayout;
        this.selectCellTitle = selectCellTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DalroTixDepositFieldSelectCellLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with a plain message, since the annotation alone does not stop
        // a null at run time and bind needs a real root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent without a flag attaches the new views to it, which is why bind is given
        // parent rather than the ignored return value.
        inflater.inflate(R.layout.ad_management_deposit_field_select_cell_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static DalroTixDepositFieldSelectCellLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view ends up at the throw below with its id
        int id;
        // Lookups run helpButton, mandatoryTextView, selectCellLayout, then selectCellTitle, and
        // the first null breaks out with its id kept, so a layout lacking both the title and the
        // container reports only the container.
        missingId: {
            id = R.id.helpButton;
            ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = R.id.mandatoryTextView;
            TextView mandatoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (mandatoryTextView == null) {
                break missingId;
            }

            id = R.id.selectCellLayout;
            FlexboxLayout selectCellLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectCellLayout == null) {
                break missingId;
            }

            id = R.id.selectCellTitle;
            TextView selectCellTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectCellTitle == null) {
                break missingId;
            }

            return new DalroTixDepositFieldSelectCellLayoutBinding(rootView, helpButton,
                    mandatoryTextView, selectCellLayout, selectCellTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
