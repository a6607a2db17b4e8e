/*
 * Builds a typed view holder for a shipping option row whose root is a ConstraintLayout, holding
 * its checkbox, description, icon, title, unavailable text, large-parcel label, warning chip and a
 * view switcher. Both inflate overloads create the layout detached, optionally add it to a parent,
 * and pass the new root to bind. bind looks up each child by id in a fixed order and returns a
 * binding only when all are found; otherwise it throws naming the first missing id. The group
 * field and the root field refer to the same view.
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

public final class DalroTixDepositFieldShippingTypeColissimoIncludeBinding implements ViewBinding {
    /**
     * The inflated root, narrowed to ConstraintLayout; bind casts it, so a layout with any other
     * root type fails there.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox depositFieldShippingTypeColissimoCheckBox;

    @NonNull
    public final TextView depositFieldShippingTypeColissimoDescription;

    /**
     * Same object as rootView, since bind assigns the root to both fields rather than looking up a
     * separate child.
     */
    @NonNull
    public final ConstraintLayout depositFieldShippingTypeColissimoGroup;

    @NonNull
    public final ImageView depositFieldShippingTypeColissimoIcon;

    @NonNull
    public final TextView depositFieldShippingTypeColissimoLargeParcelLabel;

    @NonNull
    public final ChipView depositFieldShippingTypeColissimoLargeParcelWarning;

    @NonNull
    public final TextView depositFieldShippingTypeColissimoTitle;

    @NonNull
    public final TextView depositFieldShippingTypeColissimoUnavailable;

    @NonNull
    public final ViewSwitcher viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel;

    public DalroTixDepositFieldShippingTypeColissimoIncludeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CheckBox depositFieldShippingTypeColissimoCheckBox,
            @NonNull TextView depositFieldShippingTypeColissimoDescription,
            @NonNull ConstraintLayout depositFieldShippingTypeColissimoGroup,
            @NonNull ImageView depositFieldShippingTypeColissimoIcon,
            @NonNull TextView depositFieldShippingTypeColissimoLargeParcelLabel,
            @NonNull ChipView depositFieldShippingTypeColissimoLargeParcelWarning,
            @NonNull TextView depositFieldShippingTypeColissimoTitle,
            @NonNull TextView depositFieldShippingTypeColissimoUnavailable,
            @NonNull ViewSwitcher viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel) {
        this.rootView = rootView;
        this.depositFieldShippingTypeColissimoCheckBox = depositFieldShippingTypeColissimoCheckBox;
        this.depositFieldShippingTypeColissimoDescription = depositFieldShippingTypeColissimoDescription;
        this.depositFieldShippingTypeColissimoGroup = depositFieldShippingTypeColissimoGroup;
        this.depositFieldShippingTypeColissimoIcon = depositFieldShippingTypeColissimoIcon;
        this.depositFieldShippingTypeColissimoLargeParcelLabel = depositFieldShippingTypeColissimoLargeParcelLabel;
        this.depositFieldShippingTypeColissimoLargeParcelWarning = depositFieldShippingTypeColissimoLargeParcelWarning;
        this.depositFieldShippingTypeColissimoTitle = depositFieldShippingTypeColissimoTitle;
        this.depositFieldShippingTypeColissimoUnavailable = depositFieldShippingTypeColissimoUnavailable;
        this.viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel = viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel;
    }

    /**
     * Declared with the narrower ConstraintLayout return type so callers get layout-specific
     * methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached view with no parent, equal to the three-argument form with null and
     * false.
     */
    @NonNull
    public static DalroTixDepositFieldShippingTypeColissimoIncludeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DalroTixDepositFieldShippingTypeColissimoIncludeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the inflater use parent to build the root's
        // layout parameters, while adding the view stays under this method's control.
        View root = inflater.inflate(R.layout.ad_management_deposit_field_shipping_type_colissimo_include, parent, false);
        // A true flag requires a non-null parent, because the view is added to it here; the
        // returned binding's root is the new view, not parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DalroTixDepositFieldShippingTypeColissimoIncludeBinding bind(
            @NonNull View rootView) {
        // Any missing child view ends up at the throw below with its id
        int id;
        // Each lookup stores its id before its null test, and a null breaks out to the throw
        // below, so if every child is missing the check box is named. The group is never searched
        // for, since the lookup used here scans only below the root and the group is the root.
        missingId: {
            id = R.id.depositFieldShippingTypeColissimoCheckBox;
            CheckBox depositFieldShippingTypeColissimoCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeColissimoCheckBox == null) {
                break missingId;
            }

            id = R.id.depositFieldShippingTypeColissimoDescription;
            TextView depositFieldShippingTypeColissimoDescription = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeColissimoDescription == null) {
                break missingId;
            }

            // The group is the root layout itself
            ConstraintLayout depositFieldShippingTypeColissimoGroup = (ConstraintLayout) rootView;

            // The root cast just above runs only after the check box and description are found, so
            // a non-ConstraintLayout root raises ClassCastException at that point, while an
            // earlier missing child still gives the missing-view exception.
            id = R.id.depositFieldShippingTypeColissimoIcon;
            ImageView depositFieldShippingTypeColissimoIcon = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeColissimoIcon == null) {
                break missingId;
            }

            id = R.id.depositFieldShippingTypeColissimoLargeParcelLabel;
            TextView depositFieldShippingTypeColissimoLargeParcelLabel = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeColissimoLargeParcelLabel == null) {
                break missingId;
            }

            id = R.id.depositFieldShippingTypeColissimoLargeParcelWarning;
            ChipView depositFieldShippingTypeColissimoLargeParcelWarning = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeColissimoLargeParcelWarning == null) {
                break missingId;
            }

            id = R.id.depositFieldShippingTypeColissimoTitle;
            TextView depositFieldShippingTypeColissimoTitle = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeColissimoTitle == null) {
                break missingId;
            }

            id = R.id.depositFieldShippingTypeColissimoUnavailable;
            TextView depositFieldShippingTypeColissimoUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (depositFieldShippingTypeColissimoUnavailable == null) {
                break missingId;
            }

            // Last lookup; with the switcher absent but everything else present, id is left on the
            // switcher and the message names it.
            id = R.id.viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel;
            ViewSwitcher viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel = ViewBindings.findChildViewById(rootView, id);
            if (viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel == null) {
                break missingId;
            }

            // rootView is cast again for the root parameter, so the root and group arguments
            // passed here are one object.
            return new DalroTixDepositFieldShippingTypeColissimoIncludeBinding((ConstraintLayout) rootView, depositFieldShippingTypeColissimoCheckBox, depositFieldShippingTypeColissimoDescription, depositFieldShippingTypeColissimoGroup, depositFieldShippingTypeColissimoIcon, depositFieldShippingTypeColissimoLargeParcelLabel, depositFieldShippingTypeColissimoLargeParcelWarning, depositFieldShippingTypeColissimoTitle, depositFieldShippingTypeColissimoUnavailable, viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel);
        }
        // The resource name, ending in id/ followed by the view's name, is what appears in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
