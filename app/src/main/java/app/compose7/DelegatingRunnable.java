/*
 * Adapts a Kotlin Function0 so that calling it runs a wrapped delegate once, drops whatever the
 * delegate returns and hands back Unit.INSTANCE instead. The constructor sets two final fields,
 * and invoke branches only on caseIndex. Every branch makes the same single call, and case 12 is
 * the only one that checks the delegate for null first.
 */
package app.compose7;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a Function0 under a case index; every case runs the delegate and returns Unit.
 */
public final class DelegatingRunnable implements Function0 {
    /**
     * The delegate's own return value is thrown away. Any exception it throws passes straight out
     * of invoke, so no Unit is returned in that case.
     */
    public final Function0 delegate;
    /**
     * The field is final, so an instance takes the same branch on every call for its whole life.
     */
    public final int caseIndex;

    /**
     * caseIndex only tells the case sites apart; it changes nothing except the null handling in
     * case 12.
     */
    public DelegatingRunnable(int caseIndex, Function0 delegate) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    /**
     * The method is declared to return Object to satisfy the raw Function0 interface, but every
     * branch that completes hands back the shared Unit.INSTANCE singleton.
     */
    @Override
    public final Object invoke() {
        // Indices 0 to 28 and any other value all call the delegate directly and throw a
        // NullPointerException when it is null, except case 12.
        switch (this.caseIndex) {
            // Example: new DelegatingRunnable(3, f).invoke() reaches case 3, calls f.invoke() once
            // and returns Unit.INSTANCE.
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                // Case 12 is the only branch that accepts a null delegate; it then does nothing
                // and still returns Unit.
                Function0 delegate = this.delegate;
                // The field is final, so reading it into a local first does not change the result;
                // the null test then skips the call entirely.
                if (delegate != null) {
                    delegate.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 13:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 15:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 16:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 17:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 18:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 19:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 20:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 21:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 22:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 23:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 24:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 25:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 26:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 27:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 28:
                this.delegate.invoke();
                return Unit.INSTANCE;
            // Negative indices and any index above 28 reach this branch. For example, caseIndex -1
            // or 40 calls the delegate once, just like the numbered cases.
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
