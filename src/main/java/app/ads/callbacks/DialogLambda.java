/*
 * Calls one of four composables again, each taking the stored modifier, text and
 * BookingAttendeesModel. Kind selects StatisticRow, renderTextBlock or sectionItem, and any other
 * value selects reservationItem. The composer comes from the first argument, while the second is
 * only unboxed and the flags are recomputed in each branch.
 */
package app.ads.callbacks;

import app.contact.usage.AvailabilityScreenKt;

import adview.awareness2.AdViewDynamicStoreContent;

import booking.BookingAttendeesModel;

import app.flow.mapping.EscrowScreens;

public final class DialogLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final BookingAttendeesModel model;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The leading int is not stored and kind comes from the second parameter. Any kind above 2
     * falls to the default branch.
     */
    public DialogLambda(int unused, int kind, androidx.compose.ui.Modifier modifier, String text, BookingAttendeesModel model) {
        this.kind = kind;
        this.model = model;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // Only this branch passes updateChangedFlags(7); every other branch passes 1.
                DashboardOnlineAdsComponents.StatisticRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, this.text, this.model);
                break;
            case 1:
                AdViewDynamicStoreContent.renderTextBlock(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text, this.model);
                break;
            case 2:
                EscrowScreens.sectionItem(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text, this.model);
                break;
            default:
                AvailabilityScreenKt.reservationItem(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text, this.model);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fixes kind to 2, the sectionItem branch. The trailing int is not stored.
     */
    public DialogLambda(String text, BookingAttendeesModel model, androidx.compose.ui.Modifier modifier, int unused) {
        this.kind = 2;
        this.text = text;
        this.model = model;
        this.modifier = modifier;
    }
}
