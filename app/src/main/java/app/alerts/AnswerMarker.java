/*
 * Empty marker interface that declares no members of its own.
 */
package app.alerts;

public interface AnswerMarker {
}
