/*
 * Serializable ad fields that are all nullable with null defaults, so any absent key decodes to
 * null; the author property is read from the JSON key name, and both dates stay raw strings.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InactiveJobAd(
    @SerialName(value = "subject") var subject: String? = null,
    @SerialName(value = "city") var city: String? = null,
    @SerialName(value = "zip_code") var zipCode: String? = null,
    @SerialName(value = "name") var author: String? = null,
    @SerialName(value = "index_date") var indexDate: String? = null,
    @SerialName(value = "first_publication_date") var firstPublicationDate: String? = null,
)
