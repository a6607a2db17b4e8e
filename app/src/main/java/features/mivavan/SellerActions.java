/*
 * Empty interface with no methods; implementers take on no obligations.
 */
package features.mivavan;

public interface SellerActions {
}
