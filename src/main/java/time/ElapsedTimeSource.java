/*
 * Measures nanoseconds elapsed since class initialization by subtracting the System.nanoTime value
 * captured once in the static initializer.
 */
package time;

public abstract class ElapsedTimeSource implements TimeSource {

    public static final int initToken;
    public static final long startNanos;

    static {
        initToken = 0;
        startNanos = System.nanoTime();
    }

    public static long elapsedNow() {
        return System.nanoTime() - startNanos;
    }
}
