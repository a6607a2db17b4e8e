/*
 * Contract for accepting or rejecting a FormViewModel and for building a Flow handler from a
 * Badge.
 */
package app.routing;

import app.background.Badge;
import app.flow3.Flow;
import app.prerequisite.FormViewModel;

public interface Evaluator {
    boolean accepts(FormViewModel request);
    boolean rejects(FormViewModel request);
    Flow createHandler(Badge coordinator);
}
