/*
 * The outcome of an edit action is either a validation or a submit with an order id. Both can hold
 * per-page submit errors, which are null by default.
 */
package fr.ixvator.feature.dalrotix.edit.ui.models

import fr.ixvator.dalrotix.entities.DepositSubmitErrors

sealed class EditStatus(
    open val pagesErrors: Map<Page, DepositSubmitErrors>?
) {
    data class Validation(override val pagesErrors: Map<Page, DepositSubmitErrors>? = null) :
            EditStatus(pagesErrors)

    data class Submit(
        val orderId: String,
        override val pagesErrors: Map<Page, DepositSubmitErrors>? = null
    ) : EditStatus(pagesErrors)
}
