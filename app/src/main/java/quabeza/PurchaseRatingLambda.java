/*
 * Empty interface that declares no methods and holds no state.
 */
package quabeza;

public interface PurchaseRatingLambda {

}
