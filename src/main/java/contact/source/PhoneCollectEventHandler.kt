/*
 * Turns phone-collect screen events into analytics calls on the tracker's domainTracker. Each call
 * is tagged with the path, the step name and the contact source the event came from.
 */
package contact.source

class PhoneCollectEventHandler(private val tracker: PhoneCollectTracker){

    fun handleEvent(event: Event) {
        tracker.run {
            // This when is a statement, so any event other than these two is ignored without
            // error.
            when (event) {
                is MoreInformationEvent -> domainTracker.trackCustomEvent(
                    event = "authent-phone_collect-more_information",
                    name = "authent",
                    data = mapOf(
                        "path" to "phone_collect",
                        "error_status" to null,
                        "step_name" to "more_information",
                        "original_section" to event.originalSection.value,
                    )
                )
                is LogoutEvent -> domainTracker.trackNavigation(
                    action = "authent-phone_collect-logout",
                    name = "authent",
                    data = mapOf(
                        "path" to "phone_collect",
                        "error_status" to null,
                        "step_name" to "logout",
                        "original_section" to event.originalSection.value,
                    )
                )
            }
        }
    }
}
