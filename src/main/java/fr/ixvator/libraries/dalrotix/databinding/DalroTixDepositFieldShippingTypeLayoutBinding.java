/*
 * Binds the shipping-type section of a deposit form. inflate adds the layout's views straight into
 * a parent the caller supplies, and bind then looks up each required child inside that parent,
 * returning a holder of typed references. Four of the entries are bindings for included
 * sub-layouts, each built by passing the container view found here to that binding's own bind, so
 * a failure inside a sub-layout also surfaces from this lookup chain. Lookups run in a fixed order
 * and stop at the first absent view, which is reported by its resource name in a
 * NullPointerException.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.libraries.dalrotix.R;
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.part.CustomDeliveryPriceEditText;

/**
 * All fields are final and set once by the constructor, and the class keeps no other state, so a
 * new binding is needed whenever the view tree is replaced.
 */
public final class DalroTixDepositFieldShippingTypeLayoutBinding implements ViewBinding {
    /**
     * This is the view bind was called with, so after inflate it is the caller's parent rather
     * than a view from the inflated layout, and getRoot returns that parent.
     */
    @NonNull
    public final View rootView;

    /**
     * bind fills this by passing the view found under R.id.colissimoContainer to that include
     * binding's own bind, and it fills courrierSuiviContainer, mondialRelayContainer and
     * shop2ShopContainer the same way.
     */
    @NonNull
    public final DalroTixDepositFieldShippingTypeColissimoIncludeBinding colissimoContainer;

    @NonNull
    public final DalroTixDepositFieldShippingTypeCourrierSuiviIncludeBinding courrierSuiviContainer;

    @NonNull
    public final CheckBox depositFieldShippingTypeCustomDeliveryCheckBox;

    @NonNull
    public final TextView depositFieldShippingTypeCustomDeliveryDescription;

    /**
     * bind assigns the generic lookup result to this custom price field type, so a different
     * widget under this id fails at the assignment with a ClassCastException rather than with the
     * missing-view message.
     */
    @NonNull
    public final CustomDeliveryPriceEditText depositFieldShippingTypeCustomDeliveryEditText;

    @NonNull
    public final TextView depositFieldShippingTypeCustomDeliveryEditTextSuffix;

    @NonNull
    public final ConstraintLayout depositFieldShippingTypeCustomDeliveryGroup;

    @NonNull
    public final TextInputLayout depositFieldShippingTypeCustomDeliveryTextInputLayout;

    @NonNull
    public final TextView depositFieldShippingTypeCustomDeliveryTitle;

    @NonNull
    public final TextView depositFieldShippingTypeDescription;

    @NonNull
    public final TextView depositFieldShippingTypeTitle;

    @NonNull
    public final DalroTixDepositFieldShippingTypeMondialRelayIncludeBinding mondialRelayContainer;

    @NonNull
    public final DalroTixDepositFieldShippingTypeShop2ShopIncludeBinding shop2ShopContainer;

    /**
     * The references are stored as given with no checks; bind is the path that ensures each
     * argument is a found view, so a direct caller must pass non-null values itself.
     */
    public DalroTixDepositFieldShippingTypeLayoutBinding(@NonNull View rootView,
            @NonNull DalroTixDepositFieldShippingTypeColissimoIncludeBinding colissimoContainer,
            @NonNull DalroTixDepositFieldShippingTypeCourrierSuiviIncludeBinding courrierSuiviContainer,
            @NonNull CheckBox depositFieldShippingTypeCustomDeliveryCheckBox,
            @NonNull TextView depositFieldShippingTypeCustomDeliveryDescription,
            @NonNull CustomDeliveryPriceEditText depositFieldShippingTypeCustomDeliveryEditText,
            @NonNull TextView depositFieldShippingTypeCustomDeliveryEditTextSuffix,
            @NonNull ConstraintLayout depositFieldShippingTypeCustomDeliveryGroup,
            @NonNull TextInputLayout depositFieldShippingTypeCustomDeliveryTextInputLayout,
            @NonNull TextView depositFieldShippingTypeCustomDeliveryTitle,
            @NonNull TextView depositFieldShippingTypeDescription,
            @NonNull TextView depositFieldShippingTypeTitle,
            @NonNull DalroTixDepositFieldShippingTypeMondialRelayIncludeBinding mondialRelayContainer,
            @NonNull DalroTixDepositFieldShippingTypeShop2ShopIncludeBinding shop2ShopContainer) {
        this.rootView = rootView;
        this.colissimoContainer = colissimoContainer;
        this.courrierSuiviContainer = courrierSuiviContainer;
        this.depositFieldShippingTypeCustomDeliveryCheckBox = depositFieldShippingTypeCustomDeliveryCheckBox;
        this.depositFieldShippingTypeCustomDeliveryDescription = depositFieldShippingTypeCustomDeliveryDescription;
        this.depositFieldShippingTypeCustomDeliveryEditText = depositFieldShippingTypeCustomDeliveryEditText;
        this.depositFieldShippingTypeCustomDeliveryEditTextSuffix = depositFieldShippingTypeCustomDeliveryEditTextSuffix;
        this.depositFieldShippingTypeCustomDeliveryGroup = depositFieldShippingTypeCustomDeliveryGroup;
        this.depositFieldShippingTypeCustomDeliveryTextInputLayout = depositFieldShippingTypeCustomDeliveryTextInputLayout;
        this.depositFieldShippingTypeCustomDeliveryTitle = depositFieldShippingTypeCustomDeliveryTitle;
        this.depositFieldShippingTypeDescription = depositFieldShippingTypeDescription;
        this.depositFieldShippingTypeTitle = depositFieldShippingTypeTitle;
        this.mondialRelayContainer = mondialRelayContainer;
        this.shop2ShopContainer = shop2ShopContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires a non-null parent, because the layout is inflated into it with attachment on and
     * the parent itself then serves as the binding root.
     */
    @NonNull
    public static DalroTixDepositFieldShippingTypeLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation is not enforced at run time, so this check turns a null parent into an
        // immediate NullPointerException that names the argument, before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the new views as the parent's
        // children, so the returned view is not needed and the parent is handed to bind instead.
        inflater.inflate(R.layout.ad_management_deposit_field_shipping_type_layout, parent);
        // bind searches below parent, so if the parent already holds views with the same ids, the
        // first match found in the tree is the one that gets bound.
        return bind(parent);
    }

    /**
     * rootView must contain every required id among its descendants, because the lookup helper
     * searches below rootView and never matches rootView itself.
     */
    @NonNull
    public static DalroTixDepositFieldShippingTypeLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed null test falls out of this labeled block to one shared error path, and only
        // the fully successful path returns from inside it.
        missingId: {
            id = R.id.colissimoContainer;
            View colissimoContainer = ViewBindings.findChildViewById(rootView, id);
            if (colissimoContainer != null) {
                // The include's own bind runs before the next lookup, so a missing child inside
                // this sub-layout throws from there, ahead of any missing sibling that comes later
                // here.
                DalroTixDepositFieldShippingTypeColissimoIncludeBinding binding_colissimoContainer = DalroTixDepositFieldShippingTypeColissimoIncludeBinding.bind(colissimoContainer);
                id = R.id.courrierSuiviContainer;
                View courrierSuiviContainer = ViewBindings.findChildViewById(rootView, id);
                if (courrierSuiviContainer != null) {
                    DalroTixDepositFieldShippingTypeCourrierSuiviIncludeBinding binding_courrierSuiviContainer = DalroTixDepositFieldShippingTypeCourrierSuiviIncludeBinding.bind(courrierSuiviContainer);
                    id = R.id.depositFieldShippingTypeCustomDeliveryCheckBox;
                    CheckBox depositFieldShippingTypeCustomDeliveryCheckBox = ViewBindings.findChildViewById(rootView, id);
                    if (depositFieldShippingTypeCustomDeliveryCheckBox != null) {
                        // For example, if the check box was found but this description lookup
                        // returns null, id still holds
                        // R.id.depositFieldShippingTypeCustomDeliveryDescription when control
                        // leaves the block, and that name goes into the message.
                        id = R.id.depositFieldShippingTypeCustomDeliveryDescription;
                        TextView depositFieldShippingTypeCustomDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
                        if (depositFieldShippingTypeCustomDeliveryDescription != null) {
                            id = R.id.depositFieldShippingTypeCustomDeliveryEditText;
                            CustomDeliveryPriceEditText depositFieldShippingTypeCustomDeliveryEditText = ViewBindings.findChildViewById(rootView, id);
                            if (depositFieldShippingTypeCustomDeliveryEditText != null) {
                                id = R.id.depositFieldShippingTypeCustomDeliveryEditTextSuffix;
                                TextView depositFieldShippingTypeCustomDeliveryEditTextSuffix = ViewBindings.findChildViewById(rootView, id);
                                if (depositFieldShippingTypeCustomDeliveryEditTextSuffix != null) {
                                    id = R.id.depositFieldShippingTypeCustomDeliveryGroup;
                                    ConstraintLayout depositFieldShippingTypeCustomDeliveryGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (depositFieldShippingTypeCustomDeliveryGroup != null) {
                                        id = R.id.depositFieldShippingTypeCustomDeliveryTextInputLayout;
                                        TextInputLayout depositFieldShippingTypeCustomDeliveryTextInputLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (depositFieldShippingTypeCustomDeliveryTextInputLayout != null) {
                                            id = R.id.depositFieldShippingTypeCustomDeliveryTitle;
                                            TextView depositFieldShippingTypeCustomDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (depositFieldShippingTypeCustomDeliveryTitle != null) {
                                                id = R.id.depositFieldShippingTypeDescription;
                                                TextView depositFieldShippingTypeDescription = ViewBindings.findChildViewById(rootView, id);
                                                if (depositFieldShippingTypeDescription != null) {
                                                    id = R.id.depositFieldShippingTypeTitle;
                                                    TextView depositFieldShippingTypeTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (depositFieldShippingTypeTitle != null) {
                                                        id = R.id.mondialRelayContainer;
                                                        View mondialRelayContainer = ViewBindings.findChildViewById(rootView, id);
                                                        if (mondialRelayContainer != null) {
                                                            DalroTixDepositFieldShippingTypeMondialRelayIncludeBinding binding_mondialRelayContainer = DalroTixDepositFieldShippingTypeMondialRelayIncludeBinding.bind(mondialRelayContainer);
                                                            id = R.id.shop2ShopContainer;
                                                            View shop2ShopContainer = ViewBindings.findChildViewById(rootView, id);
                                                            if (shop2ShopContainer != null) {
                                                                DalroTixDepositFieldShippingTypeShop2ShopIncludeBinding binding_shop2ShopContainer = DalroTixDepositFieldShippingTypeShop2ShopIncludeBinding.bind(shop2ShopContainer);
                                                                // Reached only when all thirteen lookups succeed.
                                                                // The arguments must follow the constructor's
                                                                // parameter order, because several parameters share
                                                                // the TextView type and a swap would still compile.
                                                                return new DalroTixDepositFieldShippingTypeLayoutBinding(rootView, binding_colissimoContainer, binding_courrierSuiviContainer, depositFieldShippingTypeCustomDeliveryCheckBox, depositFieldShippingTypeCustomDeliveryDescription, depositFieldShippingTypeCustomDeliveryEditText, depositFieldShippingTypeCustomDeliveryEditTextSuffix, depositFieldShippingTypeCustomDeliveryGroup, depositFieldShippingTypeCustomDeliveryTextInputLayout, depositFieldShippingTypeCustomDeliveryTitle, depositFieldShippingTypeDescription, depositFieldShippingTypeTitle, binding_mondialRelayContainer, binding_shop2ShopContainer);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached after the first failed check, with id still holding the id whose lookup
            // returned null.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // taking the Resources from rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
