package pelrotix;

/**
 * Empty abstract base for screen events; subclasses define data and equality.
 */
public abstract class ScreenEvent {
}
