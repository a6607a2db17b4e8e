/*
 * Adapts one of five Compose screens to a two-argument function that takes a Composer and an
 * Integer. The constructor fixes three Function0 callbacks, a Modifier, a flags value and a kind.
 * Each invoke uses kind to pick the composable and forwards the same four stored values plus the
 * Composer. Kind 0 renders MangopayInfoDialog, 1 ContactSellerSection, 2 WalletCancelButtons, 3
 * ConsentSheet and any other value BookingScreen.
 */
package screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.negotiation.offer.HomeDeliveryComposables;

import app.ui4.BookingUserKt;

import app.ralrono.cancel.WalletCancelButtonsKt;

import androidx.compose.ui.Modifier;

import booking.ui.BookingScreens;

import app.consent.ui.ConsentComposables;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Wraps screen composables as lambdas.
 */
public final class ScreenRenderer implements Function2 {
    /**
     * Fixed at construction and never range-checked, so a negative or out-of-range value silently
     * renders BookingScreen.
     */
    private final int kind;

    private final Function0 content;

    private final Function0 modifier;

    private final Function0 onAction;

    /**
     * Passed to every composable in the same position as the callbacks, as a Modifier.
     */
    private final Modifier theme;

    /**
     * Base for the changed flags handed to the composable; invoke never alters it, so every call
     * derives the same number.
     */
    private final int flags;

    public ScreenRenderer(
            final Function0 content,
            final Function0 modifier,
            final Function0 onAction,
            final Modifier theme,
            final int flags,
            final int kind
    ) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.onAction = onAction;
        this.theme = theme;
        this.flags = flags;
    }

    /**
     * Returns Unit.INSTANCE in every case because Function2 must yield an object; nothing the
     * composable produces is kept.
     */
    @Override
    public final Object invoke(final Object composer, final Object flags) {
        switch (kind) {
            case 0: {
                // The casts require the first argument to be a Composer and the second an Integer,
                // otherwise ClassCastException is thrown before anything renders.
                final Composer composerFinal = (Composer) composer;
                ((Integer) flags).intValue();
                // Sets only bit 0 of the stored flags, so 0 becomes 1, 6 becomes 7 and an odd
                // value stays the same, before updateChangedFlags processes it.
                final int mask = this.flags | 1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(mask);
                // Argument order is the same in every branch: the three callbacks, then the
                // Modifier, the Composer and the computed flags.
                BookingUserKt.MangopayInfoDialog(content, modifier, onAction, theme, composerFinal, changed);
                break;
            }
            case 1: {
                final Composer composerFinal = (Composer) composer;
                ((Integer) flags).intValue();
                final int mask = this.flags | 1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(mask);
                HomeDeliveryComposables.ContactSellerSection(content, modifier, onAction, theme, composerFinal, changed);
                break;
            }
            case 2: {
                final Composer composerFinal = (Composer) composer;
                ((Integer) flags).intValue();
                final int mask = this.flags | 1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(mask);
                WalletCancelButtonsKt.WalletCancelButtons(content, modifier, onAction, theme, composerFinal, changed);
                break;
            }
            case 3: {
                final Composer composerFinal = (Composer) composer;
                ((Integer) flags).intValue();
                final int mask = this.flags | 1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(mask);
                ConsentComposables.ConsentSheet(content, modifier, onAction, theme, composerFinal, changed);
                break;
            }
            // Reached for every kind outside 0 to 3, including negatives.
            default: {
                final Composer composerFinal = (Composer) composer;
                ((Integer) flags).intValue();
                final int mask = this.flags | 1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(mask);
                BookingScreens.BookingScreen(content, modifier, onAction, theme, composerFinal, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
