/*
 * Empty abstract base that OnCancellationSubmitted extends; it adds nothing.
 */
package app.cancellationreasons;

public abstract class CancellationEvent {
}
