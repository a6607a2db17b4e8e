/*
 * Builds a typed view holder for a shipping option row rooted in a ConstraintLayout, exposing its
 * checkbox, description, icon, warning chip, title and unavailable text. Both inflate overloads
 * create the layout without attaching it, add it to a parent only on request, and hand the new
 * root to bind. bind resolves each child by id in a fixed order and throws with the first missing
 * id's resource name; otherwise it returns the binding. The root and group fields end up as the
 * same ConstraintLayout.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.chip.ChipView;
import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldShippingTypeCourrierSuiviIncludeBinding implements ViewBinding {
    /**
     * The inflated root as a ConstraintLayout; bind casts to that type, so a different root type
     * fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox depositFieldShippingTypeCourrierSuiviCheckBox;

    @NonNull
    public final TextView depositFieldShippingTypeCourrierSuiviDescription;

    /**
     * Refers to the same object as rootView, since bind takes the root for it instead of searching
     * for a child.
     */
    @NonNull
    public final ConstraintLayout depositFieldShippingTypeCourrierSuiviGroup;

    @NonNull
    public final ImageView depositFieldShippingTypeCourrierSuiviIcon;

    @NonNull
    public final ChipView depositFieldShippingTypeCourrierSuiviLargeParcelWarning;

    @NonNull
    public final TextView depositFieldShippingTypeCourrierSuiviTitle;

    @NonNull
    public final TextView depositFieldShippingTypeCourrierSuiviUnavailable;

    /**
     * Stores the views unchecked; bind is the route that ensures all were found, with a group
     * equal to the root.
     */
    public DalroTixDepositFieldShippingTypeCourrierSuiviIncludeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CheckBox depositFieldShippingTypeCourrierSuiviCheckBox,
            @NonNull TextView depositFieldShippingTypeCourrierSuiviDescription,
            @NonNull ConstraintLayout depositFieldShippingTypeCourrierSuiviGroup,
            @NonNull ImageView depositFieldShippingTypeCourrierSuiviIcon,
            @NonNull ChipView depositFieldShippingTypeCourrierSuiviLargeParcelWarning,
            @NonNull TextView depositFieldShippingTypeCourrierSuiviTitle,
            @NonNull TextView depositFieldShippingTypeCourrierSuiviUnavailable) {
        this.rootView = rootView;
        this.depositFieldShippingTypeCourrierSuiviCheckBox = depositFieldShippingTypeCourrierSuiviCheckBox;
        this.depositFieldShippingTypeCourrierSuiviDescription = depositFieldShippingTypeCourrierSuiviDescription;
        this.depositFieldShippingTypeCourrierSuiviGroup = depositFieldShippingTypeCourrierSuiviGroup;
        this.depositFieldShippingTypeCourrierSuiviIcon = depositFieldShippingTypeCourrierSuiviIcon;
        this.depositFieldShippingTypeCourrierSuiviLargeParcelWarning = depositFieldShippingTypeCourrierSuiviLargeParcelWarning;
        this.depositFieldShippingTypeCourrierSuiviTitle = depositFieldShippingTypeCourrierSuiviTitle;
        this.depositFieldShippingTypeCourrierSuiviUnavailable = depositFieldShippingTypeCourrierSuiviUnavailable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached view with no parent by delegating with null and false.
     */
    @NonNull
    public static DalroTixDepositFieldShippingTypeCourrierSuiviIncludeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DalroTixDepositFieldShippingTypeCourrierSuiviIncludeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent, when given, only supplies layout parameters for the
        // root; whether it is added is decided by the flag below.
        View root = inflater.inflate(R.layout.ad_management_deposit_field_shipping_type_courrier_suivi_include, parent, false);
        // A true flag needs a non-null parent to add the view to; the binding's root is the
        // inflated view, never parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DalroTixDepositFieldShippingTypeCourrierSuiviIncludeBinding bind(
            @NonNull View rootView) {
        // Any missing child view ends up at the throw below with its id
        int id;
        // Every lookup first stores its id, and a null result exits this block to the throw. The
        // group gets no lookup because the search used here looks only below the root, and the
        // group is the root itself.
        missingId: {
            id = R.id.depositFieldShippingTypeCourrierSuiviCheckBox;
            CheckBox depositFieldShippingTypeCourrierSuiviCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeCourrierSuiviCheckBox == null) {
                break missingId;
            }

            id = R.id.depositFieldShippingTypeCourrierSuiviDescription;
            TextView depositFieldShippingTypeCourrierSuiviDescription = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeCourrierSuiviDescription == null) {
                break missingId;
            }

            // The group is the root layout itself
            ConstraintLayout depositFieldShippingTypeCourrierSuiviGroup = (ConstraintLayout) rootView;

            // Reaching here means the root cast above succeeded; a root of another type throws
            // ClassCastException after the check box and description are found, not the
            // missing-view exception.
            id = R.id.depositFieldShippingTypeCourrierSuiviIcon;
            ImageView depositFieldShippingTypeCourrierSuiviIcon = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeCourrierSuiviIcon == null) {
                break missingId;
            }

            id = R.id.depositFieldShippingTypeCourrierSuiviLargeParcelWarning;
            ChipView depositFieldShippingTypeCourrierSuiviLargeParcelWarning = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeCourrierSuiviLargeParcelWarning == null) {
                break missingId;
            }

            id = R.id.depositFieldShippingTypeCourrierSuiviTitle;
            TextView depositFieldShippingTypeCourrierSuiviTitle = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeCourrierSuiviTitle == null) {
                break missingId;
            }

            // Final lookup; if only the unavailable text is missing, id stays on it and the
            // message names that view.
            id = R.id.depositFieldShippingTypeCourrierSuiviUnavailable;
            TextView depositFieldShippingTypeCourrierSuiviUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeCourrierSuiviUnavailable == null) {
                break missingId;
            }

            return new DalroTixDepositFieldShippingTypeCourrierSuiviIncludeBinding((ConstraintLayout) rootView, depositFieldShippingTypeCourrierSuiviCheckBox, depositFieldShippingTypeCourrierSuiviDescription, depositFieldShippingTypeCourrierSuiviGroup, depositFieldShippingTypeCourrierSuiviIcon, depositFieldShippingTypeCourrierSuiviLargeParcelWarning, depositFieldShippingTypeCourrierSuiviTitle, depositFieldShippingTypeCourrierSuiviUnavailable);
        }
        // getResourceName yields the full name of the failed id, ending in id/ and the view's
        // name, so the message pinpoints it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
