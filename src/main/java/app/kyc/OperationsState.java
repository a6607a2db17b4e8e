/*
 * Value holding operations grouped by month and a loading flag, extending HttpResponse. Equality,
 * hash and text are all built from both fields.
 */
package app.kyc;

import java.util.Map;

public final class OperationsState extends HttpResponse {
    /**
     * Typed Object but set from a Map. equals and hashCode call it directly, so a null map makes
     * them throw NullPointerException.
     */
    public final Object operationsByMonths;
    public final boolean isLoading;

    public OperationsState(Map map, boolean isLoading) {
        this.operationsByMonths = map;
        this.isLoading = isLoading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationsState)) {
            return false;
        }
        OperationsState operationsState = (OperationsState) obj;
        return this.operationsByMonths.equals(operationsState.operationsByMonths) && this.isLoading == operationsState.isLoading;
    }

    public final int hashCode() {
        // The hash is the map's hash times 31 plus the flag's hash.
        return Boolean.hashCode(this.isLoading) + (this.operationsByMonths.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Operations(operationsByMonths=");
        sb.append(this.operationsByMonths);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(")");
        return sb.toString();
    }
}
