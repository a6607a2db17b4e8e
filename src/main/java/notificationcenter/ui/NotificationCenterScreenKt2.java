/*
 * Shows the notification center for a view model inside a Compose restart group. It reads the
 * state flow kept under NOTIFICATION_CENTER_STATE_KEY, renders nothing while that state is null,
 * and otherwise hands the state and five callbacks bound to the view model to
 * NotificationCenterComposables.NotificationCenterScreen. Each callback is remembered in the
 * composition and rebuilt only when the view model instance changes.
 */
package notificationcenter.ui;

import app.jalnodor.EnumEntriesFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ScopeUpdateRecord;
import androidx.compose.ui.Modifier;
import app.notificationcenter.NotificationCenterCallback;
import app.notificationcenter.NotificationContentLambda;
import app.ui.disclaimer.FeedbackCallback;
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel;
import reflect.ComposeFunction0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class NotificationCenterScreenKt2 {

    public static final void NotificationCenterScreen(Modifier modifier,
                                                      NotificationCenterViewModel viewModel,
                                                      Composer composer,
                                                      int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;

        // The fixed key names this group, and endRestartGroup closes it on every path, whether the
        // body runs or is skipped.
        $composer.startRestartGroup(-1260970869);

        // The modifier adds 4 if changed or 2 if not, and the view model adds 32 or 16, ORed with
        // the caller's bits; with both unchanged and $changed at 0 this gives 2|16 = 18.
        int $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed | ($composer.changedInstance(viewModel) ? 32 : 16);

        // Masking with 0x13 keeps bits 0, 1 and 4, and the result is 18 only when both arguments
        // are unchanged and bit 0 is clear, so false is passed just then; a changed modifier gives
        // 20 & 0x13 = 16, and bit 0 set gives 19, and both pass true.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            NotificationCenterViewModel.NotificationCenterState state = (NotificationCenterViewModel.NotificationCenterState) EnumEntriesFactory.collectAsState(viewModel.stateHandle.getStateFlow("NOTIFICATION_CENTER_STATE_KEY",
                    false, null), $composer, 0).getValue();

            // Both branches open a replaceable group, with keys one apart, so switching between
            // null and non-null state swaps whole groups instead of misaligning slots.
            if (state == null) {
                $composer.startReplaceableGroup(-1798941577);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(-1798941576);
                Modifier contentModifier = modifier.then(androidx.compose.foundation.layout.e_2.c);

                // All five callbacks are remembered the same way: the stored value is reused
                // unless the view model instance changed or the slot is empty, and slots are read
                // in call order, so these blocks must keep their order.
                boolean invalidateLambda = $composer.changedInstance(viewModel);
                Object cached = $composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (invalidateLambda || cached == empty) {
                    cached = new FeedbackCallback(0, viewModel, NotificationCenterViewModel.class, "loadMore", "loadMore()V", 0, 13);
                    $composer.updateRememberedValue(cached);
                }
                ComposeFunction0 onLoadMoreRef = (ComposeFunction0) cached;

                boolean invalidateLambda2 = $composer.changedInstance(viewModel);
                Object cached2 = $composer.rememberedValue();
                if (invalidateLambda2 || cached2 == empty) {
                    cached2 = new FeedbackCallback(0, viewModel, NotificationCenterViewModel.class, "onOptinClick", "onOptinClick()V", 0, 14);
                    $composer.updateRememberedValue(cached2);
                }
                ComposeFunction0 onOptinClickRef = (ComposeFunction0) cached2;

                boolean invalidateLambda3 = $composer.changedInstance(viewModel);
                Object cached3 = $composer.rememberedValue();
                if (invalidateLambda3 || cached3 == empty) {
                    cached3 = new FeedbackCallback(0, viewModel, NotificationCenterViewModel.class, "refreshNotifications", "refreshNotifications()V", 0, 15);
                    $composer.updateRememberedValue(cached3);
                }
                ComposeFunction0 onRefreshRef = (ComposeFunction0) cached3;

                boolean invalidateLambda4 = $composer.changedInstance(viewModel);
                Object cached4 = $composer.rememberedValue();
                if (invalidateLambda4 || cached4 == empty) {
                    cached4 = new FeedbackCallback(0, viewModel, NotificationCenterViewModel.class, "pullToRefresh", "pullToRefresh()V", 0, 16);
                    $composer.updateRememberedValue(cached4);
                }
                ComposeFunction0 onPullRefreshRef = (ComposeFunction0) cached4;

                Function0 onLoadMore = (Function0) onLoadMoreRef;

                boolean invalidateLambda5 = $composer.changedInstance(viewModel);
                Object cached5 = $composer.rememberedValue();
                if (invalidateLambda5 || cached5 == empty) {
                    cached5 = new NotificationCenterCallback(viewModel, 1);
                    $composer.updateRememberedValue(cached5);
                }

                // Passing 0 as the changed bits leaves the callee to compare every argument
                // itself.
                NotificationCenterComposables.NotificationCenterScreen(state, onLoadMore, (Function1) cached5, (Function0) onOptinClickRef, (Function0) onRefreshRef, (Function0) onPullRefreshRef, contentModifier, $composer, 0);
                $composer.endReplaceableGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        // A non-null scope receives a NotificationContentLambda holding the original modifier,
        // view model and $changed, so a restart re-runs this function with the same inputs.
        ScopeUpdateRecord scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new NotificationContentLambda(modifier, viewModel, $changed);
        }

        return;
    }
}
