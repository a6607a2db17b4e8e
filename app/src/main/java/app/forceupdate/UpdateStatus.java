/*
 * Three shared instances name the available, unavailable and unknown update states, compared by
 * identity.
 */
package app.forceupdate;

public final class UpdateStatus extends UpdateStatusBase {
    public static final UpdateStatus Available = new UpdateStatus();
    public static final UpdateStatus Unavailable = new UpdateStatus();
    public static final UpdateStatus Unknown = new UpdateStatus();
}
