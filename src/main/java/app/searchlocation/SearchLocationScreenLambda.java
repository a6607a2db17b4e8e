/*
 * Supplies the Compose content of SearchLocationActivity in two variants that nest. Variant 0
 * shows a content dialog whose body is a remembered variant-1 instance for the same activity.
 * Variant 1 reads the search request id and the can_be_skipped flag from the activity's intent
 * once. It keeps them and a close callback in remembered slots across recompositions and renders
 * SearchLocationRoute with them. A missing or negative id stops composition with an
 * IllegalArgumentException.
 */
package app.searchlocation;

import android.content.Intent;
import android.os.BaseBundle;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch10.MessageComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.jobapply.forms.ScreenActionDispatcher;
import kotlin.Unit;
import app.location.compose.SearchLocationScreensKt;
import app.reflect.ComposeFunction0;
import fr.ixvator.features.searchlocation.ui.SearchLocationActivity;

public final class SearchLocationScreenLambda implements Function2 {
    public final int variant;
    public final SearchLocationActivity activity;

    public SearchLocationScreenLambda(SearchLocationActivity searchLocationActivity, int variant) {
        this.variant = variant;
        this.activity = searchLocationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long searchRequestId;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = SearchLocationActivity.stability;
                ComposerImpl dialogComposer = (ComposerImpl) composer;
                // The body runs unless the low two bits of the changed mask are 2, so masks 0 and
                // 3 run it; when the composer declines, skipToGroupEnd keeps the previous output.
                if (dialogComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested lambda is remembered under a fixed key, so the dialog's content
                    // keeps one instance across recompositions.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-39620202, true, new SearchLocationScreenLambda(this.activity, 1), dialogComposer, 54), dialogComposer, 384, 3);
                } else {
                    dialogComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i2 = SearchLocationActivity.stability;
                int flags = intValue2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute((intValue2 & 3) != 2, flags)) {
                    // Remembered slots are read in a fixed order (id, skip flag, close callback);
                    // reordering these reads would hand each one another slot's stored value.
                    Object rememberedRequestId = composerImpl.rememberedValue();
                    Object composerEmptyMarker = Composer.Companion.getEmpty();
                    SearchLocationActivity searchLocationActivity = this.activity;
                    // Only the first composition finds the empty marker, so the intent is read
                    // once; later passes reuse the stored Long.
                    if (rememberedRequestId == composerEmptyMarker) {
                        Intent intent = searchLocationActivity.getIntent();
                        // -1 stands for a missing intent, missing extras or a missing key alike,
                        // so each of those cases ends in the exception below.
                        searchRequestId = -1;
                        if (intent != null) {
                            BaseBundle extras = intent.getExtras();
                            if (extras != null) {
                                searchRequestId = extras.getLong("SEARCH_REQUEST_MODEL_ID_BUNDLE_KEY_BUNDLE_KEY", -1);
                            }
                        }
                        // Any negative id throws, while 0 and above are stored; for example 42 is
                        // kept and -1 throws.
                        if (searchRequestId < 0) {
                            throw new IllegalArgumentException("SearchRequestModel id must be superior to 0");
                        }
                        composerImpl.updateRememberedValue(Long.valueOf(searchRequestId));
                    } else {
                        searchRequestId = ((Number) rememberedRequestId).longValue();
                    }
                    Object rememberedCanBeSkipped = composerImpl.rememberedValue();
                    boolean canBeSkipped = false;
                    // False unless extras exist and hold true under can_be_skipped; a missing key
                    // also reads as false.
                    if (rememberedCanBeSkipped == composerEmptyMarker) {
                        Intent intent2 = searchLocationActivity.getIntent();
                        if (intent2 != null) {
                            BaseBundle extras2 = intent2.getExtras();
                            if (extras2 != null && extras2.getBoolean("can_be_skipped")) {
                                canBeSkipped = true;
                            }
                        }
                        rememberedCanBeSkipped = Boolean.valueOf(canBeSkipped);
                        composerImpl.updateRememberedValue(rememberedCanBeSkipped);
                    }
                    boolean booleanValue = ((Boolean) rememberedCanBeSkipped).booleanValue();
                    // A different activity instance makes the composer report a change, so the
                    // callback is rebuilt and bound to the current activity instead of an old one.
                    boolean activityChanged = composerImpl.changed(searchLocationActivity);
                    Object rememberedClose = composerImpl.rememberedValue();
                    if (activityChanged || rememberedClose == composerEmptyMarker) {
                        // Built from the activity, its class and the close(Long) signature, it
                        // serves as the one-argument function the route receives.
                        ScreenActionDispatcher screenActionDispatcher = new ScreenActionDispatcher(1, searchLocationActivity, SearchLocationActivity.class, "close", "close(Ljava/lang/Long;)V", 0, 6);
                        composerImpl.updateRememberedValue(screenActionDispatcher);
                        rememberedClose = screenActionDispatcher;
                    }
                    SearchLocationScreensKt.SearchLocationRoute(searchRequestId, booleanValue, (Function1) ((ComposeFunction0) rememberedClose), e_2.c, null, null, composerImpl, 3126);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
