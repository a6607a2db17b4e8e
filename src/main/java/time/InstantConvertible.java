package time;

/**
 * A value that can be converted to an instant.
 */
public interface InstantConvertible {

    /**
     * Converts this value to an instant.
     */
    Instant2 toInstant();
}
