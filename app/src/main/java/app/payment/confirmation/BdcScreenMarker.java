package app.payment.confirmation;

// Marker interface without members.
public interface BdcScreenMarker {
}
