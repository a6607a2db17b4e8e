/*
 * Describes the shape of a JSON response that Gson maps into Kotlin objects, with no logic of its
 * own. The top level splits into "private" and "pro" maps, each nested two String keys deep down
 * to a Pages value. Each Pages holds up to five sections sharing the Page interface, whose fields
 * list Field entries with an optional validation Rule and choice lists. Every property is
 * nullable, so any key absent from the JSON leaves null and callers must check each level.
 */
package fr.ixvator.repositories.newdeposit.entities

import com.google.gson.annotations.SerializedName

/**
 * The two outer String keys of each map come straight from JSON object keys; an absent "private"
 * or "pro" key gives null rather than an empty map. The backticks let the keyword private serve as
 * a property name.
 */
data class FieldsResponse(
    @SerializedName("private")
    val `private`: Map<String, Map<String, Pages>>?,

    @SerializedName("pro")
    val pro: Map<String, Map<String, Pages>>?,
) {
    /**
     * Each section is bound to its JSON key by its annotation; note that the "ad_params" key fills
     * the criterias property.
     */
    data class Pages(

        @SerializedName("photo")
        val photo: Photo?,
        @SerializedName("description")
        val description: Description?,
        @SerializedName("price")
        val price: Price?,
        @SerializedName("contact")
        val contact: Contact?,
        @SerializedName("ad_params")
        val criterias: Criterias?
    ) {
        /**
         * All five section types implement this, so code can read label, fields and info from any
         * section without knowing which one it holds.
         */
        interface Page {
            val label: String?

            val fields: List<Field>?

            val info: List<String>?
        }

        data class Photo(
            @SerializedName("label")
            override val label: String?,

            @SerializedName("fields")
            override val fields: List<Field>?,

            @SerializedName("info")
            override val info: List<String>?,
        ) : Page

        data class Description(
            @SerializedName("label")
            override val label: String?,

            @SerializedName("fields")
            override val fields: List<Field>?,

            @SerializedName("info")
            override val info: List<String>?,
        ) : Page

        data class Price(
            @SerializedName("label")
            override val label: String?,

            @SerializedName("fields")
            override val fields: List<Field>?,

            @SerializedName("info")
            override val info: List<String>?,
        ) : Page

        data class Contact(
            @SerializedName("label")
            override val label: String?,

            @SerializedName("fields")
            override val fields: List<Field>?,

            @SerializedName("info")
            override val info: List<String>?,
        ) : Page

        data class Criterias(
            @SerializedName("label")
            override val label: String?,

            @SerializedName("fields")
            override val fields: List<Field>?,

            @SerializedName("info")
            override val info: List<String>?,
        ) : Page

        /**
         * Several property names differ from their JSON keys, such as "rules" filling rule and
         * "default_checked" filling isChecked, so renaming a property is safe only while its
         * SerializedName stays. Choices can arrive in three shapes: flat values, labelled groups,
         * or lists keyed by a String in conditional_values.
         */
        data class Field(
            @SerializedName("name")
            val name: String?,

            @SerializedName("label")
            val label: String?,

            @SerializedName("info")
            val info: List<String>?,

            @SerializedName("rules")
            val rule: Rule?,

            @SerializedName("unit")
            val unit: String?,

            @SerializedName("disabled")
            val isDisabled: Boolean?,

            @SerializedName("default_checked")
            val isChecked: Boolean?,

            @SerializedName("depends_on")
            val dependentFieldName: String?,

            @SerializedName("grouped_values")
            val groupedSelectData: List<GroupedData>?,

            @SerializedName("values")
            val values: List<ValuesData>?,

            @SerializedName("conditional_values")
            val conditionalSelectData: Map<String, List<ValuesData>>?
        ) {
            /**
             * One labelled group of choices; its "values" key fills the singular value property.
             */
            data class GroupedData(
                @SerializedName("label")
                val label: String?,

                @SerializedName("values")
                val value: List<ValuesData>?
            )

            /**
             * Both label and value are declared as String, so each choice value is held as text.
             */
            data class ValuesData(
                @SerializedName("label")
                val label: String?,

                @SerializedName("value")
                val value: String?
            )
        }

        /**
         * Each check is optional: a null isMandatory or maxLength means its key was absent, and
         * each error message is a separate key, so a check can be present while its message is
         * null.
         */
        data class Rule(
            @SerializedName("mandatory")
            val isMandatory: Boolean?,

            @SerializedName("err_mandatory")
            val mandatoryError: String?,

            @SerializedName("regexp")
            val regexp: String?,

            @SerializedName("err_regexp")
            val regexpError: String?,

            @SerializedName("max_length")
            val maxLength: Int?,
        )
    }
}
