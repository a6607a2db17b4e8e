/*
 * An event type with no fields whose two shared instances, primary and secondary, are told apart
 * by identity because equals is not overridden.
 */
package app.bravania;

public final class SummaryMarker implements SummaryEvent {

    public static final SummaryMarker primary = new SummaryMarker();

    public static final SummaryMarker secondary = new SummaryMarker();
}
