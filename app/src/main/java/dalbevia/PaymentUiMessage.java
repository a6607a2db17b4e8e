/*
 * Empty marker interface declaring no methods, so it serves only as a type.
 */
package dalbevia;

public interface PaymentUiMessage {
}
