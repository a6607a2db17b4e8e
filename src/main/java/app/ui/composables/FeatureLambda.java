/*
 * Serves as one reusable Compose restart lambda for many composables that take a Modifier and a
 * click callback. The runtime invokes it with a Composer and an Integer. The Integer is only
 * null-checked, and kind, fixed by the chosen constructor, picks which composable to run again
 * with the stored fields. value and otherValue have no fixed meaning: depending on kind, one is
 * the composable's own argument and the other is the changed mask passed through
 * updateChangedFlags. Each call returns Unit.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.compose15.TrackingCards;
import app.ui.compose15.ComposeHelpers;

import androidx.compose.ui.Modifier;

import app.deposit.compose.DepositScreensKt;

import app.ui.support.FollowedSellerMappers;
import app.ui.support.AccountBlockedScreen;

import search.compose.SearchBarComponents;

import app.actions3.OrderDetailsComposables;

import app.holidays.actions.HostHolidaysScreens;

import app.holidays.bookingmanagement.HolidayComposables;

import app.search.chip.SearchChipsKt;

import app.ui4.ConfirmationComposables;
import app.ui4.SearchComposables;

import app.meldevik.ui.AvailabilityScreensKt;

import app.ui.marker2.PendingBannerUi;

import app.appointment.ExitFlowComposablesKt;

import app.wellador.navigation.WellaDorComponents;

import app.nortavik.ContactFormComposables;

import app.features.banner.InboxScreens;

import ad.lambdas.PhotoGridComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeatureLambda implements Function2 {
    /**
     * Index into the switch in invoke. Constructors fixing it to 3, 4, 7 or 23 take no kind
     * argument; the other two accept any value from the caller.
     */
    public final int kind;
    /**
     * In cases 0, 1, 2, 6, 7, 10, 12 to 19, 21 and 22 it is OR-ed with 1 and passed as the changed
     * mask. In cases 3, 4, 5, 8, 9, 11, 20, 23 and default it is passed unchanged as a plain
     * argument.
     */
    public final int value;
    /**
     * Counterpart of value: it is passed unchanged where value is the mask. In cases 4, 5, 8, 9,
     * 11, 20 and default it is OR-ed with 1 and becomes the mask. In cases 3 and 23 it is also
     * passed unchanged.
     */
    public final int otherValue;
    public final Modifier modifier;
    /**
     * Handed to every branch as is; this class never invokes it itself.
     */
    public final Function0 onClick;

    /**
     * Fixes kind to 23; the trailing int i is accepted but not stored.
     */
    public FeatureLambda(int value, int otherValue, Modifier modifier, Function0 onClick, int i) {
        this.kind = 23;
        this.value = value;
        this.otherValue = otherValue;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /**
     * Fixes kind to 4, where value is forwarded unchanged and otherValue becomes the changed mask.
     */
    public FeatureLambda(int value, Modifier modifier, Function0 onClick, int otherValue) {
        this.kind = 4;
        this.value = value;
        this.modifier = modifier;
        this.onClick = onClick;
        this.otherValue = otherValue;
    }

    /**
     * Fixes kind to 3. Unlike the previous overload it has an extra ignored int i, and the last
     * int, not the fourth, becomes otherValue.
     */
    public FeatureLambda(int value, Modifier modifier, Function0 onClick, int i, int otherValue) {
        this.kind = 3;
        this.value = value;
        this.modifier = modifier;
        this.onClick = onClick;
        this.otherValue = otherValue;
    }

    /**
     * Takes kind from the caller. Through this overload or the last one, any case can be reached,
     * including default for values outside 0 to 23.
     */
    public FeatureLambda(int value, Function0 onClick, Modifier modifier, int otherValue, int kind) {
        this.kind = kind;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.otherValue = otherValue;
    }

    /**
     * Fixes kind to 7, where value is the changed mask and otherValue is forwarded as is.
     */
    public FeatureLambda(Modifier modifier, Function0 onClick, int value, int otherValue) {
        this.kind = 7;
        this.modifier = modifier;
        this.onClick = onClick;
        this.value = value;
        this.otherValue = otherValue;
    }

    public FeatureLambda(Function0 onClick, Modifier modifier, int value, int otherValue, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.value = value;
        this.otherValue = otherValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Casting obj2 to Integer and calling getClass throws if the flags argument is
                // null or not an Integer. Its value is otherwise unused, because the flags come
                // from the stored fields.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: with value 4 and otherValue 0, the mask becomes 4 | 1 = 5 before
                // updateChangedFlags, and 0 is passed beside it unchanged.
                TrackingCards.ActionSheetMenuItem(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TrackingCards.ActionSheetMenuRow(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DepositScreensKt.showDialogList(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here value is a plain argument, and the mask comes from the constant 1 alone, so
                // neither stored int carries changed flags.
                ComposeHelpers.showAddressSection(this.value, RecomposeScopeImplKt.updateChangedFlags(1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: value 2 goes through untouched, while otherValue 6 becomes 6 | 1 = 7
                // before updateChangedFlags.
                FollowedSellerMappers.TechnicalErrorContent(this.value, RecomposeScopeImplKt.updateChangedFlags(this.otherValue | 1), composer, this.modifier, this.onClick);
                break;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchBarComponents.ResultCountBadge(this.value, RecomposeScopeImplKt.updateChangedFlags(this.otherValue | 1), composer, this.modifier, this.onClick);
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                OrderDetailsComposables.DismissibleDialog(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                HostHolidaysScreens.renderTopBar(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                HolidayComposables.FilterChipRow(this.value, RecomposeScopeImplKt.updateChangedFlags(this.otherValue | 1), composer, this.modifier, this.onClick);
                break;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchChipsKt.FiltersChip(this.value, RecomposeScopeImplKt.updateChangedFlags(this.otherValue | 1), composer, this.modifier, this.onClick);
                break;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchChipsKt.SortChip(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ConfirmationComposables.ActionButton(this.value, RecomposeScopeImplKt.updateChangedFlags(this.otherValue | 1), composer, this.modifier, this.onClick);
                break;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchComposables.showReformulateSearchButton(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchComposables.SaveSearchButton(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AvailabilityScreensKt.showDismissDialog(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PendingBannerUi.pendingContent(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PendingBannerUi.surface(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExitFlowComposablesKt.exitButtonWithBack(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExitFlowComposablesKt.exitButtonWithClose(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExitFlowComposablesKt.continueButtonRow(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountBlockedScreen.ActionButton(this.value, RecomposeScopeImplKt.updateChangedFlags(this.otherValue | 1), composer, this.modifier, this.onClick);
                break;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                WellaDorComponents.TalviViaEditCard(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContactFormComposables.TextLinkButton(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick);
                break;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both stored ints are plain arguments here, and the mask comes from a fixed
                // constant rather than from any field.
                InboxScreens.BottomSheetContent(this.value, this.otherValue, RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.onClick);
                break;
            }
            // Reached for kind 24 and for any other unmatched value, which only the constructors
            // taking a kind parameter can produce.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PhotoGridComposables.PhotoDeleteButton(this.value, RecomposeScopeImplKt.updateChangedFlags(this.otherValue | 1), composer, this.modifier, this.onClick);
                break;
            }
        }
        // Every branch breaks to here, so the lambda always yields Unit, whatever kind was
        // selected.
        return Unit.INSTANCE;
    }
}
