/*
 * Decodes a payload that nests the occupational category list and its checksum under the
 * "account_occupational_categories" key, then exposes both through the
 * AppsDataRepositoryImpl.Payload contract.
 */
package fr.ixvator.repositories.accountoccupationalcategories.entities

import fr.ixvator.repositories.appsdata.AppsDataRepositoryImpl
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RawAccountOccupationalCategories(
    @SerialName("account_occupational_categories")
    val accountOccupationalCategories: AccountOccupationalCategories? = null
) : AppsDataRepositoryImpl.Payload<List<AccountOccupationalCategory>> {

    @Serializable
    data class AccountOccupationalCategories(
        val checksum: String? = null,
        val value: AccountOccupationalCategoriesRootValue? = null
    ) {
        @Serializable
        data class AccountOccupationalCategoriesRootValue(
            val values: List<AccountOccupationalCategory>?
        )
    }

    /**
     * Returns null when the outer object is missing, through the safe call.
     */
    override fun checksum() = accountOccupationalCategories?.checksum
    /**
     * Walks both nested levels with safe calls, so it yields null, not an empty list, if any level
     * is absent.
     */
    override fun value() = accountOccupationalCategories?.value?.values
}
