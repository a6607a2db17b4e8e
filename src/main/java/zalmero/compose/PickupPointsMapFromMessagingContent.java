/*
 * Builds the pickup points map screen opened from messaging as a chain of instances of this same
 * class, each id rendering one layer. Id 0 opens a content dialog whose body is id 1, id 1 draws a
 * Surface whose body is id 2, and any other id draws the map screen. Each layer checks the Compose
 * changed flags first and skips its group when nothing changed. All layers share the activity,
 * which also receives the callback invoked when a pickup point is selected.
 */
package zalmero.compose;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.OnPickupPointSelected;
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapFromMessagingActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pickup.map.messaging.PickupPointsMapScreen;

import reflection.ComposeFunction0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.welletra.ComposeUtils;

// Composable parts of the pickup points map opened from messaging, chosen by id.
public final class PickupPointsMapFromMessagingContent implements Function2 {

    public final int id;

    public final ShowPickupPointsMapFromMessagingActivity activity;

    public PickupPointsMapFromMessagingContent(ShowPickupPointsMapFromMessagingActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.id;
        ShowPickupPointsMapFromMessagingActivity showPickupPointsMapFromMessagingActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        boolean defaultRun = false;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    int requestCode = ShowPickupPointsMapFromMessagingActivity.REQUEST_CODE;
                    // The low two bits of the flags equal 2 only when the caller reports that
                    // nothing changed; for example flags 2 give shouldRun false, while flags 0 or
                    // 1 give true.
                    boolean shouldRun = (intValue & 3) != 2 ? true : defaultRun;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When the composer allows skipping, skipToGroupEnd moves past this group so
                    // the output from the previous composition stays in place.
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // The body lambda is remembered under a fixed key, so recompositions keep
                        // one instance instead of handing the dialog a new lambda each time.
                        MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1414194844, true, new PickupPointsMapFromMessagingContent(showPickupPointsMapFromMessagingActivity, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer2 = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    int requestCode2 = ShowPickupPointsMapFromMessagingActivity.REQUEST_CODE;
                    boolean shouldRun = (intValue & 3) != 2 ? true : defaultRun;
                    int forceFlag = 1 & intValue;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.shouldExecute(shouldRun, forceFlag)) {
                        // Same pattern one layer down: the Surface content is this class again
                        // with id 2, which renders the map.
                        ComposeUtils.Surface(null, null, 0L, 0L, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-553695328, true, new PickupPointsMapFromMessagingContent(showPickupPointsMapFromMessagingActivity, 2), composerImpl2, 54), composerImpl2, 1572864, 63);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer3 = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    int requestCode3 = ShowPickupPointsMapFromMessagingActivity.REQUEST_CODE;
                    boolean shouldRun = (intValue & 3) != 2 ? true : defaultRun;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.shouldExecute(shouldRun, forceFlag)) {
                        // A FillElement read from a shared static field; it is passed to the map
                        // screen as its second argument.
                        FillElement fillMaxSize = androidx.compose.foundation.layout.e_2.c;
                        ShowPickupPointsMapFromMessagingActivity messagingActivity = this.activity;
                        // The selection callback is remembered and keyed on the activity: it is
                        // rebuilt only when a different activity instance is seen or when the slot
                        // is still empty on first composition.
                        boolean zChanged = composerImpl3.changed(messagingActivity);
                        Object objRememberedValue = composerImpl3.rememberedValue();
                        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                            // Wraps a reference to the activity's launchMapActivity method, which
                            // by its signature takes an Integer, a String and item coordinates and
                            // returns nothing, so the map can call back into the activity.
                            OnPickupPointSelected onPickupPointSelected = new OnPickupPointSelected(3,
                                    0, ShowPickupPointsMapFromMessagingActivity.class, messagingActivity, "launchMapActivity",
                                    "launchMapActivity(Ljava/lang/Integer;Ljava/lang/String;Lfr/ixvator/features/pickupdropoffpointdetailsmap/mapviews/ShowPickupPointsMapFromMessagingViewModel$ShowPickupPointMapUiState$GetPrepareParcelStatus$Success$ItemCoordinates;)V");
                            composerImpl3.updateRememberedValue(onPickupPointSelected);
                            objRememberedValue = onPickupPointSelected;
                        }
                        // The stored callback is cast to a three-argument function that matches
                        // launchMapActivity's three parameters; the cast throws if the slot ever
                        // holds another type.
                        PickupPointsMapScreen.renderPickupPointsMap((Function3) (ComposeFunction0) objRememberedValue, fillMaxSize, null, composerImpl3, 48);
                    } else {
                        composerImpl3.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
