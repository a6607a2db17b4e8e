/*
 * A single Function2 class that stands for many composable calls. kind, fixed by the chosen
 * constructor, picks which screen or component invoke renders, and every branch passes the stored
 * modifier and callback along with the composer. Two constructors fix kind at 7 or 2, and two take
 * it as an argument. The Integer given to invoke is cast and then ignored; each branch builds its
 * flags from the stored field or a constant.
 */
package app.userreport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cyrenex.ui.AccountFormComposables;
import app.booking.refusal.BookingRefusalComposables;
import app.chart.DetailsScreenKt;
import app.dashboard.obrarex2.ObraRexScreens;
import app.nortavik.ContactFormComposables;
import app.image.state.WelreRaScreenKt;
import compose2.PayinScreens;
import flow.QuantityComponentsKt;

public final class ComposableLambda implements Function2 {
    /**
     * Values 0 through 8 each map to their own call; any other value falls through to
     * ObraRexTitle.
     */
    public final int kind;
    public final Modifier modifier;
    public final Function1 callback;
    /**
     * Most branches OR in bit 1 before updating. Kinds 2, 5 and 8 instead pass this value
     * unmodified as a separate argument.
     */
    public final int flags;

    /**
     * Always builds a kind-7 instance, which renders BookingRefusalComposables.RefusalReasonList.
     */
    public ComposableLambda(int flags, Modifier modifier, Function1 callback) {
        kind = 7;
        this.modifier = modifier;
        this.callback = callback;
        this.flags = flags;
    }

    // Each kind forwards to a different composable with the same modifier and callback.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                LoadingScreenKt.LoadingScreen(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, this.modifier, callback);
                break;
            case 1:
                UserReportScreenKt.UserReportScreen(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, this.modifier, callback);
                break;
            case 2:
                // The updated flags come from the constant 7, and the stored flags travel as a
                // separate argument, unlike the flags | 1 pattern used elsewhere.
                WelreRaScreenKt.ImageLayoutWithListener(RecomposeScopeImplKt.updateChangedFlags(7), flags, composer, this.modifier, callback);
                break;
            case 3:
                PayinScreens.showOptions(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, this.modifier, callback);
                break;
            case 4:
                DetailsScreenKt.InfoDialog(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, this.modifier, callback);
                break;
            case 5:
                {
                    // The stored flags go first unchanged, and the second argument is updated from
                    // the constant 1 rather than from flags.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    QuantityComponentsKt.QuantityActionButton(flags, updatedFlags, composer, this.modifier, callback);
                    break;
                }
            case 6:
                AccountFormComposables.drawCivilityList(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, this.modifier, callback);
                break;
            case 7:
                BookingRefusalComposables.RefusalReasonList(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, this.modifier, callback);
                break;
            case 8:
                {
                    // As in kind 5, flags passes through unmodified, and the updated value comes
                    // from a fixed constant instead.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                    ContactFormComposables.ContactTabs(flags, updatedFlags, composer, this.modifier, callback);
                    break;
                }
            default:
                // Kind 9 or any unexpected value lands here, so an out-of-range kind still renders
                // ObraRexTitle instead of failing.
                ObraRexScreens.ObraRexTitle(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, this.modifier, callback);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor; the int before kind is not stored.
     */
    public ComposableLambda(int flags, Function1 callback, Modifier modifier, int unused, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.callback = callback;
        this.modifier = modifier;
    }

    /**
     * Fixes kind at 2, so invoke calls ImageLayoutWithListener; the third int is discarded.
     */
    public ComposableLambda(Function1 callback, Modifier modifier, int unused, int flags) {
        kind = 2;
        this.callback = callback;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The byte is not stored; kind comes from the fourth argument, and flags from the third.
     */
    public ComposableLambda(Function1 callback, Modifier modifier, int flags, int kind, byte unused) {
        this.kind = kind;
        this.callback = callback;
        this.modifier = modifier;
        this.flags = flags;
    }
}
