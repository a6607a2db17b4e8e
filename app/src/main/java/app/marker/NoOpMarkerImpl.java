package app.marker;

/**
 * Singleton implementation of the Marker interface.
 */
public final class NoOpMarkerImpl implements Marker {

    /**
     * The one shared instance; the class has no other members.
     */
    public static final NoOpMarkerImpl INSTANCE = new NoOpMarkerImpl();

}
