/*
 * Compose content for the booking reservation activity, with the branch chosen by $r8$classId. Id
 * 0 shows a content dialog whose body is a remembered lambda built from a new instance with id 1,
 * and any other id renders BookingReservationScaffold from the activity's view model and event
 * view model. Both branches first pass the changed bits to the composer's U and call X instead
 * when U returns false.
 */
package app.booking3;

import kotlin.Unit;

import app.dispatch10.MessageComposablesKt;

import app.navigation10.BookingReservationComposables;

import app.payment.viewmodel.EventViewModel;

import fr.ixvator.features.bookingreservation.ui.BookingReservationActivity;

public final class BookingReservationContent implements kotlin.jvm.functions.Function2 {

    public final int $r8$classId;

    public final BookingReservationActivity activity;

    public BookingReservationContent(BookingReservationActivity activity, int classId) {
        this.$r8$classId = classId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Unboxing throws NullPointerException if obj2 is null and ClassCastException if it is not
        // an Integer.
        int changed = (Integer) obj2;
        switch (this.$r8$classId) {
            case 0: {
                int stability = BookingReservationActivity.$stable;
                L0.o_2 composerImpl = (L0.o_2) composer;
                // Passes the low bit of changed and whether its two low bits differ from 2; for
                // example, changed 2 gives 0 and false, and changed 3 gives 1 and true.
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The nested instance with id 1 falls through to the default branch, so the
                    // dialog body is the reservation scaffold.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1771428857, true, new BookingReservationContent(this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default: {
                int stability = BookingReservationActivity.$stable;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    BookingReservationComposables.BookingReservationScaffold((BookingReservationViewModel) this.activity.vm.getValue(), (EventViewModel) this.activity.eventViewModel.getValue(), composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
        }
    }
}
