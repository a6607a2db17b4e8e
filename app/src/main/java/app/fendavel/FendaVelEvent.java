/*
 * Holds two shared instances, Title and Position, told apart by identity.
 */
package app.fendavel;

public final class FendaVelEvent extends FendaVelEventBase {

    public static final FendaVelEvent Title = new FendaVelEvent();
    public static final FendaVelEvent Position = new FendaVelEvent();
}
