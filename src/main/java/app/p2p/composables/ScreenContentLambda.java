/*
 * Captures up to seven arguments and two int masks, then, when Compose invokes it with a composer,
 * forwards them to one of twelve composables chosen by kind and returns Unit. Each constructor
 * sets kind and fills the shared Object fields, and the matching case in invoke casts them back,
 * so a field's real type depends only on kind. Most cases OR 1 into flags before
 * updateChangedFlags and pass changed unchanged; cases 5, 7, 8 and 9 do that to changed and pass
 * flags as an ordinary argument.
 */
package app.p2p.composables;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable is rendered with the captured arguments
    public final int kind;
    /**
     * Main input of the target: a state object, marker, String or ComposableLambda, depending on
     * kind.
     */
    public final java.lang.Object content;
    /**
     * Often a Function0 callback, but kinds 2 and 11 store a ComposableLambda, kinds 4 and 5 a
     * String and kind 9 a PaymentMode.
     */
    public final java.lang.Object style;
    /**
     * Holds a Price in kind 3, an area code in kind 8, an immutable list in kind 9 and a String in
     * kinds 1, 4, 5 and 11; elsewhere a callback, an error state or a ComposableLambda.
     */
    public final java.lang.Object extra;
    /**
     * A String in kinds 1, 4, 5, 7 and 8; other kinds keep a callback, a ComposableLambda, an
     * input state, a sheet or a d1.u_2 value here.
     */
    public final java.lang.Object label;
    /**
     * A Modifier in every kind except 4, where it holds a String passed in the same position.
     */
    public final java.lang.Object modifier;
    /**
     * Mostly a callback: Function1 in kinds 0, 3, 6, 7, 9 and 11, Function2 in kind 8, Function0
     * in kind 10; kinds 1 and 4 hold a String here.
     */
    public final java.lang.Object action;
    /**
     * Not always a click handler: kind 10 keeps its UI state here and kinds 1 and 4 a String.
     */
    public final java.lang.Object onClick;
    /**
     * Worked case for the ORed form: flags 0 and flags 1 both become updateChangedFlags(1), so bit
     * 0 is set whatever the caller stored.
     */
    public final int flags;
    /**
     * Kept apart from flags so most targets receive two masks; in kinds 5, 7, 8 and 9 it is the
     * only one run through updateChangedFlags.
     */
    public final int changed;

    /**
     * General form: kind is taken from the last parameter, so this is the only way to build kinds
     * 1 and 3. Case 1 then reads content as pickup Coordinates and extra, label, action and
     * onClick as Strings; case 3 reads content as a negotiation Success, extra as a Price, label
     * as an input state and action and onClick as Function1. Values that don't match the chosen
     * case fail with ClassCastException when invoke casts them, not here.
     */
    public ScreenContentLambda(android.os.Parcelable content, java.lang.Comparable extra, java.lang.Object label, java.lang.Object action, java.lang.Object onClick, kotlin.jvm.functions.Function0 style, androidx.compose.ui.Modifier modifier, int flags, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.extra = extra;
        this.label = label;
        this.action = action;
        this.onClick = onClick;
        this.style = style;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 2: four ComposableLambda slots, a Modifier and the f0.z0_2 and x5.a_2 values; invoke
     * hands all seven to adaptivePane in exactly this order.
     */
    public ScreenContentLambda(androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.internal.ComposableLambda style, androidx.compose.runtime.internal.ComposableLambda extra, androidx.compose.runtime.internal.ComposableLambda label, androidx.compose.ui.Modifier modifier, f0.z0_2 action, x5.a_2 onClick, int flags, int changed) {
        this.kind = 2;
        this.content = content;
        this.style = style;
        this.extra = extra;
        this.label = label;
        this.modifier = modifier;
        this.action = action;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 0: a prepare-parcel Success state with five callbacks. The Function3 is kept in label
     * and the second Function0 in extra, and invoke passes them to showPrepareStatusSheet in this
     * constructor's order, so reordering here means reordering there.
     */
    public ScreenContentLambda(fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Success content, kotlin.jvm.functions.Function0 style, kotlin.jvm.functions.Function3 label, kotlin.jvm.functions.Function1 action, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 extra, androidx.compose.ui.Modifier modifier, int flags, int changed) {
        this.kind = 0;
        this.content = content;
        this.style = style;
        this.label = label;
        this.action = action;
        this.onClick = onClick;
        this.extra = extra;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 9: form state, payment mode, an immutable list and an area code sheet; flags is stored
     * as RepresentativeFormContent's fifth argument, between the sheet and the two Function1
     * callbacks, not as a mask.
     */
    public ScreenContentLambda(fr.ixvator.kyc.presentation.RepresentativeFormState content, app.kyc4.PaymentMode style, kotlinx.collections.immutable.ImmutableList extra, areacode2.AreaCodeSheet label, int flags, kotlin.jvm.functions.Function1 action, kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 9;
        this.content = content;
        this.style = style;
        this.extra = extra;
        this.label = label;
        this.flags = flags;
        this.action = action;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Kind 8: text input state, area code and label; flags becomes actionTextInput's fourth
     * argument, the two Function2 callbacks go into action and onClick, and the Function0 into
     * style.
     */
    public ScreenContentLambda(fr.ixvator.kyc.presentation.TextInputState content, areacode2.AreaCode extra, java.lang.String label, int flags, kotlin.jvm.functions.Function2 action, kotlin.jvm.functions.Function0 style, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 onClick, int changed) {
        this.kind = 8;
        this.content = content;
        this.extra = extra;
        this.label = label;
        this.flags = flags;
        this.action = action;
        this.style = style;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Kind 6: a BaseMarker and five callbacks; the Function1 is stored in action and passed fourth
     * to ConsentStateScreen, ahead of the Function0 kept in label.
     */
    public ScreenContentLambda(app.coroutine9.BaseMarker content, kotlin.jvm.functions.Function0 style, kotlin.jvm.functions.Function0 extra, kotlin.jvm.functions.Function1 action, kotlin.jvm.functions.Function0 label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int flags, int changed) {
        this.kind = 6;
        this.content = content;
        this.style = style;
        this.extra = extra;
        this.action = action;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 10: five Function0 callbacks and a solved UI state, which lives in the field named
     * onClick and reaches DradeRixSolvedContent as its sixth argument after style, extra, content,
     * label and action.
     */
    public ScreenContentLambda(kotlin.jvm.functions.Function0 style, kotlin.jvm.functions.Function0 extra, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 label, kotlin.jvm.functions.Function0 action, fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaViewModel.DradeRixSolvedUiState onClick, androidx.compose.ui.Modifier modifier, int flags, int changed) {
        this.kind = 10;
        this.style = style;
        this.extra = extra;
        this.content = content;
        this.label = label;
        this.action = action;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 7: the first String is followed by flags as ErrorMessage's second argument; the phone
     * input Error goes into extra and the M1.M_2 value into onClick.
     */
    public ScreenContentLambda(java.lang.String content, int flags, fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState.Error extra, java.lang.String label, M1.M_2 onClick, kotlin.jvm.functions.Function0 style, kotlin.jvm.functions.Function1 action, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 7;
        this.content = content;
        this.flags = flags;
        this.extra = extra;
        this.label = label;
        this.onClick = onClick;
        this.style = style;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Kind 11 has no case of its own and runs the default branch, as does any value outside 0 to
     * 10; that branch requires exactly these field types.
     */
    public ScreenContentLambda(java.lang.String content, kotlin.jvm.functions.Function1 action, androidx.compose.runtime.internal.ComposableLambda style, androidx.compose.ui.Modifier modifier, java.lang.String extra, d1.u_2 label, kotlin.jvm.functions.Function2 onClick, int flags, int changed) {
        this.kind = 11;
        this.content = content;
        this.action = action;
        this.style = style;
        this.modifier = modifier;
        this.extra = extra;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 5: four Strings and a Modifier, then flags as ExpandableText's sixth argument, then the
     * two H1.S_2 values.
     */
    public ScreenContentLambda(java.lang.String content, java.lang.String style, java.lang.String extra, java.lang.String label, androidx.compose.ui.Modifier modifier, int flags, H1.S_2 action, H1.S_2 onClick, int changed) {
        this.kind = 5;
        this.content = content;
        this.style = style;
        this.extra = extra;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
        this.action = action;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Kind 4: seven Strings, the last one stored in modifier; invoke passes them to AddressBlock
     * in this order.
     */
    public ScreenContentLambda(java.lang.String content, java.lang.String style, java.lang.String extra, java.lang.String label, java.lang.String action, java.lang.String onClick, java.lang.String modifier, int flags, int changed) {
        this.kind = 4;
        this.content = content;
        this.style = style;
        this.extra = extra;
        this.label = label;
        this.action = action;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObj, java.lang.Object changedObj) {
        // Every branch checks that changedObj is a non-null Integer but never reads its value,
        // since both masks come from the captured fields; a null or non-Integer argument still
        // throws.
        switch (kind) {
            case 0: {
                fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Success content = (fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Success) this.content;
                kotlin.jvm.functions.Function0 style = (kotlin.jvm.functions.Function0) this.style;
                kotlin.jvm.functions.Function3 label = (kotlin.jvm.functions.Function3) this.label;
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.action;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.onClick;
                kotlin.jvm.functions.Function0 extra = (kotlin.jvm.functions.Function0) this.extra;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // Worked mask: flags 6 becomes updateChangedFlags(7) and flags 0 becomes
                // updateChangedFlags(1); changed is appended untouched as the tenth argument.
                app.p2p.composables.LabelessParcelComposables.showPrepareStatusSheet(content, style, label, action, onClick, extra, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                break;
            }
            case 1: {
                fr.ixvator.p2pcore.models.ClickAndCollect.PickupAddress.Coordinates content = (fr.ixvator.p2pcore.models.ClickAndCollect.PickupAddress.Coordinates) this.content;
                java.lang.String extra = (java.lang.String) this.extra;
                java.lang.String label = (java.lang.String) this.label;
                java.lang.String action = (java.lang.String) this.action;
                java.lang.String onClick = (java.lang.String) this.onClick;
                kotlin.jvm.functions.Function0 style = (kotlin.jvm.functions.Function0) this.style;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // Same two-mask call for the pickup map content; the coordinates come first, then
                // the Strings from extra, label, action and onClick and the Function0 from style.
                app.pickup.map.CaCMapKt.zalmeRoContent(content, extra, label, action, onClick, style, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                break;
            }
            case 2: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                androidx.compose.runtime.internal.ComposableLambda style = (androidx.compose.runtime.internal.ComposableLambda) this.style;
                androidx.compose.runtime.internal.ComposableLambda extra = (androidx.compose.runtime.internal.ComposableLambda) this.extra;
                androidx.compose.runtime.internal.ComposableLambda label = (androidx.compose.runtime.internal.ComposableLambda) this.label;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                f0.z0_2 action = (f0.z0_2) this.action;
                x5.a_2 onClick = (x5.a_2) this.onClick;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // The captured values go to adaptivePane in constructor order, with the Modifier
                // fifth and the f0.z0_2 and x5.a_2 values sixth and seventh.
                app.adview.container.AdaptiveLayoutsKt.adaptivePane(content, style, extra, label, modifier, action, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                break;
            }
            case 3: {
                fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState.TransferNegotiationPricesState.Success content = (fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState.TransferNegotiationPricesState.Success) this.content;
                fr.ixvator.core.Price extra = (fr.ixvator.core.Price) this.extra;
                fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationInputState label = (fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationInputState) this.label;
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.action;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.onClick;
                kotlin.jvm.functions.Function0 style = (kotlin.jvm.functions.Function0) this.style;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // Only a kind-3 object built with the general constructor gets here; extra must
                // then hold a Price and label a negotiation input state.
                fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationComposables.renderNegotiationSuccess(content, extra, label, action, onClick, style, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                break;
            }
            case 4: {
                java.lang.String content = (java.lang.String) this.content;
                java.lang.String style = (java.lang.String) this.style;
                java.lang.String extra = (java.lang.String) this.extra;
                java.lang.String label = (java.lang.String) this.label;
                java.lang.String action = (java.lang.String) this.action;
                java.lang.String onClick = (java.lang.String) this.onClick;
                java.lang.String modifier = (java.lang.String) this.modifier;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // Here the modifier field is read as a String and passed seventh, where most cases
                // pass a Modifier.
                app.ui.support.ShippingInfoContent.AddressBlock(content, style, extra, label, action, onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                break;
            }
            case 5: {
                java.lang.String content = (java.lang.String) this.content;
                java.lang.String style = (java.lang.String) this.style;
                java.lang.String extra = (java.lang.String) this.extra;
                java.lang.String label = (java.lang.String) this.label;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                H1.S_2 action = (H1.S_2) this.action;
                H1.S_2 onClick = (H1.S_2) this.onClick;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // Reverse convention: changed 4 becomes updateChangedFlags(5), and flags is passed
                // as a value between the Modifier and the two H1.S_2 arguments.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                app.carousel.ExpandableTextKt.ExpandableText(content, style, extra, label, modifier, flags, action, onClick, composer, updatedFlags);
                break;
            }
            case 6: {
                app.coroutine9.BaseMarker content = (app.coroutine9.BaseMarker) this.content;
                kotlin.jvm.functions.Function0 style = (kotlin.jvm.functions.Function0) this.style;
                kotlin.jvm.functions.Function0 extra = (kotlin.jvm.functions.Function0) this.extra;
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.action;
                kotlin.jvm.functions.Function0 label = (kotlin.jvm.functions.Function0) this.label;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.onClick;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // ConsentStateScreen receives the marker, style and extra, then the Function1 from
                // action before the label and onClick callbacks, with the masks built from flags
                // and changed.
                app.consent.ui.ConsentComposables.ConsentStateScreen(content, style, extra, action, label, onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                break;
            }
            case 7: {
                java.lang.String content = (java.lang.String) this.content;
                fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState.Error extra = (fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState.Error) this.extra;
                java.lang.String label = (java.lang.String) this.label;
                M1.M_2 onClick = (M1.M_2) this.onClick;
                kotlin.jvm.functions.Function0 style = (kotlin.jvm.functions.Function0) this.style;
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.action;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // As in case 5, bit 0 goes into changed, for example 8 becomes 9, and flags is
                // ErrorMessage's second argument right after the content String.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                app.phonenumber.bottomsheet.PhoneNumberInputContent.ErrorMessage(content, flags, extra, label, onClick, style, action, modifier, composer, updatedFlags);
                break;
            }
            case 8: {
                fr.ixvator.kyc.presentation.TextInputState content = (fr.ixvator.kyc.presentation.TextInputState) this.content;
                areacode2.AreaCode extra = (areacode2.AreaCode) this.extra;
                java.lang.String label = (java.lang.String) this.label;
                kotlin.jvm.functions.Function2 action = (kotlin.jvm.functions.Function2) this.action;
                kotlin.jvm.functions.Function0 style = (kotlin.jvm.functions.Function0) this.style;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                kotlin.jvm.functions.Function2 onClick = (kotlin.jvm.functions.Function2) this.onClick;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // changed is ORed with 1 here too; flags is actionTextInput's fourth argument,
                // after the label String.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                app.binding3.TextInputFieldsKt.actionTextInput(content, extra, label, flags, action, style, modifier, onClick, composer, updatedFlags);
                break;
            }
            case 9: {
                fr.ixvator.kyc.presentation.RepresentativeFormState content = (fr.ixvator.kyc.presentation.RepresentativeFormState) this.content;
                app.kyc4.PaymentMode style = (app.kyc4.PaymentMode) this.style;
                kotlinx.collections.immutable.ImmutableList extra = (kotlinx.collections.immutable.ImmutableList) this.extra;
                areacode2.AreaCodeSheet label = (areacode2.AreaCodeSheet) this.label;
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.action;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.onClick;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // changed carries the mask; flags sits fifth among RepresentativeFormContent's
                // arguments, right after the area code sheet.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                app.kyc.representative.RepresentativeForm.RepresentativeFormContent(content, style, extra, label, flags, action, onClick, modifier, composer, updatedFlags);
                break;
            }
            case 10: {
                kotlin.jvm.functions.Function0 style = (kotlin.jvm.functions.Function0) this.style;
                kotlin.jvm.functions.Function0 extra = (kotlin.jvm.functions.Function0) this.extra;
                kotlin.jvm.functions.Function0 content = (kotlin.jvm.functions.Function0) this.content;
                kotlin.jvm.functions.Function0 label = (kotlin.jvm.functions.Function0) this.label;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.action;
                fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaViewModel.DradeRixSolvedUiState onClick = (fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaViewModel.DradeRixSolvedUiState) this.onClick;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // Back to the flags-based mask; the solved state read from onClick is the sixth
                // argument.
                app.p2p.incident.DradeRixSolvedContentKt.DradeRixSolvedContent(style, extra, content, label, action, onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                break;
            }
            default: {
                java.lang.String content = (java.lang.String) this.content;
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.action;
                androidx.compose.runtime.internal.ComposableLambda style = (androidx.compose.runtime.internal.ComposableLambda) this.style;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                java.lang.String extra = (java.lang.String) this.extra;
                d1.u_2 label = (d1.u_2) this.label;
                kotlin.jvm.functions.Function2 onClick = (kotlin.jvm.functions.Function2) this.onClick;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((java.lang.Integer) changedObj).getClass();
                // Reached for kind 11 and every kind without a case above; the casts require a
                // String content, a Function1 action and a ComposableLambda style, among others.
                app.search.ui.SearchBarKt.SearchBar(content, action, style, modifier, extra, label, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
