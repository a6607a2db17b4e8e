/*
 * Gson maps a configuration response into image service settings and a list of integrations,
 * either of which may be null.
 */
package fr.ixvator.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

class ConfigurationApiResult(
    @SerializedName("imageServiceConfiguration")
    val imageServiceConfiguration: ImageServiceConfiguration?,
    @SerializedName("integrations")
    val integrationApiResultList: List<IntegrationApiResult>?
)
