package app.obmeno;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import booking.BookingAttendeesModel;

import he0.n_2;

import messaging.ui.SupportScreensKt;

import app.postconfirmation.DorsaVexContent;

// Restartable composable call with a text and a model; classId selects the composable.
public final class ActionDispatchLambda implements n_2 {
    /**
     * classId 0 renders SettingsInfoRow, 1 renders BulletLine and every other value renders
     * IconText, each with the same tag and model.
     */
    public final int classId;
    public final BookingAttendeesModel handler;
    public final String tag;

    /**
     * The flags argument is not stored.
     */
    public ActionDispatchLambda(int flags, int classId, String tag, BookingAttendeesModel handler) {
        this.classId = classId;
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        l composer = (l) composerArg;
        switch (classId) {
            case 0:
                // w_2.z(1) supplies the changed mask that forces the restarted call to recompose.
                ObmeNoSettingsScreenKt.SettingsInfoRow(w_2.z(1), composer, this.tag, handler);
                break;
            case 1:
                DorsaVexContent.BulletLine(w_2.z(1), composer, this.tag, handler);
                break;
            default:
                SupportScreensKt.IconText(w_2.z(1), composer, this.tag, handler);
                break;
        }
        return A_2.a;
    }
}
