/*
 * Names the steps of a navigation flow. Each step converts to a Step.
 */
package fr.ixvator.domains.obvenex.models.navigation

enum class StepId {
    Category, Photos, Criteria, Description,
    Price,
    Shipping, ShippingPro,
    Location, Contact,
    AdOptions, Payment, Congratulation,
    Summary
    ;

    /**
     * Wraps this id in a Step.
     */
    fun toStep(): Step {
        return Step(this)
    }
}
