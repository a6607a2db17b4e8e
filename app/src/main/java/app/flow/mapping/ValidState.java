/*
 * Valid case of ValidationStatus with one isPro flag. It equals only another ValidState that has
 * the same flag, and its hash matches MissingState and PendingState for that flag.
 */
package app.flow.mapping;


public final class ValidState extends ValidationStatus {

    public final boolean isPro;

    public ValidState(boolean isPro) {
        this.isPro = isPro;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidState)) {
            return false;
        }
        return this.isPro == ((ValidState) obj).isPro;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPro);
    }

    @Override
    public final String toString() {
        return "Valid(isPro=" + this.isPro + ")";
    }
}
