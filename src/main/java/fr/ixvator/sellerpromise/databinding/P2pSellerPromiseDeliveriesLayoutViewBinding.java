/*
 * Holds typed references to the views of one inflated layout so callers can reach each child
 * directly instead of searching for it again. A binding can be built in two ways: one of the two
 * inflate methods creates the layout and ends in bind, or a root that was already inflated is
 * passed straight to bind. bind casts the root to ConstraintLayout, looks up 34 required
 * descendants by id and passes them with the root to the private constructor, which stores each in
 * a final field. If any required child is absent, no binding is created and a NullPointerException
 * names the missing resource. The class keeps no state beyond these view references.
 */
package fr.ixvator.sellerpromise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.sellerpromise.R;
import fr.ixvator.sellerpromise.ui.customviews.CustomDeliveryPriceEditText;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot(). All 35 public fields are final and set once in the constructor, so an instance always
 * points at the views under the root it was bound to. A newly inflated layout needs a new
 * instance.
 */
public final class P2pSellerPromiseDeliveriesLayoutViewBinding implements ViewBinding {

    /**
     * Private, and reachable only through getRoot(). bind stores the same object here and in
     * deliveryDisplayLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Not found by id: bind fills this field with the root itself. A layout whose root element is
     * not a ConstraintLayout would therefore break this field and getRoot() together.
     */
    @NonNull
    public final ConstraintLayout deliveryDisplayLayout;
    @NonNull
    public final TextView deliveryFieldShippingTypeColissimoDescription;
    /**
     * Each of the four *Group fields has the type ConstraintLayout and is found under the root as
     * a real parent view. Do not confuse them with groupViewsCustomDelivery, which is a Group
     * helper and not a container.
     */
    @NonNull
    public final ConstraintLayout deliveryFieldShippingTypeColissimoGroup;
    @NonNull
    public final ImageView deliveryFieldShippingTypeColissimoIcon;
    @NonNull
    public final TextView deliveryFieldShippingTypeColissimoLargeParcelLabel;
    @NonNull
    public final BadgeView deliveryFieldShippingTypeColissimoLargeParcelWarning;
    /**
     * The four RadioButton fields, one per section, are separate references. Nothing in this class
     * links their checked states, so any single-choice rule has to come from the layout or from
     * the caller.
     */
    @NonNull
    public final RadioButton deliveryFieldShippingTypeColissimoRadioButton;
    @NonNull
    public final TextView deliveryFieldShippingTypeColissimoTitle;
    @NonNull
    public final TextView deliveryFieldShippingTypeColissimoUnavailable;
    @NonNull
    public final TextView deliveryFieldShippingTypeCourrierSuiviDescription;
    @NonNull
    public final ConstraintLayout deliveryFieldShippingTypeCourrierSuiviGroup;
    @NonNull
    public final ImageView deliveryFieldShippingTypeCourrierSuiviIcon;
    @NonNull
    public final BadgeView deliveryFieldShippingTypeCourrierSuiviLargeParcelWarning;
    @NonNull
    public final RadioButton deliveryFieldShippingTypeCourrierSuiviRadioButton;
    @NonNull
    public final TextView deliveryFieldShippingTypeCourrierSuiviTitle;
    @NonNull
    public final TextView deliveryFieldShippingTypeCourrierSuiviUnavailable;
    @NonNull
    public final TextView deliveryFieldShippingTypeCustomDeliveryDescription;
    /**
     * Typed as CustomDeliveryPriceEditText, so the view at this id must be that class or a
     * subclass. If a plain EditText had this id, bind would throw ClassCastException while
     * assigning the lookup result.
     */
    @NonNull
    public final CustomDeliveryPriceEditText deliveryFieldShippingTypeCustomDeliveryEditText;
    @NonNull
    public final TextView deliveryFieldShippingTypeCustomDeliveryEditTextSuffix;
    @NonNull
    public final ConstraintLayout deliveryFieldShippingTypeCustomDeliveryGroup;
    @NonNull
    public final ImageView deliveryFieldShippingTypeCustomDeliveryQuestionIcon;
    @NonNull
    public final RadioButton deliveryFieldShippingTypeCustomDeliveryRadioButton;
    /**
     * Declared as a TextInputLayout, so the view at this id must be a Material TextInputLayout or
     * a subclass of it. Which child it wraps is decided by the layout, not by this class.
     */
    @NonNull
    public final TextInputLayout deliveryFieldShippingTypeCustomDeliveryTextInputLayout;
    @NonNull
    public final TextView deliveryFieldShippingTypeCustomDeliveryTitle;
    @NonNull
    public final TextView deliveryFieldShippingTypeMondialRelayCheckParcelDimensions;
    @NonNull
    public final TextView deliveryFieldShippingTypeMondialRelayDescription;
    @NonNull
    public final ConstraintLayout deliveryFieldShippingTypeMondialRelayGroup;
    @NonNull
    public final ImageView deliveryFieldShippingTypeMondialRelayIcon;
    @NonNull
    public final BadgeView deliveryFieldShippingTypeMondialRelayLargeParcelWarning;
    @NonNull
    public final ImageView deliveryFieldShippingTypeMondialRelayQuestionIcon;
    @NonNull
    public final RadioButton deliveryFieldShippingTypeMondialRelayRadioButton;
    @NonNull
    public final TextView deliveryFieldShippingTypeMondialRelayTitle;
    @NonNull
    public final TextView deliveryFieldShippingTypeMondialRelayUnavailable;
    /**
     * A ConstraintLayout Group is a helper and not a parent: when its visibility changes, every
     * view it references by id in the layout changes with it. Changing this one field therefore
     * affects several views at once.
     */
    @NonNull
    public final Group groupViewsCustomDelivery;
    /**
     * A ViewSwitcher holds at most two children and shows one of them at a time. The caller
     * chooses which one through the switcher, for example with showNext() or setDisplayedChild().
     */
    @NonNull
    public final ViewSwitcher viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel;

    /**
     * Takes 36 positional arguments: the root plus the 35 public views. It performs no checks of
     * its own, because bind only calls it after every lookup has returned non-null. Many arguments
     * share a type, so swapping two TextView arguments would still compile but would put the wrong
     * view in a field.
     */
    private P2pSellerPromiseDeliveriesLayoutViewBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull ConstraintLayout deliveryDisplayLayout,
                                                        @NonNull TextView deliveryFieldShippingTypeColissimoDescription,
                                                        @NonNull ConstraintLayout deliveryFieldShippingTypeColissimoGroup,
                                                        @NonNull ImageView deliveryFieldShippingTypeColissimoIcon,
                                                        @NonNull TextView deliveryFieldShippingTypeColissimoLargeParcelLabel,
                                                        @NonNull BadgeView deliveryFieldShippingTypeColissimoLargeParcelWarning,
                                                        @NonNull RadioButton deliveryFieldShippingTypeColissimoRadioButton,
                                                        @NonNull TextView deliveryFieldShippingTypeColissimoTitle,
                                                        @NonNull TextView deliveryFieldShippingTypeColissimoUnavailable,
                                                        @NonNull TextView deliveryFieldShippingTypeCourrierSuiviDescription,
                                                        @NonNull ConstraintLayout deliveryFieldShippingTypeCourrierSuiviGroup,
                                                        @NonNull ImageView deliveryFieldShippingTypeCourrierSuiviIcon,
                                                        @NonNull BadgeView deliveryFieldShippingTypeCourrierSuiviLargeParcelWarning,
                                                        @NonNull RadioButton deliveryFieldShippingTypeCourrierSuiviRadioButton,
                                                        @NonNull TextView deliveryFieldShippingTypeCourrierSuiviTitle,
                                                        @NonNull TextView deliveryFieldShippingTypeCourrierSuiviUnavailable,
                                                        @NonNull TextView deliveryFieldShippingTypeCustomDeliveryDescription,
                                                        @NonNull CustomDeliveryPriceEditText deliveryFieldShippingTypeCustomDeliveryEditText,
                                                        @NonNull TextView deliveryFieldShippingTypeCustomDeliveryEditTextSuffix,
                                                        @NonNull ConstraintLayout deliveryFieldShippingTypeCustomDeliveryGroup,
                                                        @NonNull ImageView deliveryFieldShippingTypeCustomDeliveryQuestionIcon,
                                                        @NonNull RadioButton deliveryFieldShippingTypeCustomDeliveryRadioButton,
                                                        @NonNull TextInputLayout deliveryFieldShippingTypeCustomDeliveryTextInputLayout,
                                                        @NonNull TextView deliveryFieldShippingTypeCustomDeliveryTitle,
                                                        @NonNull TextView deliveryFieldShippingTypeMondialRelayCheckParcelDimensions,
                                                        @NonNull TextView deliveryFieldShippingTypeMondialRelayDescription,
                                                        @NonNull ConstraintLayout deliveryFieldShippingTypeMondialRelayGroup,
                                                        @NonNull ImageView deliveryFieldShippingTypeMondialRelayIcon,
                                                        @NonNull BadgeView deliveryFieldShippingTypeMondialRelayLargeParcelWarning,
                                                        @NonNull ImageView deliveryFieldShippingTypeMondialRelayQuestionIcon,
                                                        @NonNull RadioButton deliveryFieldShippingTypeMondialRelayRadioButton,
                                                        @NonNull TextView deliveryFieldShippingTypeMondialRelayTitle,
                                                        @NonNull TextView deliveryFieldShippingTypeMondialRelayUnavailable,
                                                        @NonNull Group groupViewsCustomDelivery,
                                                        @NonNull ViewSwitcher viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel) {
        // bind passes the same root object for both this parameter and deliveryDisplayLayout, so
        // getRoot() and deliveryDisplayLayout always refer to the same view.
        this.rootView = rootView;
        this.deliveryDisplayLayout = deliveryDisplayLayout;
        this.deliveryFieldShippingTypeColissimoDescription =
                deliveryFieldShippingTypeColissimoDescription;
        this.deliveryFieldShippingTypeColissimoGroup = deliveryFieldShippingTypeColissimoGroup;
        this.deliveryFieldShippingTypeColissimoIcon = deliveryFieldShippingTypeColissimoIcon;
        this.deliveryFieldShippingTypeColissimoLargeParcelLabel =
                deliveryFieldShippingTypeColissimoLargeParcelLabel;
        this.deliveryFieldShippingTypeColissimoLargeParcelWarning =
                deliveryFieldShippingTypeColissimoLargeParcelWarning;
        this.deliveryFieldShippingTypeColissimoRadioButton =
                deliveryFieldShippingTypeColissimoRadioButton;
        this.deliveryFieldShippingTypeColissimoTitle = deliveryFieldShippingTypeColissimoTitle;
        this.deliveryFieldShippingTypeColissimoUnavailable =
                deliveryFieldShippingTypeColissimoUnavailable;
        this.deliveryFieldShippingTypeCourrierSuiviDescription =
                deliveryFieldShippingTypeCourrierSuiviDescription;
        this.deliveryFieldShippingTypeCourrierSuiviGroup = deliveryFieldShippingTypeCourrierSuiviGroup;
        this.deliveryFieldShippingTypeCourrierSuiviIcon = deliveryFieldShippingTypeCourrierSuiviIcon;
        this.deliveryFieldShippingTypeCourrierSuiviLargeParcelWarning =
                deliveryFieldShippingTypeCourrierSuiviLargeParcelWarning;
        this.deliveryFieldShippingTypeCourrierSuiviRadioButton =
                deliveryFieldShippingTypeCourrierSuiviRadioButton;
        this.deliveryFieldShippingTypeCourrierSuiviTitle =
                deliveryFieldShippingTypeCourrierSuiviTitle;
        this.deliveryFieldShippingTypeCourrierSuiviUnavailable =
                deliveryFieldShippingTypeCourrierSuiviUnavailable;
        this.deliveryFieldShippingTypeCustomDeliveryDescription =
                deliveryFieldShippingTypeCustomDeliveryDescription;
        this.deliveryFieldShippingTypeCustomDeliveryEditText =
                deliveryFieldShippingTypeCustomDeliveryEditText;
        this.deliveryFieldShippingTypeCustomDeliveryEditTextSuffix =
                deliveryFieldShippingTypeCustomDeliveryEditTextSuffix;
        this.deliveryFieldShippingTypeCustomDeliveryGroup =
                deliveryFieldShippingTypeCustomDeliveryGroup;
        this.deliveryFieldShippingTypeCustomDeliveryQuestionIcon =
                deliveryFieldShippingTypeCustomDeliveryQuestionIcon;
        this.deliveryFieldShippingTypeCustomDeliveryRadioButton =
                deliveryFieldShippingTypeCustomDeliveryRadioButton;
        this.deliveryFieldShippingTypeCustomDeliveryTextInputLayout =
                deliveryFieldShippingTypeCustomDeliveryTextInputLayout;
        this.deliveryFieldShippingTypeCustomDeliveryTitle =
                deliveryFieldShippingTypeCustomDeliveryTitle;
        this.deliveryFieldShippingTypeMondialRelayCheckParcelDimensions =
                deliveryFieldShippingTypeMondialRelayCheckParcelDimensions;
        this.deliveryFieldShippingTypeMondialRelayDescription =
                deliveryFieldShippingTypeMondialRelayDescription;
        this.deliveryFieldShippingTypeMondialRelayGroup =
                deliveryFieldShippingTypeMondialRelayGroup;
        this.deliveryFieldShippingTypeMondialRelayIcon =
                deliveryFieldShippingTypeMondialRelayIcon;
        this.deliveryFieldShippingTypeMondialRelayLargeParcelWarning =
                deliveryFieldShippingTypeMondialRelayLargeParcelWarning;
        this.deliveryFieldShippingTypeMondialRelayQuestionIcon =
                deliveryFieldShippingTypeMondialRelayQuestionIcon;
        this.deliveryFieldShippingTypeMondialRelayRadioButton =
                deliveryFieldShippingTypeMondialRelayRadioButton;
        this.deliveryFieldShippingTypeMondialRelayTitle =
                deliveryFieldShippingTypeMondialRelayTitle;
        this.deliveryFieldShippingTypeMondialRelayUnavailable =
                deliveryFieldShippingTypeMondialRelayUnavailable;
        this.groupViewsCustomDelivery = groupViewsCustomDelivery;
        // Each assignment matches its parameter one for one. Adding a view means adding a field, a
        // constructor parameter, an assignment here and a lookup in bind, all in matching
        // positions.
        this.viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel =
                viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, the same view whether the binding came from bind
        // directly or from an inflate method.
        return rootView;
    }

    @NonNull
    public static P2pSellerPromiseDeliveriesLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root element's layout_* attributes get no LayoutParams from a
        // container. The caller must add the returned root to a parent itself.
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it
     * directly. If a parent is given with false, it only supplies LayoutParams and the root stays
     * detached.
     */
    @NonNull
    public static P2pSellerPromiseDeliveriesLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot as false, so the inflater returns the layout's own root and
        // not the parent. bind needs that root because it casts it to ConstraintLayout.
        View root = inflater.inflate(R.layout.p2p_seller_promise_deliveries_layout_view, parent, false);
        // The root is attached here, after inflation, so that it already carries the parent's
        // LayoutParams when addView runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when attachToParent is true and a required child is missing,
        // the exception is thrown while the root is already in the parent.
        return bind(root);
    }

    /**
     * Accepts any root already inflated from this layout, not only one built by inflate. The root
     * must be a ConstraintLayout, or the cast below throws ClassCastException before any lookup.
     */
    @NonNull
    public static P2pSellerPromiseDeliveriesLayoutViewBinding bind(@NonNull View rootView) {
        // Every required child is looked up in order; the first missing one leaves the block
        // and is reported by its resource name.
        int id;
        // The success path returns from inside this labeled block, so execution only reaches the
        // code after it through a break. At that point id still holds the value assigned just
        // before the lookup that returned null.
        missingId: {
            // The root itself fills deliveryDisplayLayout. It is not searched for, so it is not
            // one of the 34 lookups that follow.
            ConstraintLayout deliveryDisplayLayout = (ConstraintLayout) rootView;

            // id is assigned before every search, and each assignment overwrites the last. Only
            // the value in place when a break happens is ever read after the block.
            id = R.id.deliveryFieldShippingTypeColissimoDescription;
            // findChildViewById returns a generic type inferred from the variable it is assigned
            // to. The checked cast therefore happens at this assignment, and a view of another
            // class under this id throws ClassCastException here, not a null result.
            TextView deliveryFieldShippingTypeColissimoDescription = ViewBindings.findChildViewById(rootView, id);
            // Only absence is tested. A view that is present but hidden, empty or disabled still
            // binds normally.
            if (deliveryFieldShippingTypeColissimoDescription == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeColissimoGroup;
            ConstraintLayout deliveryFieldShippingTypeColissimoGroup = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeColissimoGroup == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeColissimoIcon;
            ImageView deliveryFieldShippingTypeColissimoIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeColissimoIcon == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeColissimoLargeParcelLabel;
            TextView deliveryFieldShippingTypeColissimoLargeParcelLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeColissimoLargeParcelLabel == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeColissimoLargeParcelWarning;
            BadgeView deliveryFieldShippingTypeColissimoLargeParcelWarning = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeColissimoLargeParcelWarning == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeColissimoRadioButton;
            RadioButton deliveryFieldShippingTypeColissimoRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeColissimoRadioButton == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeColissimoTitle;
            TextView deliveryFieldShippingTypeColissimoTitle = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeColissimoTitle == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeColissimoUnavailable;
            TextView deliveryFieldShippingTypeColissimoUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeColissimoUnavailable == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeCourrierSuiviDescription;
            TextView deliveryFieldShippingTypeCourrierSuiviDescription = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCourrierSuiviDescription == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeCourrierSuiviGroup;
            ConstraintLayout deliveryFieldShippingTypeCourrierSuiviGroup = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCourrierSuiviGroup == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeCourrierSuiviIcon;
            ImageView deliveryFieldShippingTypeCourrierSuiviIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCourrierSuiviIcon == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeCourrierSuiviLargeParcelWarning;
            BadgeView deliveryFieldShippingTypeCourrierSuiviLargeParcelWarning = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCourrierSuiviLargeParcelWarning == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeCourrierSuiviRadioButton;
            RadioButton deliveryFieldShippingTypeCourrierSuiviRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCourrierSuiviRadioButton == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeCourrierSuiviTitle;
            TextView deliveryFieldShippingTypeCourrierSuiviTitle = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCourrierSuiviTitle == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeCourrierSuiviUnavailable;
            TextView deliveryFieldShippingTypeCourrierSuiviUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCourrierSuiviUnavailable == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeCustomDeliveryDescription;
            TextView deliveryFieldShippingTypeCustomDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCustomDeliveryDescription == null) {
                break missingId;
            }

            // Worked case: if this 17th lookup returns null, the 16 before it succeeded, id stays
            // at this edit text's resource, and the error message ends with
            // id/deliveryFieldShippingTypeCustomDeliveryEditText.
            id = R.id.deliveryFieldShippingTypeCustomDeliveryEditText;
            CustomDeliveryPriceEditText deliveryFieldShippingTypeCustomDeliveryEditText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCustomDeliveryEditText == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeCustomDeliveryEditTextSuffix;
            TextView deliveryFieldShippingTypeCustomDeliveryEditTextSuffix = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCustomDeliveryEditTextSuffix == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeCustomDeliveryGroup;
            ConstraintLayout deliveryFieldShippingTypeCustomDeliveryGroup = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCustomDeliveryGroup == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeCustomDeliveryQuestionIcon;
            ImageView deliveryFieldShippingTypeCustomDeliveryQuestionIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCustomDeliveryQuestionIcon == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeCustomDeliveryRadioButton;
            RadioButton deliveryFieldShippingTypeCustomDeliveryRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCustomDeliveryRadioButton == null) {
                break missingId;
            }

            // Found like any other view by its own id, not through the edit text it may contain.
            // Both must be present for bind to succeed.
            id = R.id.deliveryFieldShippingTypeCustomDeliveryTextInputLayout;
            TextInputLayout deliveryFieldShippingTypeCustomDeliveryTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCustomDeliveryTextInputLayout == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeCustomDeliveryTitle;
            TextView deliveryFieldShippingTypeCustomDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeCustomDeliveryTitle == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeMondialRelayCheckParcelDimensions;
            TextView deliveryFieldShippingTypeMondialRelayCheckParcelDimensions = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeMondialRelayCheckParcelDimensions == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeMondialRelayDescription;
            TextView deliveryFieldShippingTypeMondialRelayDescription = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeMondialRelayDescription == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeMondialRelayGroup;
            ConstraintLayout deliveryFieldShippingTypeMondialRelayGroup = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeMondialRelayGroup == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeMondialRelayIcon;
            ImageView deliveryFieldShippingTypeMondialRelayIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeMondialRelayIcon == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeMondialRelayLargeParcelWarning;
            BadgeView deliveryFieldShippingTypeMondialRelayLargeParcelWarning = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeMondialRelayLargeParcelWarning == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeMondialRelayQuestionIcon;
            ImageView deliveryFieldShippingTypeMondialRelayQuestionIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeMondialRelayQuestionIcon == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeMondialRelayRadioButton;
            RadioButton deliveryFieldShippingTypeMondialRelayRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeMondialRelayRadioButton == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeMondialRelayTitle;
            TextView deliveryFieldShippingTypeMondialRelayTitle = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeMondialRelayTitle == null) {
                break missingId;
            }

            id = R.id.deliveryFieldShippingTypeMondialRelayUnavailable;
            TextView deliveryFieldShippingTypeMondialRelayUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFieldShippingTypeMondialRelayUnavailable == null) {
                break missingId;
            }

            // A Group is itself a view among the ConstraintLayout's children, so the same child
            // search finds it as it finds ordinary widgets.
            id = R.id.groupViewsCustomDelivery;
            Group groupViewsCustomDelivery = ViewBindings.findChildViewById(rootView, id);
            if (groupViewsCustomDelivery == null) {
                break missingId;
            }

            // This is the last of the 34 lookups. If it fails, the 33 references already found are
            // dropped along with the failed bind, and no partial binding is ever returned.
            id = R.id.viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel;
            ViewSwitcher viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel = ViewBindings.findChildViewById(rootView, id);
            if (viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel == null) {
                break missingId;
            }

            // Only reached when all 34 lookups returned non-null, so every @NonNull constructor
            // parameter holds. rootView is cast again here instead of reusing
            // deliveryDisplayLayout, but both refer to the same object.
            return new P2pSellerPromiseDeliveriesLayoutViewBinding((ConstraintLayout) rootView, deliveryDisplayLayout,
                    deliveryFieldShippingTypeColissimoDescription, deliveryFieldShippingTypeColissimoGroup,
                    deliveryFieldShippingTypeColissimoIcon,
                    deliveryFieldShippingTypeColissimoLargeParcelLabel,
                    deliveryFieldShippingTypeColissimoLargeParcelWarning,
                    deliveryFieldShippingTypeColissimoRadioButton,
                    deliveryFieldShippingTypeColissimoTitle, deliveryFieldShippingTypeColissimoUnavailable,
                    deliveryFieldShippingTypeCourrierSuiviDescription, deliveryFieldShippingTypeCourrierSuiviGroup,
                    deliveryFieldShippingTypeCourrierSuiviIcon,
                    deliveryFieldShippingTypeCourrierSuiviLargeParcelWarning,
                    deliveryFieldShippingTypeCourrierSuiviRadioButton,
                    deliveryFieldShippingTypeCourrierSuiviTitle,
                    deliveryFieldShippingTypeCourrierSuiviUnavailable,
                    deliveryFieldShippingTypeCustomDeliveryDescription,
                    deliveryFieldShippingTypeCustomDeliveryEditText,
                    deliveryFieldShippingTypeCustomDeliveryEditTextSuffix,
                    deliveryFieldShippingTypeCustomDeliveryGroup,
                    deliveryFieldShippingTypeCustomDeliveryQuestionIcon,
                    deliveryFieldShippingTypeCustomDeliveryRadioButton,
                    deliveryFieldShippingTypeCustomDeliveryTextInputLayout,
                    deliveryFieldShippingTypeCustomDeliveryTitle,
                    deliveryFieldShippingTypeMondialRelayCheckParcelDimensions,
                    deliveryFieldShippingTypeMondialRelayDescription,
                    deliveryFieldShippingTypeMondialRelayGroup, deliveryFieldShippingTypeMondialRelayIcon,
                    deliveryFieldShippingTypeMondialRelayLargeParcelWarning,
                    deliveryFieldShippingTypeMondialRelayQuestionIcon,
                    deliveryFieldShippingTypeMondialRelayRadioButton,
                    deliveryFieldShippingTypeMondialRelayTitle,
                    deliveryFieldShippingTypeMondialRelayUnavailable, groupViewsCustomDelivery,
                    viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel);
        }
        // getResourceName turns the int id into a qualified name of the form package:id/entry,
        // which is easier to match to the layout than a raw number. It reads from rootView's own
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the qualified name. For example, if the Group
        // were the missing view, the message would end with id/groupViewsCustomDelivery.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
