/*
 * Restart lambda for two composables that take a title, a subtitle and an attendees model. Which
 * constructor runs fixes the target, since classId is never taken from the caller: the title-first
 * one sets 1, which draws ProfileComposables.titledSection. invoke casts p1 to the Composer,
 * discards the unboxed p2, and forwards the flags, composer, modifier and the three data values.
 * Neither constructor keeps its changed argument.
 */
package dashboard.obrarex.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.compose.screens.ProfileComposables;
import attendees.BookingAttendeesModel;
import kotlin.jvm.functions.Function2;

public final class ContactActionLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    /**
     * Both constructors take title and subtitle as Strings, and in the title-first one they sit at
     * the first and third positions, so swapping them at a call site still compiles.
     */
    public final String title;
    public final BookingAttendeesModel model;
    public final String subtitle;
    public final Modifier modifier;

    public ContactActionLambda(String title, BookingAttendeesModel model, String subtitle, Modifier modifier, int changed) {
        this.classId = 1;
        this.title = title;
        this.model = model;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Both branches pass the fixed flag 1 through RecomposeScopeImplKt.z, and pass composer and
                // modifier ahead of the data arguments.
                ObraRexScreensKt.ObraRexInfoRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title, this.subtitle, this.model);
                return Unit.INSTANCE;
            }
            // Reached for classId 1, the value set by the title-first constructor.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ProfileComposables.titledSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title, this.subtitle, this.model);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This overload takes model first and sets classId 0, which selects ObraRexInfoRow; the other
     * sets 1.
     */
    public ContactActionLambda(BookingAttendeesModel model, String title, String subtitle, Modifier modifier, int changed) {
        this.classId = 0;
        this.model = model;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }
}
