/*
 * Lists activity sectors as a serializable enum; each constant decodes from its SerialName string,
 * which value repeats for use outside serialization.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * By default kotlinx.serialization rejects a string that matches none of these serial names.
 */
@Serializable
enum class ActivitySectorResponse(val value: String) {
    @SerialName("vehicles")
    VEHICLES("vehicles"),
    @SerialName("property")
    PROPERTY("property"),
    @SerialName("multimedia")
    MULTIMEDIA("multimedia"),
    @SerialName("house")
    HOUSE("house"),
    @SerialName("hobby")
    HOBBY("hobby"),
    @SerialName("services")
    SERVICES("services"),
    @SerialName("professional_material")
    PROFESSIONAL_MATERIAL("professional_material"),
    @SerialName("job")
    JOB("job"),
    @SerialName("vacation")
    VACATION("vacation"),
    @SerialName("mode")
    MODE("mode"),
}
