package app.features.banner;

import L0.w_2;

import Qd0.A_2;

import he0.n_2;

import app.inbox.InboxTabState;
import app.inbox.InboxType;

import account.dashboard.edit.ClickEventAction;

import app.ui.compose19.TabKt;
import app.ui.compose19.TabStyle;
import app.torvinor.ComposableLambda;

/**
 * Variant 0 draws the messaging tab and the notifications tab. Variant 1 delegates to InboxTabs.
 */
public final class NotificationSectionLambda implements n_2 {
    public final int variant;
    public final he0.k_2 onChange;
    public final InboxTabState state;

    public NotificationSectionLambda(InboxTabState inboxTabState, he0.k_2 function1) {
        this.variant = 0;
        this.state = inboxTabState;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                L0.l composer = (L0.l) obj;
                int intValue = ((Integer) obj2).intValue();
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    InboxTabState tabState = this.state;
                    // A tab is selected only when selectedTab equals that tab's type. Any other
                    // type leaves both tabs unselected.
                    boolean z = tabState.selectedTab == InboxType.MESSAGING;
                    String messagingTitle = Fg0.g_2.r(2132086935, composerImpl);
                    Y0.r_2 k = Oy.k_2.k(Y0.o_2.b, new ComposableLambda(20));
                    he0.k_2 function1 = this.onChange;
                    boolean g = composerImpl.g(function1);
                    Object objP = composerImpl.P();
                    // A new click action is built only when onChange changed or nothing is stored
                    // yet. Otherwise the stored action is reused.
                    if (g || objP == L0.k_2.a) {
                        // Tag 9 marks this as the messaging click, and tag 10 below marks the
                        // notifications click. Swapping them would swap the tab actions.
                        objP = new ClickEventAction(function1, 9);
                        composerImpl.p0(objP);
                    }
                    TabKt.TabWithDefaults(z, (he0.a_2) objP, k, messagingTitle, null, null, false, TabStyle.Basic, null, null, T0.f_2.e(-901036777, new BadgeCountLambda(tabState, 0), composerImpl), composerImpl, 12582912, 6, 880);
                    boolean z2 = tabState.selectedTab == InboxType.NOTIFICATION_CENTER;
                    String notificationsTitle = Fg0.g_2.r(2132086938, composerImpl);
                    Y0.r_2 k2 = Oy.k_2.k(Y0.o_2.b, new ComposableLambda(20));
                    boolean g2 = composerImpl.g(function1);
                    Object objP2 = composerImpl.P();
                    if (g2 || objP2 == L0.k_2.a) {
                        objP2 = new ClickEventAction(function1, 10);
                        composerImpl.p0(objP2);
                    }
                    // The badge uses variant 1, so this tab shows the unread notifications count.
                    TabKt.TabWithDefaults(z2, (he0.a_2) objP2, k2, notificationsTitle, null, null, false, TabStyle.Basic, null, null, T0.f_2.e(-2104805234, new BadgeCountLambda(tabState, 1), composerImpl), composerImpl, 12582912, 6, 880);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            default:
                L0.l composer2 = (L0.l) obj;
                ((Integer) obj2).getClass();
                InboxScreens.InboxTabs(this.state, this.onChange, composer2, w_2.z(1));
                return A_2.a;
        }
    }

    /**
     * The int argument is unused. It only selects variant 1.
     */
    public NotificationSectionLambda(InboxTabState inboxTabState, he0.k_2 function1, int i) {
        this.variant = 1;
        this.state = inboxTabState;
        this.onChange = function1;
    }
}
