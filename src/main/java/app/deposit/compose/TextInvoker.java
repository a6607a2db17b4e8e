/*
 * Compose callback that renders two captured strings and a Modifier through one of seven
 * composables picked by kind. Kinds 0 to 5 pass updateChangedFlags(flags | 1) as the changed mask,
 * followed by composer, modifier, text and value. Any other kind reaches PelveVia, which also
 * receives the raw flags. The incoming changed integer is only unboxed, so the captured flags
 * alone drive the mask.
 */
package app.deposit.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import sysalin.AdViewAmvKt;

import adtype.CheckoutSummaryKt;

import app.ui.compose15.MobileChallengeScreens;

import app.compose9.AdOfferComposables;

import app.ui4.PelveViaContent;

import app.ui.support.ProfileScreenComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that passes two captured strings and a modifier to the
 * composable selected by {@code kind}.
 */
public final class TextInvoker implements Function2 {
    public final String text;
    public final String value;
    public final Modifier modifier;
    /**
     * Its use depends on kind: kinds 0 to 5 OR it with 1 into the mask, and the default branch
     * passes it through unchanged.
     */
    public final int flags;
    /**
     * Selects the target composable; values 0 to 5 are fixed targets and every other value goes to
     * PelveVia.
     */
    public final int kind;

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0: {
                // OR-ing 1 into the captured flags sets the low bit before RecomposeScopeImplKt.z is applied; for
                // example, flags 6 becomes 7.
                DepositScreensKt.StepHeader(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, modifier, text, value);
                return Unit.INSTANCE;
            }

            case 1: {
                // Same pattern as kind 0: flags with bit 0 set, then composer, modifier, text,
                // value.
                ProfileScreenComponents.ProfileItem(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, modifier, text, value);
                return Unit.INSTANCE;
            }

            case 2: {
                AdViewAmvKt.AdViewAmv(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, modifier, text, value);
                return Unit.INSTANCE;
            }

            case 3: {
                CheckoutSummaryKt.SummaryLine(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, modifier, text, value);
                return Unit.INSTANCE;
            }

            case 4: {
                MobileChallengeScreens.ChallengeMessage(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, modifier, text, value);
                return Unit.INSTANCE;
            }

            case 5: {
                AdOfferComposables.AdOffer(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, modifier, text, value);
                return Unit.INSTANCE;
            }

            // Negative kinds land here as well, not just values above 5.
            default: {
                // This branch passes the raw flags as a separate argument and applies RecomposeScopeImplKt.z to 1
                // alone.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PelveViaContent.PelveVia(updatedFlags, flags, composer, modifier, text, value);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The final int selects the kind, and values past 5 reach PelveVia.
     */
    public TextInvoker(String text, String value, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Fixed to kind 6, so instances built here always render PelveVia; flags come from the last
     * argument, and the modifier sits between the two strings.
     */
    public TextInvoker(String text, Modifier modifier, String value, int i, int flags) {
        this.kind = 6;
        this.text = text;
        this.modifier = modifier;
        this.value = value;
        this.flags = flags;
    }
}
