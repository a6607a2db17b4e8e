package tracking.events

/**
 * Tracking properties together with the event names they apply to.
 */
data class ContextProperty(
  val properties: Set<NamedValue>,
  val persistent: Boolean = false,
  val eventNames: Collection<String> = emptyList()
)
