/*
 * Stands in for four composable calls with one Function2 class, chosen by kind: 0 ProfileName, 1
 * StepSlider, 2 showTitledMessage and any other value IndicatorRow. Each constructor fixes kind
 * and fills the shared fields, whose types differ per kind, and invoke casts them back before the
 * call. The Integer argument is unboxed but unused; the flag words come from the stored flags and
 * mask.
 */
package app.ui.content;

import kotlin.Unit;
import app.carousel.ComposeHelpers;
import app.carousel.GenericErrorButton;
import app.charts.bars.PagerIndicator;
import fr.ixvator.features.adview.verticals.common.profile.ProfileComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import indicator.IndicatorComposablesKt;
import app.location.compose.SearchLocationScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ProfileDispatchLambda implements Function2 {
    public final int kind;
    public final int count;
    /**
     * Changed-flag word for kinds 0 and 2, but a plain second int argument for kinds 1 and 3.
     */
    public final int flags;
    /**
     * Function0 for kinds 0 and 3, Function1 for kind 1, GenericErrorButton for kind 2.
     */
    public final Object onAction;
    public final Modifier modifier;
    /**
     * String for kinds 0 and 1, CharSequence for kind 2, PagerIndicator for kind 3.
     */
    public final Object title;
    /**
     * String for kinds 0 and 1, CharSequence for kind 2, a Function2 content lambda for kind 3.
     */
    public final Object subtitle;
    /**
     * Default-flag word for kinds 0 and 2, changed-flag word for kinds 1 and 3.
     */
    public final int mask;

    /**
     * Builds kind 1 for StepSlider; here mask is the changed-flag word.
     */
    public ProfileDispatchLambda(int count, int flags, Function1 function1, Modifier modifier, String str, String str2, int mask) {
        this.kind = 1;
        this.count = count;
        this.flags = flags;
        this.onAction = function1;
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.mask = mask;
    }

    /**
     * Builds kind 3 for IndicatorRow; the PagerIndicator rides in title and the content lambda in
     * subtitle.
     */
    public ProfileDispatchLambda(int count, int flags, PagerIndicator pagerIndicator, Function0 function0, Function2 function2, Modifier modifier, int mask) {
        this.kind = 3;
        this.count = count;
        this.flags = flags;
        this.title = pagerIndicator;
        this.onAction = function0;
        this.subtitle = function2;
        this.modifier = modifier;
        this.mask = mask;
    }

    /**
     * Builds kind 0 for ProfileName, with flags as its changed flags and mask as its defaults.
     */
    public ProfileDispatchLambda(String str, Modifier modifier, int count, String str2, Function0 function0, int flags, int mask) {
        this.kind = 0;
        this.title = str;
        this.modifier = modifier;
        this.count = count;
        this.subtitle = str2;
        this.onAction = function0;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Builds kind 2 for showTitledMessage; flags and mask play the same roles as for kind 0.
     */
    public ProfileDispatchLambda(Modifier modifier, int count, CharSequence charSequence, CharSequence charSequence2, GenericErrorButton genericErrorButton, int flags, int mask) {
        this.kind = 2;
        this.modifier = modifier;
        this.count = count;
        this.title = charSequence;
        this.subtitle = charSequence2;
        this.onAction = genericErrorButton;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int updateChangedFlags3;
        Object changed = arg2;
        switch (this.kind) {
            case 0:
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                Function0<Unit> onAction = (Function0) this.onAction;
                Composer composer = (Composer) arg1;
                ((Integer) changed).intValue();
                // Bit 0 is set so ProfileName runs instead of skipping when this lambda restarts
                // it.
                updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ProfileComposablesKt.ProfileName(title, this.modifier, this.count, subtitle, onAction, composer, updateChangedFlags3, this.mask);
                break;
            case 1:
                Function1 onAction2 = (Function1) this.onAction;
                String title2 = (String) this.title;
                String subtitle2 = (String) this.subtitle;
                Composer composer2 = (Composer) arg1;
                ((Integer) changed).intValue();
                // StepSlider gets no default-flag word, so mask, not flags, carries its changed
                // flags.
                updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                SearchLocationScreensKt.StepSlider(this.count, this.flags, onAction2, this.modifier, title2, subtitle2, composer2, updateChangedFlags3);
                break;
            case 2:
                CharSequence title3 = (CharSequence) this.title;
                CharSequence subtitle3 = (CharSequence) this.subtitle;
                GenericErrorButton onAction3 = (GenericErrorButton) this.onAction;
                Composer composer3 = (Composer) arg1;
                ((Integer) changed).intValue();
                // Same pattern as kind 0: changed flags with bit 0 forced, then mask as defaults.
                updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeHelpers.showTitledMessage(this.modifier, this.count, title3, subtitle3, onAction3, composer3, updateChangedFlags3, this.mask);
                break;
            default:
                PagerIndicator state = (PagerIndicator) this.title;
                Function0 onIntent = (Function0) this.onAction;
                Function2<Composer, Integer, Unit> onCameraCloseClick = (Function2) this.subtitle;
                Composer composer4 = (Composer) arg1;
                ((Integer) changed).intValue();
                // IndicatorRow, like StepSlider, takes one flag word, built from mask.
                updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                IndicatorComposablesKt.IndicatorRow(this.count, this.flags, state, onIntent, onCameraCloseClick, this.modifier, composer4, updateChangedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
