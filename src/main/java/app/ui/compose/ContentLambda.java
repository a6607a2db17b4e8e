/*
 * Compose restart lambda that takes a Composer and a boxed changed int, and renders one of three
 * composables from the stored model and flags. The constructors are told apart by parameter order,
 * not by a kind argument, and each fixes kind: the two-argument form gives 1, the form starting
 * with flags gives 0, and the form starting with the model gives 2.
 */
package app.ui.compose;

import app.deposit.compose.DepositScreensKt;
import app.ui4.AttendeeComposables;
import attendees.BookingAttendeesModel;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final BookingAttendeesModel block;

    /**
     * Passed as the first argument for kinds 0 and 2; for kind 1 it is OR-ed with 1 before
     * updateChangedFlags, so 6 becomes 7.
     */
    public final int flags;

    /**
     * Two-argument form that always selects kind 1, SmallProgressIndicator.
     */
    public ContentLambda(final int flags, final BookingAttendeesModel block) {
        this.kind = 1;
        this.block = block;
        this.flags = flags;
    }

    public ContentLambda(final int flags, final BookingAttendeesModel bookingAttendeesModel, final int i2) {
        this.kind = 0;
        this.flags = flags;
        this.block = bookingAttendeesModel;
    }

    public ContentLambda(final BookingAttendeesModel bookingAttendeesModel, final int flags, final int i2) {
        this.kind = 2;
        this.block = bookingAttendeesModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        // composerObject must be a Composer and changedObject a non-null Integer, or the cast or
        // the unboxing throws.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Kinds 0 and 2 build their mask from the constant 1, while kind 1 builds it from flags.
        switch (this.kind) {
            case 0:
                ZalraRixScreens.AttendeesContent(flags, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, block);
                break;
            case 1:
                DepositScreensKt.SmallProgressIndicator(block, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                AttendeeComposables.AttendeeRow(flags, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, block);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
