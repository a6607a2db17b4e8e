/*
 * Forwards a stored tag string and a BookingAttendeesModel to one of three composables, chosen by
 * classId: SettingsInfoRow, BulletLine or IconText. The composer comes from the first argument,
 * and the second argument is not read, so each call builds its own changed mask.
 */
package app.obmeno;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import booking.BookingAttendeesModel;

import kotlin.jvm.functions.Function2;

import messaging.ui.SupportScreensKt;

import app.postconfirmation.DorsaVexContent;

// Restartable composable call with a text and a model; classId selects the composable.
public final class ActionDispatchLambda implements Function2 {
    public final int classId;
    public final BookingAttendeesModel handler;
    public final String tag;

    public ActionDispatchLambda(int flags, int classId, String tag, BookingAttendeesModel handler) {
        this.classId = classId;
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        Composer composer = (Composer) composerArg;
        // The local copy of classId picks the target: 0 gives SettingsInfoRow and 1 gives
        // BulletLine.
        switch (classId) {
            case 0:
                // RecomposeScopeImplKt.updateChangedFlags(1) supplies the changed mask that forces the restarted call to recompose.
                ObmeNoSettingsScreenKt.SettingsInfoRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.tag, handler);
                break;
            case 1:
                DorsaVexContent.BulletLine(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.tag, handler);
                break;
            // Any other classId lands here, for example 2 or -1.
            default:
                SupportScreensKt.IconText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.tag, handler);
                break;
        }
        // Every branch returns Unit, as Function2 must produce a value.
        return Unit.INSTANCE;
    }
}
