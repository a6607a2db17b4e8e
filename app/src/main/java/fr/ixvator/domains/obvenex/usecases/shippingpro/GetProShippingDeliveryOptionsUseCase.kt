/*
 * Contract that turns form answers into a list of delivery-option keys.
 */
package fr.ixvator.domains.obvenex.usecases.shippingpro

import fr.ixvator.domains.obvenex.models.form.FormAnswer

interface GetProShippingDeliveryOptionsUseCase {
    operator fun invoke(answers: List<FormAnswer>): List<String>
}
