/*
 * Wraps a Kotlin zero-argument function together with an integer kind, so it can be passed
 * anywhere a Function0 is expected. A call to invoke forwards to the stored delegate at most once
 * and always answers Unit. The kind only decides whether a null delegate is skipped.
 */
package app.ui.compose;

/**
 * Every kind simply invokes delegate. Kind 12 alone tolerates a null delegate, and every other
 * kind throws a NullPointerException when it is null.
 */
public final class ActionDelegate implements kotlin.jvm.functions.Function0 {

    public final int kind;

    /**
     * The constructor does not check for null, so a null delegate paired with any kind other than
     * 12 fails only when invoke runs.
     */
    public final kotlin.jvm.functions.Function0 delegate;

    public ActionDelegate(final int kind, final kotlin.jvm.functions.Function0 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Every branch except kind 12 reads the delegate field directly. For example, kind 5 with
        // a null delegate throws at this call, while kind 12 with a null delegate returns Unit and
        // calls nothing.
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                break;
            case 1:
                this.delegate.invoke();
                break;
            case 2:
                this.delegate.invoke();
                break;
            case 3:
                this.delegate.invoke();
                break;
            case 4:
                this.delegate.invoke();
                break;
            case 5:
                this.delegate.invoke();
                break;
            case 6:
                this.delegate.invoke();
                break;
            case 7:
                this.delegate.invoke();
                break;
            case 8:
                this.delegate.invoke();
                break;
            case 9:
                this.delegate.invoke();
                break;
            case 10:
                this.delegate.invoke();
                break;
            case 11:
                this.delegate.invoke();
                break;
            case 12:
                // The null check is needed only here, because this kind may be built without a
                // delegate.
                kotlin.jvm.functions.Function0 optionalDelegate = this.delegate;
                if (optionalDelegate != null) {
                    optionalDelegate.invoke();
                }
                break;
            case 13:
                this.delegate.invoke();
                break;
            case 14:
                this.delegate.invoke();
                break;
            case 15:
                this.delegate.invoke();
                break;
            case 16:
                this.delegate.invoke();
                break;
            case 17:
                this.delegate.invoke();
                break;
            case 18:
                this.delegate.invoke();
                break;
            case 19:
                this.delegate.invoke();
                break;
            case 20:
                this.delegate.invoke();
                break;
            case 21:
                this.delegate.invoke();
                break;
            case 22:
                this.delegate.invoke();
                break;
            case 23:
                this.delegate.invoke();
                break;
            case 24:
                this.delegate.invoke();
                break;
            case 25:
                this.delegate.invoke();
                break;
            case 26:
                this.delegate.invoke();
                break;
            case 27:
                this.delegate.invoke();
                break;
            case 28:
                this.delegate.invoke();
                break;
            // Values outside 0 to 28, such as -1 or 99, are not rejected and act like kind 0.
            default:
                this.delegate.invoke();
                break;
        }
        // Whatever the delegate returns is thrown away, so callers get Unit.INSTANCE rather than
        // the delegate's result. If the delegate throws, the exception passes straight to the
        // caller and this line is not reached.
        return kotlin.Unit.INSTANCE;
    }
}
