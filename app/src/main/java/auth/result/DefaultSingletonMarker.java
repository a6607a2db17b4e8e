/*
 * One shared, stateless instance of SingletonMarkerInterface, reached through INSTANCE.
 */
package auth.result;

public final class DefaultSingletonMarker implements SingletonMarkerInterface {
    public static final DefaultSingletonMarker INSTANCE = new DefaultSingletonMarker();
}
