/*
 * Fetches shipping options for a category and subject, returning either ShippingOptions or a
 * DynamicFormError inside a ResultOf instead of throwing.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.domains.obvenex.models.shipping.ShippingOptions
import fr.ixvator.libraries.resultof.ResultOf

interface DepositShippingRepository {
    suspend fun getShippingOptions(
        categoryId: String,
        subject: String
    ): ResultOf<ShippingOptions, DynamicFormError>
}
