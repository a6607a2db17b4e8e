package time;

/**
 * A source that allows measuring time.
 */
public interface TimeSource {
    /**
     * Returns a mark pointing at the current point in time of this source.
     */
    ElapsedTimeMark markNow();
}
