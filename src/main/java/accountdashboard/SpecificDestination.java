package accountdashboard;

/**
 * Marker for destinations other than ActivityDestination.
 */
public interface SpecificDestination extends Destination2 {
}
