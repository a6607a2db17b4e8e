/*
 * An empty final class with no fields, methods or behavior.
 */
package app.coroutine14;

public final class CoroutineMarker {
}
