/*
 * Missing case of ValidationStatus with one isPro flag. It equals only another MissingState that
 * has the same flag, and its hash matches PendingState and ValidState for that flag.
 */
package app.flow.mapping;


public final class MissingState extends ValidationStatus {

    public final boolean isPro;

    public MissingState(boolean isPro) {
        this.isPro = isPro;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissingState)) {
            return false;
        }
        return this.isPro == ((MissingState) obj).isPro;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPro);
    }

    @Override
    public final String toString() {
        return "Missing(isPro=" + this.isPro + ")";
    }
}
