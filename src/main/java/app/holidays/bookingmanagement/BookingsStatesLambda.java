/*
 * Adapts HostBookingsScreenKt.ApprovedBookingsTotal to the two-argument composable form, holding
 * the approval status, the booking states and one action. The constructor chooses the call style.
 * The three-argument one selects the default branch, which can skip. The five-argument one takes
 * switchId from its caller.
 */
package app.holidays.bookingmanagement;

import fr.ixvator.features.melvania.entities.BookingsStates;

import app.host.banner.ApprovalStatus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BookingsStatesLambda implements Function2 {
    public final int switchId;
    public final ApprovalStatus status;
    public final BookingsStates states;
    public final Function0 onAction;

    public BookingsStatesLambda(final ApprovalStatus status, final BookingsStates states, final Function0 onAction) {
        // switchId 3 lands in the default branch, which may skip recomposition.
        this.switchId = 3;
        this.status = status;
        this.states = states;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int switchId = this.switchId;
        final Composer composer = (Composer) o;
        final Integer flags = (Integer) o2;
        switch (switchId) {
            case 0: {
                // Branches 0, 1 and 2 behave the same. Each dereferences the flags, which throws
                // NullPointerException on null, then always calls ApprovedBookingsTotal with flags
                // from Updater.changed(1).
                flags.getClass();
                final int n = Updater.changed(1);
                HostBookingsScreenKt.ApprovedBookingsTotal(this.status, this.states, this.onAction, composer, n);
                break;
            }
            case 1: {
                flags.getClass();
                final int n = Updater.changed(1);
                HostBookingsScreenKt.ApprovedBookingsTotal(this.status, this.states, this.onAction, composer, n);
                break;
            }
            case 2: {
                flags.getClass();
                final int n = Updater.changed(1);
                HostBookingsScreenKt.ApprovedBookingsTotal(this.status, this.states, this.onAction, composer, n);
                break;
            }
            default: {
                final int intValue = flags;
                // Skip when nothing changed and the composer allows skipping.
                final boolean changed = (intValue & 3) != 2;
                // Example: flags 2 give changed false and force 0, letting the composer skip. Any
                // value whose low two bits are not 2 marks the call as changed.
                final int force = intValue & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, force)) {
                    HostBookingsScreenKt.ApprovedBookingsTotal(this.status, this.states, this.onAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The first int is ignored. Any switchId of 3 or more, or any negative value, reaches the
     * default branch.
     */
    public BookingsStatesLambda(final ApprovalStatus status, final BookingsStates states, final Function0 onAction, final int i, final int switchId) {
        this.switchId = switchId;
        this.status = status;
        this.states = states;
        this.onAction = onAction;
    }
}
