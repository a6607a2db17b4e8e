/*
 * One Function2 class that replays one of two composables depending on the constructor used. The
 * first constructor sets kind 0 and stores a color, Orientation, Modifier and flag for
 * CardFormStateFactory.Section. The second sets kind 1 and reuses the same two Object fields for a
 * SliderState and a MutableInteractionSource for SliderKt.SliderThumb. invoke casts those fields
 * back according to kind, so their types depend on which constructor filled them.
 */
package ui2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose15.CardFormStateFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.slider.SliderKt;
import ui.slider.SliderState;

public final class SectionLambda implements Function2 {
    public final boolean available;
    /**
     * Passed as the color argument to Section for kind 0 and to SliderThumb for kind 1.
     */
    public final long backgroundColor;
    public final int kind;
    /**
     * Holds a Modifier for kind 0 and a MutableInteractionSource for kind 1.
     */
    public final Object modifier;
    /**
     * Holds an Orientation for kind 0 and a SliderState for kind 1.
     */
    public final Object style;

    public SectionLambda(long backgroundColor, Orientation style, Modifier modifier, boolean available, int changed) {
        this.kind = 0;
        this.backgroundColor = backgroundColor;
        this.style = style;
        this.modifier = modifier;
        this.available = available;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the slider path; since kind and field contents are set
        // together by one constructor, the casts below match the stored objects.
        switch (this.kind) {
            case 0:
                {
                    Orientation orientation = (Orientation) this.style;
                    Modifier modifier = (Modifier) this.modifier;
                    Composer composer = (Composer) composerArg;
                    // Both paths pass updateChangedFlags(1), so only the stored values decide what
                    // is drawn.
                    int iZ = RecomposeScopeImplKt.updateChangedFlags(1);
                    CardFormStateFactory.Section(this.backgroundColor, orientation, modifier, this.available, composer, iZ);
                    break;
                }
            default:
                {
                    SliderState sliderState = (SliderState) this.style;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) this.modifier;
                    Composer composer = (Composer) composerArg;
                    int iZ2 = RecomposeScopeImplKt.updateChangedFlags(1);
                    SliderKt.SliderThumb(sliderState, interactionSource, this.available, this.backgroundColor, composer, iZ2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public SectionLambda(SliderState sliderState, MutableInteractionSource interactionSource, boolean available, long backgroundColor, int changed) {
        this.kind = 1;
        this.style = sliderState;
        this.modifier = interactionSource;
        this.available = available;
        this.backgroundColor = backgroundColor;
    }
}
