/*
 * Adapts HostBookingsScreenKt.BookingStatusBanner to the two-argument composable form, carrying
 * the status and both callbacks. The constructor used fixes which of two call styles runs.
 */
package app.holidays.bookingmanagement;

import app.host.banner.ApprovalStatus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BookingsContentLambda implements Function2 {
    public final int switchId;
    public final ApprovalStatus status;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    /**
     * The three-argument constructor selects switchId 0, the path that can skip.
     */
    public BookingsContentLambda(final ApprovalStatus status, final Function0 onPrimary, final Function0 onSecondary) {
        this.switchId = 0;
        this.status = status;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    /**
     * The four-argument constructor selects switchId 1; its int is ignored.
     */
    public BookingsContentLambda(final ApprovalStatus status, final Function0 onPrimary, final Function0 onSecondary, final int i) {
        this.switchId = 1;
        this.status = status;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int switchId = this.switchId;
        final Composer composer = (Composer) o;
        final Integer flags = (Integer) o2;
        switch (switchId) {
            case 0: {
                final int intValue = flags;
                // Skip when nothing changed and the composer allows skipping.
                final boolean changed = (intValue & 3) != 2;
                // Example: flags 2 give changed false and force 0, so the composer may skip; flags
                // 3 give changed true and force 1.
                final int force = intValue & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, force)) {
                    // The banner is called with flags 0 here, unlike branch 1.
                    HostBookingsScreenKt.BookingStatusBanner(this.status, this.onPrimary, this.onSecondary, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Dereferences the boxed flags so that a null argument throws
                // NullPointerException. Their value is otherwise unused, and the banner gets its
                // flags from Updater.changed(1) instead.
                flags.getClass();
                final int n = Updater.changed(1);
                HostBookingsScreenKt.BookingStatusBanner(this.status, this.onPrimary, this.onSecondary, composer, n);
                return Unit.INSTANCE;
            }
        }
    }
}
