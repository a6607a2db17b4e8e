/*
 * Holds the suspended state of NotificationPreferencesScreens.showSnackbarAndDismiss between
 * resumptions. It keeps the snackbar host state, the last result and the step label across
 * suspension points.
 */
package app.notificationpreferences.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlelia.spark.components.snackbars.SnackbarHostState;

public final class ScopesLoadContinuation extends ContinuationImpl {
    public SnackbarHostState hostState;
    public Object result;
    public int label;

    public ScopesLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value this resumption received before handing control back to the suspending
        // function.
        this.result = obj;
        // Setting the sign bit lets the resumed call tell a resumption from a fresh call. For
        // example, label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return NotificationPreferencesScreens.showSnackbarAndDismiss(null, null, null, this);
    }
}
