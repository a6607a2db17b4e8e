/*
 * Defines the one-method contract for reporting consent dialog interactions, and the closed set of
 * events it can receive. A caller picks an `Event` object and hands it to `invoke`. The
 * implementation decides how `planJourneyStepId`, `eventName` and `datalayer` are sent. Every
 * event is a `data object` whose payload is built once from the tracking constants, so no event
 * carries per-call data. Because `Event` is sealed, an implementation can `when` over it
 * exhaustively, and adding a subclass makes such a `when` fail to compile until it is handled.
 */
package fr.ixvator.libraries.consentmanagement.tracking

/**
 * This interface allows to send track event to monitor the user behavior towards
 * the cookie consent dialog.
 */
public fun interface TrackConsentDialog {

    /**
     * As a `fun interface` with an `operator invoke`, it can be written as a lambda,
     * `TrackConsentDialog { event -> ... }`, and called as `tracker(Event.Display)`. It returns
     * nothing, so a failed send is invisible to callers unless the implementation reports it.
     */
    public operator fun invoke(
        event: Event
    )

    /**
     * The tracking events that can be sent through [TrackConsentDialog].
     * @param planJourneyStepId the step identifier of the Journey.
     * @param eventName the event name.
     * @param datalayer the key/value pairs sent with the event.
     */
    public sealed class Event(
        public val planJourneyStepId: String,
        public val eventName: String,
        public val datalayer: Map<String, Any>
    ) {
        // This is the only event with `ACTION_VALUE_DISPLAY`. Each object's map is built once at
        // initialization, and that same read-only instance is passed on every send.
        public data object Display : Event(
            planJourneyStepId = PLANJOURNEYSTEPID_DISPLAY,
            eventName = EVENTNAME,
            datalayer = mapOf(
                PROJETNAME_KEY to PROJETNAME_VALUE,
                STEPNAME_KEY to STEPNAME_DISPLAY,
                ACTION_KEY to ACTION_DISPLAY,
                ACTION_VALUE_KEY to ACTION_VALUE_DISPLAY,
                CLICK_FULL_NAME_KEY to CLICK_FULL_NAME_DISPLAY
            )
        )

        // This is the plain accept button. Its action value "accept" is also used by
        // `PersonalizedAcceptClick`, so the two are told apart by step name, path and step id.
        public data object AcceptClick : Event(
            planJourneyStepId = PLANJOURNEYSTEPID_ACCEPT,
            eventName = EVENTNAME,
            datalayer = mapOf(
                PROJETNAME_KEY to PROJETNAME_VALUE,
                STEPNAME_KEY to STEPNAME_ACCEPT,
                ACTION_KEY to ACTION_ACCEPT,
                ACTION_VALUE_KEY to ACTION_VALUE_ACCEPT,
                CLICK_FULL_NAME_KEY to CLICK_FULL_NAME_ACCEPT
            )
        )

        // The action is `ACTION_ACCEPT` even though the user did not accept, so analysis must read
        // the action value "continue_without_accepting" rather than the action.
        public data object ContinueWithoutAccepting : Event(
            planJourneyStepId = PLANJOURNEYSTEPID_CONTINUE_WITHOUT_ACCEPT,
            eventName = EVENTNAME,
            datalayer = mapOf(
                PROJETNAME_KEY to PROJETNAME_VALUE,
                STEPNAME_KEY to STEPNAME_CONTINUE_WITHOUT_ACCEPT,
                ACTION_KEY to ACTION_ACCEPT,
                ACTION_VALUE_KEY to ACTION_VALUE_CONTINUE_WITHOUT_ACCEPT,
                CLICK_FULL_NAME_KEY to CLICK_FULL_NAME_CONTINUE_WITHOUT_ACCEPT
            )
        )

        // This event shares `ACTION_DISPLAY` with `Display`, so the action alone does not separate
        // showing the banner from opening the personalization screen.
        public data object PersonalizeClick : Event(
            planJourneyStepId = PLANJOURNEYSTEPID_PERSONALIZED_COOKIES,
            eventName = EVENTNAME,
            datalayer = mapOf(
                PROJETNAME_KEY to PROJETNAME_VALUE,
                STEPNAME_KEY to STEPNAME_PERSONALIZED_COOKIES,
                ACTION_KEY to ACTION_DISPLAY,
                ACTION_VALUE_KEY to ACTION_VALUE_PERSONALIZED,
                CLICK_FULL_NAME_KEY to CLICK_FULL_NAME_PERSONALIZED
            )
        )

        // This is the accept button on the personalization screen. It differs from `AcceptClick`
        // only in step name, path and step id.
        public data object PersonalizedAcceptClick : Event(
            planJourneyStepId = PLANJOURNEYSTEPID_ACCEPT_COOKIES_PERSONALIZED,
            eventName = EVENTNAME,
            datalayer = mapOf(
                PROJETNAME_KEY to PROJETNAME_VALUE,
                STEPNAME_KEY to STEPNAME_ACCEPT_COOKIES_PERSONALIZED,
                ACTION_KEY to ACTION_ACCEPT,
                ACTION_VALUE_KEY to ACTION_VALUE_ACCEPT,
                CLICK_FULL_NAME_KEY to CLICK_FULL_NAME_PERSONALIZED_ACCEPT
            )
        )

        // The path here is `CLICK_FULL_NAME_PERSONALIZED_CUSTOM`, while the step name and action
        // value say "save".
        public data object ClickSaveButton : Event(
            planJourneyStepId = PLANJOURNEYSTEPID_SAVE_COOKIES_PERSONALIZED,
            eventName = EVENTNAME,
            datalayer = mapOf(
                PROJETNAME_KEY to PROJETNAME_VALUE,
                STEPNAME_KEY to STEPNAME_SAVE_COOKIES_PERSONALIZED,
                ACTION_KEY to ACTION_ACCEPT,
                ACTION_VALUE_KEY to ACTION_VALUE_SAVE,
                CLICK_FULL_NAME_KEY to CLICK_FULL_NAME_PERSONALIZED_CUSTOM
            )
        )

        // This is the only event carrying `ACTION_VALUE_REFUSE`, yet its action is still
        // `ACTION_ACCEPT`, like the other personalization clicks.
        public data object PersonalizedRefuseClick : Event(
            planJourneyStepId = PLANJOURNEYSTEPID_REFUSE_COOKIES_PERSONALIZED,
            eventName = EVENTNAME,
            datalayer = mapOf(
                PROJETNAME_KEY to PROJETNAME_VALUE,
                STEPNAME_KEY to STEPNAME_REFUSE_COOKIES_PERSONALIZED,
                ACTION_KEY to ACTION_ACCEPT,
                ACTION_VALUE_KEY to ACTION_VALUE_REFUSE,
                CLICK_FULL_NAME_KEY to CLICK_FULL_NAME_PERSONALIZED_REFUSE
            )
        )
    }
}
