package galnemex.ui;

/**
 * Stateless selection value, reached through its shared static instance field.
 */
public final class ParticularSelection implements ProCreationSelection {
    public static final ParticularSelection instance = new ParticularSelection();
}
