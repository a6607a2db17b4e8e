/*
 * Holds a Throwable so a failure can be passed around as a value.
 */
package app.dashboard.serializers

class FailureWrapper(
    val throwable: Throwable
)
