/*
 * Holds one form field's configuration as Gson reads it from JSON: label, help texts, an optional
 * validation rule and the choices offered. Choices may come as a flat values list, as labelled
 * groups, or as lists keyed by string in conditionalSelectData, all built from ValuesData. Every
 * property is nullable, so a key absent from the JSON simply stays null.
 */
package fr.ixvator.repositories.deposit.entities.fieldsconfig

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.Price
import fr.ixvator.core.search.serializers.PriceInUnitsSerializer

data class FieldResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("info")
    val info: List<String>?,
    @SerializedName("modals_for_info")
    val modalInfos: List<ModalInfo>?,
    @SerializedName("rules")
    val rule: Rule?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("disabled")
    val isDisabled: Boolean?,
    @SerializedName("tooltip")
    val tooltips: List<String>?,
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
     * Validation settings, each paired with the error text to show when that check fails; any of
     * them may be null.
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
        val maxLength: Int?
    )

    /**
     * One selectable option; maxPrice goes through PriceInUnitsSerializer instead of Gson's
     * default mapping.
     */
    data class ValuesData(
        @SerializedName("label")
        val label: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("max_price")
        @JsonAdapter(PriceInUnitsSerializer::class)
        val maxPrice: Price?
    )

    data class ModalInfo(
        @SerializedName("link")
        val linkTitle: String?,
        @SerializedName("title")
        val modalTitle: String?,
        @SerializedName("text")
        val infoTexts: List<String>?
    )

    /**
     * Labelled group of options, sharing the ValuesData shape of the flat values list.
     */
    data class GroupedData(
        @SerializedName("label")
        val label: String?,
        @SerializedName("values")
        val value: List<ValuesData>?
    )
}
