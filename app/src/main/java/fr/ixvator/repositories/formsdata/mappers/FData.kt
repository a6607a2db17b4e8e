/*
 * Describes the serializable shape of a checksummed forms payload: features keyed by string,
 * search categories, and regions containing departments. Decoding runs top-down from FData into
 * the nested types. Most fields are nullable with a null default, so absent keys decode as null.
 * Fields without a default must be present in the input. SerialName annotations map the wire keys
 * and literals to the Kotlin names.
 */
package fr.ixvator.repositories.formsdata.mappers

import fr.ixvator.core.search.Category
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FData(
    val checksum: String? = null,
    val value: Value? = null
) {
    @Serializable
    data class Value(
        val features: Map<String, Feature>? = null,
        val categories: List<Category>? = null,
        val regions: List<Region>? = null
    ) {
        /**
         * param, apiType and format have no default, so a feature object missing any of them fails
         * to decode, while the other fields become null when absent.
         */
        @Serializable
        data class Feature(
            val label: String? = null,
            val labelMin: String? = null,
            val labelMax: String? = null,
            val unit: String? = null,
            val param: String,
            val apiType: ApiType,
            val format: Format,
            val values: Values? = null,
            val options: Options? = null
        ) {
            /**
             * Each flag defaults to false, so an options object with missing keys still decodes;
             * the JSON keys are snake_case.
             */
            @Serializable
            data class Options(
                @SerialName("display_in_top_panel")
                val displayInTopPanel: Boolean = false,
                @SerialName("preserve_label")
                val preserveLabel: Boolean = false,
                @SerialName("price_donation")
                val priceDonation: Boolean = false
            )

            /**
             * Decoded polymorphically: the discriminator value "simple" or "grouped" selects the
             * subclass, whose list is read from "simpleData" or "groupedData". Empty and
             * Unsupported carry no SerialName, so their discriminator value is their fully
             * qualified class name.
             */
            @Serializable
            sealed class Values {
                @Serializable
                @SerialName("simple")
                data class Simple(
                    @SerialName("simpleData")
                    val data: List<Data>
                ) : Values()

                @Serializable
                @SerialName("grouped")
                data class Grouped(
                    @SerialName("groupedData")
                    val data: List<GroupedData>
                ) : Values()

                @Serializable
                data object Empty : Values()

                @Serializable
                data object Unsupported : Values()
            }

            @Serializable
            data class Data(
                val label: String,
                val value: String? = null,
                val color: Color? = null,
                val tracking: String? = null
            )

            /**
             * Both fields are optional, so a group may lack a header or its list.
             */
            @Serializable
            data class GroupedData(
                val header: String? = null,
                val list: List<Data>? = null
            )

            /**
             * Either field may be absent; the url value is read from the "URL" key.
             */
            @Serializable
            data class Color(
                val rgba: List<RGBAValue>? = null,
                @SerialName("URL")
                val url: String? = null
            )

            /**
             * All four channels are required; r, g and b decode as integers and a as a float.
             */
            @Serializable
            data class RGBAValue(
                val r: Int,
                val g: Int,
                val b: Int,
                val a: Float
            )

            /**
             * Wire values are lowercase strings; with default Json settings, a string not listed
             * here makes decoding fail.
             */
            @Serializable
            enum class ApiType {
                @SerialName("range")
                Range,

                @SerialName("enum")
                Enum
            }

            @Serializable
            enum class Format {
                @SerialName("single")
                Single,

                @SerialName("multiple")
                Multiple,

                @SerialName("date")
                Date,

                @SerialName("range")
                Range,

                /**
                 * The wire string "range_select" maps to RangeSelect.
                 */
                @SerialName("range_select")
                RangeSelect
            }
        }

        /**
         * Only departments is optional; rId and rName map to id and name.
         */
        @Serializable
        data class Region(
            @SerialName("rId")
            val id: String,
            @SerialName("rName")
            val name: String,
            val hasNear: Boolean,
            val nearRegions: List<String>,
            val departments: List<Department>? = null,
            val deeplink: String
        ) {
            /**
             * Every field is required; the key "dId" maps to id.
             */
            @Serializable
            data class Department(
                @SerialName("dId")
                val id: String,
                @SerialName("name")
                val name: String,
                val hasNear: Boolean,
                val deeplink: String,
                val nearDepartments: List<String>
            )
        }
    }
}
