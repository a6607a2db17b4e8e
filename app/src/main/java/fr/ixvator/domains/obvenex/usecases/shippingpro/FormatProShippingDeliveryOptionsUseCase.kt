/*
 * Contract that turns form answers into a ShippingOptionsResult, or null when none can be built.
 */
package fr.ixvator.domains.obvenex.usecases.shippingpro

import fr.ixvator.domains.obvenex.models.lorbenix.ShippingOptionsResult
import fr.ixvator.domains.obvenex.models.form.FormAnswer

interface FormatProShippingDeliveryOptionsUseCase {
    operator fun invoke(answers: List<FormAnswer>): ShippingOptionsResult?
}
