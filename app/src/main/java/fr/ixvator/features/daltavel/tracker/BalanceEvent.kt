/*
 * Defines the tracking events for the balance screens. Each event is an Event whose shared fields
 * come from constants, while each subtype fixes its own step strings. Event.dataLayer then builds
 * the reported map from these fields. The three data objects always report a null entry point, and
 * EWalletHp takes one per instance.
 */
package fr.ixvator.features.daltavel.tracker

/**
 * These getters give every subtype the "payment" event name and the "property_balance" project
 * name, so subtypes only declare step-specific fields.
 */
sealed interface BalanceEvent : Event {
    override val eventName: String
        get() = EVENT_NAME_VALUE
    override val projectName: String
        get() = PROJECT_NAME_VALUE_BALANCE

    data object EWalletEarning : BalanceEvent {
        override val stepId: String = "ewallet_earning"
        /**
         * The literal joins the event name, project name and stepId with hyphens; it does not
         * update if those constants change.
         */
        override val planJourneyStepId: String = "payment-property_balance-ewallet_earning"
        override val stepName: String = "ewallet_earning"
        override val action: String = "display"
        /**
         * Nothing? narrows the String? contract so the value can only be null, and dataLayer then
         * maps action_value to null.
         */
        override val actionValue: Nothing? = null
        override val entryPoint: String? = null
    }

    data object EWalletExpense : BalanceEvent {
        override val stepId: String = "ewallet_expense"
        override val planJourneyStepId: String = "payment-property_balance-ewallet_expense"
        override val stepName: String = "ewallet_expense"
        override val action: String = "display"
        override val actionValue: Nothing? = null
        override val entryPoint: String? = null
    }

    data object EWalletTransfer : BalanceEvent {
        override val stepId: String = "ewallet_transfer"
        override val planJourneyStepId: String = "payment-property_balance-ewallet_transfer"
        override val stepName: String = "ewallet_transfer"
        override val action: String = "display"
        override val actionValue: Nothing? = null
        override val entryPoint: String? = null
    }

    /**
     * This is a data class rather than an object because entryPoint varies per event, and equality
     * compares only that constructor property.
     */
    data class EWalletHp(
        override val entryPoint: String?
    ) : BalanceEvent {
        override val stepId: String = "ewallet_hp"
        override val planJourneyStepId: String = "payment-property_balance-ewallet_hp"
        override val stepName: String = "ewallet_hp"
        override val action: String = "display"
        override val actionValue: Nothing? = null
    }
}
