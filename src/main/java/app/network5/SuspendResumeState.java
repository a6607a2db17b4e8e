/*
 * Continuation for IconProvider.provideIcon: it stores each resumed result in argument, sets the
 * top bit of label and re-enters provideIcon with a null first argument.
 */
package app.network5;

import app.fenlelio.IconProvider;

public final class SuspendResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object argument;
    public int label;

    public SuspendResumeState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.argument = result;
        this.label |= -2147483648;
        return IconProvider.provideIcon(null, this);
    }
}
