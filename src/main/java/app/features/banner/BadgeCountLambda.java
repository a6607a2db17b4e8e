package app.features.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.inbox.InboxTabState;
import app.ui.compose2.BadgeKt;
import app.ui.compose2.BadgeStyle;

/**
 * Variant 0 shows the unread messages count and any other variant shows the unread notifications
 * count.
 */
public final class BadgeCountLambda implements Function2 {
    public final int variant;
    public final InboxTabState state;

    public BadgeCountLambda(InboxTabState inboxTabState, int variant) {
        this.variant = variant;
        this.state = inboxTabState;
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
                    // Zero or a negative count draws no badge. The else branch still opens and
                    // closes its own group, so both branches keep the same structure.
                    if (tabState.unreadMessagesCount > 0) {
                        composerImpl.e0(759044688);
                        BadgeKt.CountBadge(tabState.unreadMessagesCount, null, null, BadgeStyle.Main, 0, false, composerImpl, 3072, 54);
                        composerImpl.q(false);
                    } else {
                        composerImpl.e0(757562795);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                L0.o_2 composerImpl2 = (L0.o_2) composer2;
                if (composerImpl2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
                    InboxTabState tabState2 = this.state;
                    // The same rule applies here: a badge appears only for counts of 1 or more.
                    if (tabState2.unreadNotificationsCount > 0) {
                        composerImpl2.e0(-2025098380);
                        BadgeKt.CountBadge(tabState2.unreadNotificationsCount, null, null, BadgeStyle.Main, 0, false, composerImpl2, 3072, 54);
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.e0(-2027237132);
                        composerImpl2.q(false);
                    }
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
        }
    }
}
