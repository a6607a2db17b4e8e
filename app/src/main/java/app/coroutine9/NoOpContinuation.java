/*
 * Exposes one prebuilt instance through a public static final field and declares nothing else.
 */
package app.coroutine9;

/**
 * Stateless singleton marker.
 */
public final class NoOpContinuation extends BaseMarker {

    public static final NoOpContinuation instance = new NoOpContinuation();
}
