/*
 * Binds the Mondial Relay option sub-layout, which the shipping-type section uses as one of its
 * include bindings. inflate builds the layout unattached and can then add it to a parent, and bind
 * resolves each required child under the root. The option's group is not looked up: it is the root
 * itself, cast to ConstraintLayout, so the root must be of that class. As in the section binding,
 * lookups stop at the first absent view and report it by resource name in a NullPointerException.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.chip.ChipView;
import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldShippingTypeMondialRelayIncludeBinding implements ViewBinding {
    /**
     * This is the layout's top view, and the same object is also stored in
     * depositFieldShippingTypeMondialRelayGroup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox depositFieldShippingTypeMondialRelayCheckBox;

    @NonNull
    public final TextView depositFieldShippingTypeMondialRelayDescription;

    @NonNull
    public final ConstraintLayout depositFieldShippingTypeMondialRelayGroup;

    @NonNull
    public final ImageView depositFieldShippingTypeMondialRelayIcon;

    @NonNull
    public final TextView depositFieldShippingTypeMondialRelayLargeParcelLabel;

    @NonNull
    public final ChipView depositFieldShippingTypeMondialRelayLargeParcelWarning;

    @NonNull
    public final TextView depositFieldShippingTypeMondialRelayTitle;

    @NonNull
    public final TextView depositFieldShippingTypeMondialRelayUnavailable;

    @NonNull
    public final ViewSwitcher viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel;

    /**
     * The references are stored as given with no checks; bind passes the root twice, once as
     * rootView and once as the group.
     */
    public DalroTixDepositFieldShippingTypeMondialRelayIncludeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CheckBox depositFieldShippingTypeMondialRelayCheckBox,
            @NonNull TextView depositFieldShippingTypeMondialRelayDescription,
            @NonNull ConstraintLayout depositFieldShippingTypeMondialRelayGroup,
            @NonNull ImageView depositFieldShippingTypeMondialRelayIcon,
            @NonNull TextView depositFieldShippingTypeMondialRelayLargeParcelLabel,
            @NonNull ChipView depositFieldShippingTypeMondialRelayLargeParcelWarning,
            @NonNull TextView depositFieldShippingTypeMondialRelayTitle,
            @NonNull TextView depositFieldShippingTypeMondialRelayUnavailable,
            @NonNull ViewSwitcher viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel) {
        this.rootView = rootView;
        this.depositFieldShippingTypeMondialRelayCheckBox = depositFieldShippingTypeMondialRelayCheckBox;
        this.depositFieldShippingTypeMondialRelayDescription = depositFieldShippingTypeMondialRelayDescription;
        this.depositFieldShippingTypeMondialRelayGroup = depositFieldShippingTypeMondialRelayGroup;
        this.depositFieldShippingTypeMondialRelayIcon = depositFieldShippingTypeMondialRelayIcon;
        this.depositFieldShippingTypeMondialRelayLargeParcelLabel = depositFieldShippingTypeMondialRelayLargeParcelLabel;
        this.depositFieldShippingTypeMondialRelayLargeParcelWarning = depositFieldShippingTypeMondialRelayLargeParcelWarning;
        this.depositFieldShippingTypeMondialRelayTitle = depositFieldShippingTypeMondialRelayTitle;
        this.depositFieldShippingTypeMondialRelayUnavailable = depositFieldShippingTypeMondialRelayUnavailable;
        this.viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel = viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is created unattached and without layout parameters derived from a
     * parent, so the caller has to add it to a view tree for it to show.
     */
    @NonNull
    public static DalroTixDepositFieldShippingTypeMondialRelayIncludeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because parent.addView is then
     * called on it.
     */
    @NonNull
    public static DalroTixDepositFieldShippingTypeMondialRelayIncludeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, and a parent, when given, only supplies layout parameters
        // for the root. Attaching through addView afterwards means the inflated root itself, not
        // the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.ad_management_deposit_field_shipping_type_mondial_relay_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout at the top of this layout, with every required id
     * among its descendants.
     */
    @NonNull
    public static DalroTixDepositFieldShippingTypeMondialRelayIncludeBinding bind(
            @NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every failed null test leaves this block through the break below, and only a complete
        // set of views returns from inside it.
        missingId: {
            id = R.id.depositFieldShippingTypeMondialRelayCheckBox;
            CheckBox depositFieldShippingTypeMondialRelayCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeMondialRelayCheckBox != null) {
                id = R.id.depositFieldShippingTypeMondialRelayDescription;
                TextView depositFieldShippingTypeMondialRelayDescription = ViewBindings.findChildViewById(rootView, id);
                if (depositFieldShippingTypeMondialRelayDescription != null) {
                    // The group is the root cast to ConstraintLayout. A root of any other class
                    // fails here with ClassCastException instead of the missing-view message, and
                    // because the cast comes after the first two lookups, a missing check box or
                    // description is still reported first.
                    ConstraintLayout depositFieldShippingTypeMondialRelayGroup = (ConstraintLayout) rootView;

                    id = R.id.depositFieldShippingTypeMondialRelayIcon;
                    ImageView depositFieldShippingTypeMondialRelayIcon = ViewBindings.findChildViewById(rootView, id);
                    // For example, if the check box and description are found but the icon is
                    // missing, id equals R.id.depositFieldShippingTypeMondialRelayIcon at the
                    // break, and the message names that id.
                    if (depositFieldShippingTypeMondialRelayIcon != null) {
                        id = R.id.depositFieldShippingTypeMondialRelayLargeParcelLabel;
                        TextView depositFieldShippingTypeMondialRelayLargeParcelLabel = ViewBindings.findChildViewById(rootView, id);
                        if (depositFieldShippingTypeMondialRelayLargeParcelLabel != null) {
                            id = R.id.depositFieldShippingTypeMondialRelayLargeParcelWarning;
                            ChipView depositFieldShippingTypeMondialRelayLargeParcelWarning = ViewBindings.findChildViewById(rootView, id);
                            if (depositFieldShippingTypeMondialRelayLargeParcelWarning != null) {
                                id = R.id.depositFieldShippingTypeMondialRelayTitle;
                                TextView depositFieldShippingTypeMondialRelayTitle = ViewBindings.findChildViewById(rootView, id);
                                if (depositFieldShippingTypeMondialRelayTitle != null) {
                                    id = R.id.depositFieldShippingTypeMondialRelayUnavailable;
                                    TextView depositFieldShippingTypeMondialRelayUnavailable = ViewBindings.findChildViewById(rootView, id);
                                    if (depositFieldShippingTypeMondialRelayUnavailable != null) {
                                        id = R.id.viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel;
                                        ViewSwitcher viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel != null) {
                                            // Reached only when all eight lookups succeed.
                                            // rootView is cast again and passed alongside the
                                            // group, so both fields refer to one object.
                                            return new DalroTixDepositFieldShippingTypeMondialRelayIncludeBinding((ConstraintLayout) rootView, depositFieldShippingTypeMondialRelayCheckBox, depositFieldShippingTypeMondialRelayDescription, depositFieldShippingTypeMondialRelayGroup, depositFieldShippingTypeMondialRelayIcon, depositFieldShippingTypeMondialRelayLargeParcelLabel, depositFieldShippingTypeMondialRelayLargeParcelWarning, depositFieldShippingTypeMondialRelayTitle, depositFieldShippingTypeMondialRelayUnavailable, viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached after any failed check, with id left at the id of the lookup that returned
            // null.
            break missingId;
        }
        // The numeric id is turned into its resource name through the root's Resources before the
        // exception is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
