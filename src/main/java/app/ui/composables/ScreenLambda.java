/*
 * Serves as a Compose restart lambda for six composables that each take a Modifier, a click
 * callback and an enabled flag. Each constructor fixes kind to one of 0 to 5, told apart only by
 * parameter order. invoke dispatches on kind after null-checking the Integer argument. In kinds 0,
 * 1 and 3, value is the changed mask and otherValue a plain argument; in kinds 2, 4 and 5 the
 * roles swap. Each call returns Unit.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.compose15.TrackingCards;

import androidx.compose.ui.Modifier;

import app.ui4.AdComposables3;

import app.carousel.CarouselHelpers;

import fr.ixvator.features.dorranix.ui.DorraNixComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.location.compose.SearchLocationScreensKt;

import com.fenlelia.libraries.kbishandler.ui.KbisHandlerComposablesKt;

public final class ScreenLambda implements Function2 {
    /**
     * Only ever 0 to 5, since each constructor assigns a constant; the parameter order of the call
     * picks which one.
     */
    public final int kind;
    public final int value;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Passed to every composable as its final argument and never read here.
     */
    public final boolean enabled;
    public final int otherValue;

    /**
     * The order int, Function0, Modifier, boolean, int selects kind 5, which the default branch
     * handles.
     */
    public ScreenLambda(int value, Function0 onClick, Modifier modifier, boolean enabled, int otherValue) {
        this.kind = 5;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.otherValue = otherValue;
    }

    public ScreenLambda(int value, boolean enabled, Modifier modifier, Function0 onClick, int otherValue) {
        this.kind = 2;
        this.value = value;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.otherValue = otherValue;
    }

    public ScreenLambda(Modifier modifier, boolean enabled, Function0 onClick, int value, int otherValue) {
        this.kind = 3;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.value = value;
        this.otherValue = otherValue;
    }

    /**
     * The order Function0, Modifier, boolean, int, int selects kind 0.
     */
    public ScreenLambda(Function0 onClick, Modifier modifier, boolean enabled, int value, int otherValue) {
        this.kind = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.otherValue = otherValue;
    }

    public ScreenLambda(boolean enabled, int value, Function0 onClick, Modifier modifier, int otherValue) {
        this.kind = 4;
        this.enabled = enabled;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.otherValue = otherValue;
    }

    public ScreenLambda(boolean enabled, Function0 onClick, Modifier modifier, int value, int otherValue) {
        this.kind = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.value = value;
        this.otherValue = otherValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The Integer cast throws on null or a non-Integer; its value is not otherwise
                // used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: value 2 becomes the mask 2 | 1 = 3, while otherValue is passed as is.
                TrackingCards.ToggleableCard(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick, this.enabled);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchLocationScreensKt.LocationAction(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick, this.enabled);
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The roles swap here: value is forwarded untouched, and otherValue | 1 becomes
                // the mask.
                AdComposables3.AdAction(this.value, RecomposeScopeImplKt.updateChangedFlags(this.otherValue | 1), composer, this.modifier, this.onClick, this.enabled);
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CarouselHelpers.CarouselAction(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.otherValue, composer, this.modifier, this.onClick, this.enabled);
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                KbisHandlerComposablesKt.KbisAction(this.value, RecomposeScopeImplKt.updateChangedFlags(this.otherValue | 1), composer, this.modifier, this.onClick, this.enabled);
                break;
            }
            // Handles kind 5 only, because no constructor can set any value outside 0 to 5.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DorraNixComponents.PortalAction(this.value, RecomposeScopeImplKt.updateChangedFlags(this.otherValue | 1), composer, this.modifier, this.onClick, this.enabled);
                break;
            }
        }
        // Every branch breaks to this return, so the result is always Unit.
        return Unit.INSTANCE;
    }
}
