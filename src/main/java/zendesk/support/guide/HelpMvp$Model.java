/*
 * Declares how the help model loads articles, either by two ID lists or for one section, both
 * returning void.
 */
package zendesk.support.guide;

import java.util.List;

import lj.AnimatedLoopSerializer;

import zendesk.support.SectionItem;

public interface HelpMvp$Model {
    void getArticles(final List<Long> p0, final List<Long> p1, final String[] p2, final AnimatedLoopSerializer p3);

    void getArticlesForSection(final SectionItem p0, final String[] p1, final AnimatedLoopSerializer p2);
}
