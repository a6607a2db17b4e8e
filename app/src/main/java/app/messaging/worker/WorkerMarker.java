/*
 * Empty final class with no members or behaviour of its own.
 */
package app.messaging.worker;

public final class WorkerMarker {
}
