/*
 * Lists the next steps a customer-service contact can lead to, each read from a snake_case JSON
 * string.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
internal enum class CustomerServiceContactNextStepRepo {
    /**
     * The JSON must hold the SerialName string, not the constant name.
     */
    @SerialName("shipping_incident_contact_form")
    SHIPPING_INCIDENT_CONTACT_FORM,

    @SerialName("happy_path_delivery_incident_double_door")
    HAPPY_PATH_DELIVERY_INCIDENT_DOUBLE_DOOR,
}
