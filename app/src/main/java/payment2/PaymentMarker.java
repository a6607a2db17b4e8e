/*
 * Declares no methods, so implementing it only adds the type to a class.
 */
package payment2;

public interface PaymentMarker {
}
