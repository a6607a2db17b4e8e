package booking;

/**
 * Marker interface that extends BookingUpdate and adds no methods.
 */
public interface TravellersAction extends BookingUpdate {
}
