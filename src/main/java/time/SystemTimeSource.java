package time;

/**
 * A {@link TimeSource} whose marks hold the nanoseconds elapsed since {@link ElapsedTimeSource}
 * was initialized, measured with {@link System#nanoTime()}.
 */
public final class SystemTimeSource implements TimeSource {

    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public final ElapsedTimeMark markNow() {
        // Marks share the startNanos origin. They can be compared with each other but are not
        // wall-clock times.
        long elapsed = ElapsedTimeSource.elapsedNow();
        return new ElapsedTimeMark(elapsed);
    }

    @Override
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
