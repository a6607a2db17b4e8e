package app.delivery8;

/**
 * Three shared instances with no equals defined, so they are compared by reference.
 */
public final class StatusFlag extends FlagBase {
    public static final StatusFlag open = new StatusFlag();
    public static final StatusFlag closed = new StatusFlag();
    public static final StatusFlag unknown = new StatusFlag();
}
