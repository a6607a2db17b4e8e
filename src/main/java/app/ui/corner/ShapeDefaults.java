package app.ui.corner;

/**
 * Holds the shared DEFAULT instance and the NoneEventCreator default style.
 */
public final class ShapeDefaults {
    public static final ShapeDefaults DEFAULT = new ShapeDefaults();
    public static final NoneEventCreator DEFAULT_STYLE = NoneEventCreator.INSTANCE;
}
