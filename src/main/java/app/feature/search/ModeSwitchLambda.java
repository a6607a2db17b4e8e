/*
 * Replays one of two attendee composables using the stored text and attendees. Variant 0 calls
 * ProfileComposables.ProfileAttendeesSection, and any other value calls
 * BookingDetailsComposables.BookingAttendeesDetails. Both receive the stored changed value with
 * bit 0 set, for example 4 becoming 5.
 */
package app.feature.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import booking.BookingAttendeesModel;
import booking.details.BookingDetailsComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeSwitchLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int variant;
    public final String text;
    public final BookingAttendeesModel attendees;
    public final int changed;

    /**
     * The parameter order differs from the field order: changed comes first, then variant, then
     * the data.
     */
    public ModeSwitchLambda(int changed, int variant, String text, BookingAttendeesModel attendees) {
        this.variant = variant;
        this.text = text;
        this.attendees = attendees;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only 0 is matched, so every nonzero variant, including a negative one, takes the booking
        // branch.
        switch (variant) {
            case 0:
                ProfileComposables.ProfileAttendeesSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, text, this.attendees);
                break;
            default:
                BookingDetailsComposables.BookingAttendeesDetails(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, text, this.attendees);
                break;
        }
        return Unit.INSTANCE;
    }
}
