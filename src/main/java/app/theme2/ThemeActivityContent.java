/*
 * Composable body for ThemeActivity, with behaviour chosen by kind. Kind 0 shows a content dialog
 * whose content is a remembered ThemeActivityContent of kind 1 for the same activity. Kind 1
 * renders ThemeRoute with a remembered reference to the activity's finish() method. Both return
 * Unit and skip their work when the composer says nothing needs to run.
 */
package app.theme2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch10.MessageComposablesKt;

import com.fenlelia.features.theming.ThemeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ThemeActivityContent implements Function2 {

    public final int kind;
    public final ThemeActivity activity;

    public ThemeActivityContent(ThemeActivity themeActivity, int kind) {
        this.kind = kind;
        this.activity = themeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object result = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // The second argument carries Compose change flags; only the low two bits and bit 0 are
        // examined here.
        int changedFlags = ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int version = ThemeActivity.version;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute gets whether the low two bits differ from 2, together with bit 0;
                // when it declines, skipToGroupEnd keeps the earlier output.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Kind 1 content is remembered under a fixed key, so recomposition reuses the
                    // same lambda instead of allocating one each time.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1692586422, true, new ThemeActivityContent(this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            default: {
                int version = ThemeActivity.version;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ThemeActivity themeActivity = this.activity;
                    // Checking for a changed activity keeps the remembered finish action bound to
                    // the current activity.
                    boolean activityChanged = composerImpl.changed(themeActivity);
                    Object finishAction = composerImpl.rememberedValue();
                    // The action is rebuilt when the activity changes or when nothing is
                    // remembered yet; otherwise the cached reference is reused.
                    if (activityChanged || finishAction == Composer.Companion.getEmpty()) {
                        finishAction = new ScreenActionInvoker(0, themeActivity, ThemeActivity.class, "finish", "finish()V", 0, 0);
                        composerImpl.updateRememberedValue(finishAction);
                    }
                    // ThemeRoute receives the finish reference as its callback, so triggering it
                    // ends the activity.
                    ThemeComposables.ThemeRoute((Function0) (KFunction) finishAction, null, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
