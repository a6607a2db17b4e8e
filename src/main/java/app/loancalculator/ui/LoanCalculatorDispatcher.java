/*
 * Calls again one of thirty Modifier-only composables, chosen by kind from cases 0 to 28 plus the
 * default, passing the stored modifier and the current Composer. invoke reads only its first
 * argument, as the Composer; the second is ignored. The changed flags come from a fixed constant
 * per case, passed through updateChangedFlags. One class serves screens from several features, so
 * the meaning of each kind value is set by the switch below and must match the code that builds
 * the instance.
 */
package app.loancalculator.ui;

import app.accounttype.AccountCreationTypeSelectionKt;

import adoptions.ui2.AdOptionsDescriptionKt;

import kotlin.Unit;

import app.booking.refusal.BookingRefusalComposables;

import app.wellador.navigation.WellaDorComponents;

import app.torvinor.WellaDorUiKt;

import app.dialogs.CloseDialogs;

import legalinformation.OblaRexFormKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui4.AccountUnblockSuccessScreen;
import app.ui4.BookingLayoutsKt;
import app.ui4.KycScreens;
import screens.MondialRelayCompanion;
import app.ui4.ScreenComposables2;

import app.ui.screens4.ShippingOptionsComposables;

import app.split.payment.SplitPaymentPlaceholder;

import androidx.compose.ui.Modifier;

/**
 * Shared restart block for many composables that take only a Modifier; kind picks which one is
 * called again, and anything past 28 falls to WellaDorUiKt.EmptyState.
 */
public final class LoanCalculatorDispatcher implements Function2 {
    /**
     * Selects the composable. Any value outside 0 to 28, negative ones included, reaches the
     * default branch, so a wrong kind draws WellaDorUiKt.EmptyState instead of failing.
     */
    public final int kind;
    /**
     * Handed as is to whichever composable kind selects; this class never changes it.
     */
    public final Modifier modifier;

    /**
     * The first int is discarded. kind is the second parameter, so swapping the two ints would
     * quietly select a different composable.
     */
    public LoanCalculatorDispatcher(int i, int kind, Modifier modifier) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, kind 6 calls MondialRelayCompanion.Content with updateChangedFlags(7), and
        // kind 16 calls AdOptionsDescriptionKt.EmptyState with updateChangedFlags(55). Kind 29 or
        // -1 falls through to WellaDorUiKt.EmptyState with updateChangedFlags(1).
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 are the only targets in this package's LoanCalculatorComposables;
                // every other case reaches composables of other features.
                LoanCalculatorComposables.ActionButton(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                LoanCalculatorComposables.Subtitle(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                BookingLayoutsKt.BodyText(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                BookingLayoutsKt.ResourceText(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                // Three different EmptyState functions can be reached: BookingLayoutsKt's here,
                // AdOptionsDescriptionKt's at kind 16 and WellaDorUiKt's in the default branch.
                // The kind value, not the function name, decides which one draws.
                BookingLayoutsKt.EmptyState(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                OblaRexFormKt.ShippingFormActions(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                // The flag constant differs between cases. It is 7 here and at kinds 8, 11, 21 and
                // 22, 55 at kind 16, and 1 everywhere else, so copying a neighbouring case also
                // copies its constant.
                MondialRelayCompanion.Content(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 7:
                KycScreens.ErrorPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                AccountCreationTypeSelectionKt.Caption(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 9:
                AccountCreationTypeSelectionKt.CreateProAccountTitle(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                AccountCreationTypeSelectionKt.Footer(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                ShippingOptionsComposables.ShippingOptionsDivider(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 12:
                AccountUnblockSuccessScreen.Header(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                AccountUnblockSuccessScreen.Subtitle(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                AccountUnblockSuccessScreen.Banner(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                CloseDialogs.drawHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                AdOptionsDescriptionKt.EmptyState(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            case 17:
                AdOptionsDescriptionKt.ShimmerBar(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                AdOptionsDescriptionKt.HighlightTag(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                AdOptionsDescriptionKt.DividerSection(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                AdOptionsDescriptionKt.PriceHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                BookingRefusalComposables.RefusalFooter(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 22:
                BookingRefusalComposables.SupportButton(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 23:
                BookingRefusalComposables.RefusalHighlights(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                WellaDorComponents.LoadingSkeletonList(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                WellaDorComponents.LoadingSkeletonItem(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                SplitPaymentPlaceholder.content(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                ScreenComposables2.ResourceBodyText(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                WellaDorUiKt.Divider(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Reached for every kind not listed above, with the same flag constant 1 as most
                // cases.
                WellaDorUiKt.EmptyState(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
