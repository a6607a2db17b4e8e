package dashboard.obrarex.ui;

import L0.l;
import L0.w_2;
import Qd0.A_2;
import Y0.r_2;
import app.compose.screens.ProfileComposables;
import attendees.BookingAttendeesModel;
import he0.n_2;

/**
 * Restart lambda for two title and subtitle rows; the constructor chosen fixes classId, and
 * changed is never stored.
 */
public final class ContactActionLambda implements n_2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final String title;
    public final BookingAttendeesModel model;
    public final String subtitle;
    public final r_2 modifier;

    public ContactActionLambda(String title, BookingAttendeesModel model, String subtitle, r_2 modifier, int changed) {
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
                l composer = (l) p1;
                ((Integer) p2).intValue();
                // Both branches pass the fixed flag 1 through w_2.z, and pass composer and
                // modifier ahead of the data arguments.
                ObraRexScreensKt.ObraRexInfoRow(w_2.z(1), composer, this.modifier, this.title, this.subtitle, this.model);
                return A_2.a;
            }
            default: {
                l composer = (l) p1;
                ((Integer) p2).intValue();
                ProfileComposables.titledSection(w_2.z(1), composer, this.modifier, this.title, this.subtitle, this.model);
                return A_2.a;
            }
        }
    }

    /**
     * This overload takes model first and sets classId 0, which selects ObraRexInfoRow; the other
     * sets 1.
     */
    public ContactActionLambda(BookingAttendeesModel model, String title, String subtitle, r_2 modifier, int changed) {
        this.classId = 0;
        this.model = model;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }
}
