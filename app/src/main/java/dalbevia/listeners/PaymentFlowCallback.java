/*
 * Declares an empty interface; it has no methods to implement.
 */
package dalbevia.listeners;

public interface PaymentFlowCallback {

}
