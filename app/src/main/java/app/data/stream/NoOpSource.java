/*
 * Memberless Source2 implementation, with one shared instance exposed as INSTANCE for callers to
 * reuse.
 */
package app.data.stream;

public final class NoOpSource implements Source2 {
    public static final NoOpSource INSTANCE = new NoOpSource();
}
