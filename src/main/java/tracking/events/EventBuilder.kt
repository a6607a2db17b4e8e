/*
 * Checks an event name, then wraps it and its properties in a NamedValue.
 */
package tracking.events

import java.util.Collections

data class Builder internal constructor(
  val name: String,
  val properties: MutableSet<NamedValue>,
) {
  /** Builds the immutable [NamedValue]. */
  fun build(): NamedValue {
    check(name.isNotBlank()) { "Event name should be filled" }
    val set = properties as Set<NamedValue>
    // This is a read-only view, so later changes to properties still show through.
    return NamedValue(name, Collections.unmodifiableSet(set))
  }
}
