/*
 * Function2 adapter that re-invokes one of three composables with a stored model and two ints,
 * picking the target by caseIndex: 0 calls SettingsComposables.LabeledIconRow, 1 calls
 * CloseDialogs.drawSection, and any other value calls OblaRexFormKt.ShippingFormContent. Each call
 * receives the composer handed to invoke.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import booking.BookingAttendeesModel;

import legalinformation.OblaRexFormKt;

import app.dialogs.CloseDialogs;

public final class DispatchLambda implements Function2 {
    public final int caseIndex;
    public final BookingAttendeesModel owner;
    public final int first;
    public final int second;

    /**
     * The fourth int is accepted but not stored, so no value passed there reaches any target.
     */
    public DispatchLambda(BookingAttendeesModel bookingAttendeesModel, int first, int second, int i3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = bookingAttendeesModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0 -> {
                // first and second are forwarded in the same order to every target, so their
                // meaning depends on the chosen composable.
                SettingsComposables.LabeledIconRow(this.owner, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1 -> {
                CloseDialogs.drawSection(this.owner, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Any caseIndex other than 0 or 1, negatives included, lands here.
            default -> {
                OblaRexFormKt.ShippingFormContent(
                        this.owner,
                        this.first,
                        this.second,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
