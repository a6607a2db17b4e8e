package app.search.events

/**
 * Event to open an URL.
 *
 * @property url the url.
 */
internal data class OpenUrlEvent(val url: String) : SearchEvent()
