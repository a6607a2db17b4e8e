/*
 * Declares one callback that receives a FormViewModel together with a ConstraintResult.
 */
package app.work;

import app.prerequisite.FormViewModel;

public interface ConstraintsCallback {
    void deliver(FormViewModel statusViewState, ConstraintResult result);
}
