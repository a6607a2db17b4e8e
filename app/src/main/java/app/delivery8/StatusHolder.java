package app.delivery8;

/**
 * Fixed set of shared instances; callers compare them by identity, since no equals is defined.
 */
public final class StatusHolder implements StatusMarker {
    public static final StatusHolder idle = new StatusHolder();
    public static final StatusHolder loading = new StatusHolder();
    public static final StatusHolder empty = new StatusHolder();
    public static final StatusHolder error = new StatusHolder();
    public static final StatusHolder success = new StatusHolder();
    public static final StatusHolder pending = new StatusHolder();
    /**
     * "closed" here is a different object from StatusFlag.closed.
     */
    public static final StatusHolder closed = new StatusHolder();
}
