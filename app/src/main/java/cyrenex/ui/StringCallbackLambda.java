/*
 * Wraps a one-argument callback and a captured string as a no-argument function: invoke() passes
 * the stored string to the callback and returns Unit.
 */
package cyrenex.ui;

public final class StringCallbackLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final String value;

    public StringCallbackLambda(kotlin.jvm.functions.Function1 callback, String value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
