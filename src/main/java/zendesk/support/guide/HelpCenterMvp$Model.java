/*
 * Declares the help-center model's two operations, fetching settings and searching, both returning
 * void.
 */
package zendesk.support.guide;

import java.util.List;

import lj.AnimatedLoopSerializer;

public interface HelpCenterMvp$Model {
    void getSettings(final AnimatedLoopSerializer p0);

    void search(final List<Long> p0, final List<Long> p1, final String p2, final String[] p3, final AnimatedLoopSerializer p4);
}
