/*
 * Packages one of three composable calls as a two-argument function that takes a composer as its
 * first argument and ignores the second. Each constructor fixes kind and stores a receiver, a
 * modifier, a content object and two ints. invoke then casts receiver and content back to the
 * types that constructor accepted before making the call.
 */
package app.snackbar;

import app.config4.AdCardRenderer;
import app.adcard2.AdCardInfo;
import app.adcard2.LayoutItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.ui.info.InfoRowsKt;
import kotlin.Unit;
import l0.F0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import snackbarhost.SnackbarHostComposables;
import androidx.compose.ui.Modifier;

public final class ThemeCallback implements Function2 {
    // Selects the composable to call: 0 snackbar host, 1 ad card renderer, otherwise info rows.
    public final int kind;
    public final Object receiver;
    public final Modifier modifier;
    public final Object content;
    /**
     * The two ints change roles. For kinds 0 and 2, firstInt feeds the flags and secondInt is
     * passed last, while kind 1 passes firstInt to RenderImpl and builds flags from secondInt.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Snackbar host form; content is the Function3 later given to SnackbarHost.
     */
    public ThemeCallback(SnackbarHostState receiver, Modifier modifier, Function3 content, int firstInt, int secondInt) {
        kind = 0;
        this.receiver = receiver;
        this.modifier = modifier;
        this.content = content;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    SnackbarHostState hostState = (SnackbarHostState) this.receiver;
                    Function3 snackbarContent = (Function3) this.content;
                    Composer composer = (Composer) o;
                    // The low bit is set before updating; example: firstInt 6 becomes 7 before
                    // updateChangedFlags.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    SnackbarHostComposables.SnackbarHost(hostState, this.modifier, snackbarContent, composer, flags, secondInt);
                    break;
                }
            case 1:
                {
                    AdCardRenderer renderer = (AdCardRenderer) this.receiver;
                    AdCardInfo adCardInfo = (AdCardInfo) this.content;
                    Composer composer = (Composer) o;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                    renderer.RenderImpl(adCardInfo, firstInt, this.modifier, composer, flags);
                    break;
                }
            default:
                {
                    // Only the third constructor sets kind 2, so receiver and content here are the
                    // F0_2 and LayoutItem it stored.
                    F0_2 scope = (F0_2) this.receiver;
                    LayoutItem layoutItem = (LayoutItem) this.content;
                    Composer composer = (Composer) o;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    InfoRowsKt.InfoRows(scope, layoutItem, this.modifier, composer, flags, secondInt);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameter order differs from the other constructors: the int comes before the modifier, and
     * it becomes firstInt.
     */
    public ThemeCallback(AdCardRenderer receiver, AdCardInfo content, int firstInt, Modifier modifier, int secondInt) {
        kind = 1;
        this.receiver = receiver;
        this.content = content;
        this.firstInt = firstInt;
        this.modifier = modifier;
        this.secondInt = secondInt;
    }

    public ThemeCallback(F0_2 receiver, LayoutItem content, Modifier modifier, int firstInt, int secondInt) {
        kind = 2;
        this.receiver = receiver;
        this.content = content;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
