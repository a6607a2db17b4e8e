/*
 * Enumerates the component kinds a contact form can contain, each matched in JSON only by its
 * SerialName string. With default Json settings, any string not listed here makes decoding fail.
 */
package fr.ixvator.features.contactform.vehicle.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ComponentType {
    @SerialName("dropdown") DROPDOWN,
    @SerialName("switch") SWITCH,
    @SerialName("title") TITLE,
    @SerialName("financing_simulation_banner") FINANCING_SIMULATION_BANNER,
    @SerialName("textview")TEXTVIEW,
    @SerialName("pro_blocking_warning") PRO_BLOCKING_WARNING,
    @SerialName("no_sales_prospecting") NO_SALES_PRISPECTING,
    @SerialName("textfield") TEXT_FIELD,
    @SerialName("phone_number") PHONE_NUMBER
}
