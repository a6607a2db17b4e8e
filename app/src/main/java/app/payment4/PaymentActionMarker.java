package app.payment4;

/**
 * Marker interface.
 */
public interface PaymentActionMarker {
}
