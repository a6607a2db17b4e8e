/*
 * Turns an integer kind, fixed at construction, into one event value that is sent to a single
 * callback on every invoke. Most kinds send a shared INSTANCE singleton. Kinds 4, 7 and 8 build a
 * new CategoryListDisplayToggle on each call, kinds 24 and 25 send Frequency constants, and kind
 * 28 and the default branch send a Boolean. The callback's own return value is dropped and
 * Unit.INSTANCE is returned, which lets the object act as a no-argument Kotlin lambda.
 */
package app.events3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import alert.AlertCancelClicked;
import alert.AlertSaveClicked;
import category.CategoryBackClicked;
import category.CategoryDismissed;
import category.CategoryListClosed;
import category.screen.CategoryListDisplayToggle;
import category.CategoryListOpened;
import category.CategoryRetryClicked;
import category.CategorySearchCleared;
import app.welletra.ApproveBookingEvent;
import app.welletra.ApproveBookingWaitingEvent;
import app.welletra.CancelBookingAbort;
import app.welletra.CancelBookingEvent;
import app.welletra.RefuseBookingEvent;
import app.welletra.SelectionClearEvent;
import app.welletra.SelectionSavedEvent;
import app.welletra.SelectionSavedEvent2;
import kycdocument.DocumentBackClicked;
import kycdocument.DocumentCloseClicked;
import kycdocument.DocumentContinueClicked;
import kycdocument.DocumentHelpClicked;
import app.p2p.screen.CloseFlowEvent;
import schedule.Frequency;

public final class ValueDispatcher implements Function0 {
    /**
     * Selects the branch in invoke. The value is never range-checked, so a number outside 0 to 28
     * raises no error and simply lands in the default branch.
     */
    public final int kind;
    public final Function1 callback;

    /**
     * The constructor takes callback first and kind second, while the fields are assigned in the
     * opposite order; the order of assignment has no effect.
     */
    public ValueDispatcher(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 send the Document singletons, 4 to 12 the Category values, 13 to 22 the
        // booking and selection values, 23 CloseFlowEvent, and 24 to 27 the Frequency and Alert
        // values.
        switch (this.kind) {
            case 0:
                this.callback.invoke(DocumentCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(DocumentBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(DocumentHelpClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(DocumentContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // A fresh toggle carrying true is built on every call, so this branch never hands
                // the callback the same instance twice.
                CategoryListDisplayToggle categoryListDisplayToggle = new CategoryListDisplayToggle(true);
                this.callback.invoke(categoryListDisplayToggle);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(CategoryListOpened.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(CategoryListClosed.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 8 both send a newly built toggle carrying false; the two branches
                // produce the same kind of value.
                CategoryListDisplayToggle categoryListDisplayToggle2 = new CategoryListDisplayToggle(false);
                this.callback.invoke(categoryListDisplayToggle2);
                return Unit.INSTANCE;
            case 8:
                CategoryListDisplayToggle categoryListDisplayToggle3 = new CategoryListDisplayToggle(false);
                this.callback.invoke(categoryListDisplayToggle3);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(CategorySearchCleared.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(CategoryRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(CategoryBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(CategoryDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                // Kinds 13, 14 and 22 all send ApproveBookingEvent.INSTANCE, so the callback
                // receives the identical object for all three.
                this.callback.invoke(ApproveBookingEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(ApproveBookingEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(SelectionClearEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(RefuseBookingEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(SelectionSavedEvent2.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(ApproveBookingWaitingEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(CancelBookingAbort.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(CancelBookingEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(SelectionSavedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(ApproveBookingEvent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(CloseFlowEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // These are enum constants rather than event objects: kind 24 sends NIGHTLY and
                // kind 25 sends WEEKLY.
                this.callback.invoke(Frequency.NIGHTLY);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(Frequency.WEEKLY);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(AlertSaveClicked.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(AlertCancelClicked.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                // Kind 28 sends Boolean.TRUE. Every kind not listed above, for example 29 or -5,
                // reaches the default branch and sends Boolean.FALSE.
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
