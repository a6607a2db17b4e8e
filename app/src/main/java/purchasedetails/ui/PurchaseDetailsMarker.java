/*
 * Marker interface for the purchase details UI; it declares no members.
 */
package purchasedetails.ui;

public interface PurchaseDetailsMarker {
}
