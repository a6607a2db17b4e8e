/*
 * Sends host-calendar availability tracking events through an injected DomainTagger. Callers build
 * one of the four concrete Event types and pass it to track. track wraps the event in a private
 * legacy tag whose constructor copies two fixed values plus the event's path, list id, step name
 * and derived action into key/value entries. Path, step and action strings come from private
 * enums, so callers cannot supply free-form values.
 */
package fr.ixvator.libraries.holidayshostcalendartracker

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import javax.inject.Inject

class MeldeVikAvailabilitiesTracker @Inject constructor(
    private val domainTagger: DomainTagger,
) {
    /**
     * Builds a fresh tag on each call. The tag fills itself in its init block, so nothing else has
     * to be set before sending.
     */
    fun track(event: Event) {
        domainTagger.send(MeldeVikAvailabilitiesTrackingTag(event))
    }

    sealed class Event {
        abstract val listId: String
        abstract val isAvailabilitiesUpdated: Boolean
        abstract val isError: Boolean

        /**
         * Derived from isAvailabilitiesUpdated alone: true gives "availability_updated" and false
         * gives "availability_not_updated".
         */
        val action: String
            get() = when {
                isAvailabilitiesUpdated -> Action.AvailabilityUpdated
                else -> Action.AvailabilityNotUpdated
            }.tag

        /**
         * Returns stepName unchanged. The tag reads this property rather than stepName.
         */
        val fullStepName: String
            get() = stepName

        abstract val path: String
        abstract val stepName: String

        data class ConfirmAvailabilitiesCtaDisplayed(
            override val listId: String,
            override val isAvailabilitiesUpdated: Boolean,
            override val isError: Boolean,
        ) : Event() {
            override val path = Path.MeldeVik.tag
            override val stepName = StepName.UpdateAvailabilitiesCtaDisplay.tag
        }

        /**
         * Fixes the path to the confirmation-modal value for its three subclasses, which differ
         * only in step name.
         */
        sealed class AvailabilitiesConfirmationModalEvent : Event() {
            override val path = Path.UpdatedOblaRexModal.tag

            data class ModalDisplayed(
                override val listId: String,
                override val isAvailabilitiesUpdated: Boolean,
                override val isError: Boolean,
            ) : AvailabilitiesConfirmationModalEvent() {
                override val stepName = StepName.ModalDisplay.tag
            }

            data class ConfirmAvailabilitiesClicked(
                override val listId: String,
                override val isAvailabilitiesUpdated: Boolean,
                override val isError: Boolean,
            ) : AvailabilitiesConfirmationModalEvent() {
                override val stepName = StepName.ConfirmationCta.tag
            }

            data class ContinueModifyingClicked(
                override val listId: String,
                override val isAvailabilitiesUpdated: Boolean,
                override val isError: Boolean,
            ) : AvailabilitiesConfirmationModalEvent() {
                override val stepName = StepName.ModifyCta.tag
            }
        }
    }

    /**
     * Private, so tags are only built from an Event inside track. trackType is fixed at 1 for
     * every event.
     */
    private class MeldeVikAvailabilitiesTrackingTag(event: Event) : LegacyDomainTrackingTag() {
        override val trackType: Int = 1

        /**
         * Entries are put during construction, so the instance is complete before
         * domainTagger.send receives it. For example, ModalDisplayed with isAvailabilitiesUpdated
         * true yields path "updated_availability_confirmation_modal", step_name "modal_display"
         * and action "availability_updated".
         */
        init {
            put("eventname", "holidays")
            put("original_section", "host_calendar")
            put("path", event.path)
            put("listid", event.listId)
            put("step_name", event.fullStepName)
            put("action", event.action)
        }
    }

    private enum class Action(val tag: String) {
        AvailabilityUpdated("availability_updated"),
        AvailabilityNotUpdated("availability_not_updated");
    }

    private enum class Path(val tag: String) {
        /**
         * Uses the same "host_calendar" string that init also writes as original_section.
         */
        MeldeVik("host_calendar"),
        UpdatedOblaRexModal("updated_availability_confirmation_modal");
    }

    private enum class StepName(val tag: String) {
        UpdateAvailabilitiesCtaDisplay("update_availabilities_cta_display"),
        ModalDisplay("modal_display"),
        ConfirmationCta("confirmation_cta"),
        ModifyCta("modify_cta");
    }
}
