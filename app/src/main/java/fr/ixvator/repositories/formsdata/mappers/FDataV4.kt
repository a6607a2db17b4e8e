/*
 * Models a serialized forms payload: a checksum plus a value holding search features, keyed by
 * string, and a list of categories. Each feature has labels, a request parameter, an API type, a
 * display format, and optional choice values and display flags. Nullable fields default to null,
 * so missing JSON keys decode cleanly. param, apiType and format have no defaults, so decoding
 * fails if any of them is absent.
 */
package fr.ixvator.repositories.formsdata.mappers

import fr.ixvator.core.search.Category
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FDataV4(
    val checksum: String? = null,
    val value: Value? = null
) {
    @Serializable
    data class Value(
        val features: Map<String, Feature>? = null,
        val categories: List<Category>? = null
    ) {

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

            @Serializable
            data class Options(
                @SerialName("display_in_top_panel")
                val displayInTopPanel: Boolean = false,

                @SerialName("preserve_label")
                val preserveLabel: Boolean = false,

                @SerialName("price_donation")
                val priceDonation: Boolean = false
            )

            @Serializable
            enum class Format {
                Single, Multiple, Date, Range, RangeSelect
            }

            @Serializable
            enum class ApiType {
                Range, Enum
            }

            /**
             * The sealed hierarchy is decoded polymorphically: the class discriminator picks the
             * subclass by its SerialName, "simple" or "grouped".
             */
            @Serializable
            sealed class Values {
                @SerialName("simple")
                @Serializable
                data class Simple(

                    @SerialName("simpleData")
                    val data: List<Data>
                ) : Values()

                @SerialName("grouped")
                @Serializable
                data class Grouped(

                    @SerialName("groupedData")
                    val data: List<GroupedData>
                ) : Values()

                @Serializable
                object Unsupported : Values() {
                    /**
                     * Equality is by type alone, so any instance of this object compares equal to
                     * any other, including one produced by decoding.
                     */
                    override fun equals(other: Any?): Boolean = other is Unsupported
                }

                @Serializable
                object Empty : Values() {
                    override fun equals(other: Any?): Boolean = other is Empty
                }
            }

            @Serializable
            data class GroupedData(
                val header: String? = null,
                val list: List<Data>? = null
            )

            @Serializable
            data class Data(
                val label: String,
                val value: String? = null,
                val color: Color? = null,
                val tracking: String? = null
            )

            @Serializable
            data class Color(
                val rgba: List<RGBAValue>? = null,
                @SerialName("URL") val url: String? = null
            )

            @Serializable
            data class RGBAValue(
                val r: Int,
                val g: Int,
                val b: Int,
                val a: Float
            )
        }
    }
}
