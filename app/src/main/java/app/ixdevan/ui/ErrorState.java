/*
 * Screen state for a failure that carries one call-to-action, SimpleAction cta. Equality, hashing
 * and printing all delegate to that action.
 */
package app.ixdevan.ui;

import fr.ixvator.features.jobdirectapply.ui.mapping.SimpleAction;

public final class ErrorState extends ScreenState {
    public final SimpleAction cta;

    public ErrorState(SimpleAction cta) {
        this.cta = cta;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) other;
        // cta is dereferenced without a check, so it must be non-null for equals and hashCode to
        // work.
        return this.cta.equals(errorState.cta);
    }

    public int hashCode() {
        return this.cta.hashCode();
    }

    public String toString() {
        return "Error(cta=" + this.cta + ')';
    }
}
