/*
 * Keeps the resume state, including a saved ActionDispatcher, for a suspended loadUserSettings
 * call, and re-enters that call with null as its first argument.
 */
package app.coroutines16;

import app.config4.ActionDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.interop.AppFacade;

public final class StepContinuation extends ContinuationImpl {

    public final AppFacade driver;

    public ActionDispatcher state;

    public Object result;

    public int label;

    public StepContinuation(AppFacade driver, app.coroutine3.Continuation completion) {
        super(completion);
        this.driver = driver;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit is set on every resume and never cleared here, so after a resume the label
        // is negative; e.g. 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        AppFacade driver = this.driver;
        return driver.loadUserSettings(null, this);
    }
}
