package adview.hostcta

/** What the host's call-to-action on an ad view leads to: one of this package's events. */
sealed interface HostCtaEvent
