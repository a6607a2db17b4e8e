package app.features.banner;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.inbox.InboxTabState;
import app.inbox.InboxType;

import account.dashboard.edit.ClickEventAction;

import app.ui.compose19.TabKt;
import app.ui.compose19.TabStyle;
import app.torvinor.ComposableLambda;

/**
 * Variant 0 draws the messaging tab and the notifications tab. Variant 1 delegates to InboxTabs.
 */
public final class NotificationSectionLambda implements Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onChange;
    public final InboxTabState state;

    public NotificationSectionLambda(InboxTabState inboxTabState, kotlin.jvm.functions.Function1 onChange) {
        this.variant = 0;
        this.state = inboxTabState;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    InboxTabState tabState = this.state;
                    // A tab is selected only when selectedTab equals that tab's type. Any other
                    // type leaves both tabs unselected.
                    boolean z = tabState.selectedTab == InboxType.MESSAGING;
                    String messagingTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132086935, composerImpl, 0);
                    androidx.compose.ui.Modifier k = Oy.k_2.k(Y0.o_2.b, new ComposableLambda(20));
                    kotlin.jvm.functions.Function1 function1 = this.onChange;
                    boolean g = composerImpl.g(function1);
                    Object objP = composerImpl.P();
                    // A new click action is built only when onChange changed or nothing is stored
                    // yet. Otherwise the stored action is reused.
                    if (g || objP == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Tag 9 marks this as the messaging click, and tag 10 below marks the
                        // notifications click. Swapping them would swap the tab actions.
                        objP = new ClickEventAction(function1, 9);
                        composerImpl.p0(objP);
                    }
                    TabKt.TabWithDefaults(z, (kotlin.jvm.functions.Function0) objP, k, messagingTitle, null, null, false, TabStyle.Basic, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-901036777, true, new BadgeCountLambda(tabState, 0), composerImpl, 54), composerImpl, 12582912, 6, 880);
                    boolean z2 = tabState.selectedTab == InboxType.NOTIFICATION_CENTER;
                    String notificationsTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132086938, composerImpl, 0);
                    androidx.compose.ui.Modifier k2 = Oy.k_2.k(Y0.o_2.b, new ComposableLambda(20));
                    boolean g2 = composerImpl.g(function1);
                    Object objP2 = composerImpl.P();
                    if (g2 || objP2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objP2 = new ClickEventAction(function1, 10);
                        composerImpl.p0(objP2);
                    }
                    // The badge uses variant 1, so this tab shows the unread notifications count.
                    TabKt.TabWithDefaults(z2, (kotlin.jvm.functions.Function0) objP2, k2, notificationsTitle, null, null, false, TabStyle.Basic, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2104805234, true, new BadgeCountLambda(tabState, 1), composerImpl, 54), composerImpl, 12582912, 6, 880);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                InboxScreens.InboxTabs(this.state, this.onChange, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is unused. It only selects variant 1.
     */
    public NotificationSectionLambda(InboxTabState inboxTabState, kotlin.jvm.functions.Function1 onChange, int i) {
        this.variant = 1;
        this.state = inboxTabState;
        this.onChange = onChange;
    }
}
