/*
 * Models a countdown widget: an optional name, a link target and a nested config. The config keeps
 * label, size, style and end date as raw strings.
 */
package fr.ixvator.domains.selfpromotion.entities.widgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name comes from TYPE, so a polymorphic ComponentEntity payload tagged "countdown"
 * decodes to this class.
 */
@SerialName(CountdownComponentEntity.TYPE)
@Serializable
data class CountdownComponentEntity(
    @SerialName(value = "name")
    val name: String? = null,
    @SerialName(value = "config")
    val config: CountdownConfigEntity? = null,
    @SerialName(value = "link_to")
    val linkTo: String? = null,
) : ComponentEntity {

    /**
     * Every config field defaults to null, so missing JSON keys decode without error.
     */
    @Serializable
    data class CountdownConfigEntity(
        @SerialName(value = "label")
        val label: String? = null,

        @SerialName(value = "size")
        val size: String? = null,

        @SerialName(value = "style")
        val style: String? = null,

        @SerialName(value = "end_date")
        val endDate: String? = null
    ) {
        companion object
    }

    companion object {
        const val TYPE = "countdown"
    }

    /**
     * Prints the same three properties, with config shown through its own generated toString.
     */
    override fun toString(): String {
        return "CountdownComponentEntity(name=$name, config=$config, linkTo=$linkTo)"
    }
}
