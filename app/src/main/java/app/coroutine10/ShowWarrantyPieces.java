/*
 * Show action carrying one WarrantyType. equals compares that field and hashCode delegates to it,
 * so the two stay consistent for equal values.
 */
package app.coroutine10;

import fr.ixvator.core.vehicle.WarrantyType;

public final class ShowWarrantyPieces implements ShowAction {
    public final WarrantyType warrantyType;

    public ShowWarrantyPieces(WarrantyType warrantyType) {
        this.warrantyType = warrantyType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean sameType = obj instanceof ShowWarrantyPieces;
        if (sameType) {
            ShowWarrantyPieces showWarrantyPieces = sameType ? (ShowWarrantyPieces) obj : null;
            if (showWarrantyPieces == null) {
                return false;
            }
            // Uses == rather than equals, so only the very same WarrantyType object counts as a
            // match.
            return this.warrantyType == showWarrantyPieces.warrantyType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field directly, so a null warrantyType makes this throw
        // NullPointerException.
        return this.warrantyType.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowWarrantyPieces(warrantyType=" + this.warrantyType + ")";
    }
}
