/*
 * Declares the help-center presenter contract: it takes its configuration through init, follows
 * the view's pause and resume lifecycle, handles submitted searches and errors that carry a retry
 * action, and decides whether the menu items are shown.
 */
package zendesk.support.guide;

import java.util.List;

import xh0.AnimatedSpeedCompanion;

import zendesk.core.RetryAction;

public interface HelpCenterMvp$Presenter {
    void onErrorWithRetry(final HelpCenterMvp$ErrorType p0, final RetryAction p1);

    void onLoad();

    void onPause();

    void onResume(final HelpCenterMvp$View p0);

    void onSearchSubmit(final String p0);

    boolean shouldShowConversationsMenuItem();

    boolean shouldShowSearchMenuItem();

    void init(final HelpCenterConfiguration p0, final List<AnimatedSpeedCompanion> p1);
}
