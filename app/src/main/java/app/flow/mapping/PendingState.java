/*
 * Pending case of ValidationStatus with one isPro flag. It equals only another PendingState that
 * has the same flag, and its hash matches MissingState and ValidState for that flag.
 */
package app.flow.mapping;


public final class PendingState extends ValidationStatus {

    public final boolean isPro;

    public PendingState(boolean isPro) {
        this.isPro = isPro;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingState)) {
            return false;
        }
        return this.isPro == ((PendingState) obj).isPro;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPro);
    }

    @Override
    public final String toString() {
        return "Pending(isPro=" + this.isPro + ")";
    }
}
