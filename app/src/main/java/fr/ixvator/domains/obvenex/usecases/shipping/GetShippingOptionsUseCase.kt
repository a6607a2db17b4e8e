/*
 * Contract for loading shipping options, resolved as ShippingOptions or a DynamicFormError inside
 * ResultOf.
 */
package fr.ixvator.domains.obvenex.usecases.shipping

import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.domains.obvenex.models.shipping.ShippingOptions
import fr.ixvator.libraries.resultof.ResultOf

interface GetShippingOptionsUseCase {
    suspend operator fun invoke(): ResultOf<ShippingOptions, out DynamicFormError>
}
