/*
 * Gson model of the forms structure response: features read from forms.searchAd, plus a
 * string-keyed multi map whose values may be Features, since Feature extends FormMultiMap.
 */
package fr.ixvator.repositories.formsstructure

import com.google.gson.annotations.SerializedName

data class FormsStructureResponse(
    @SerializedName("forms")
    val form: Form?,

    @SerializedName("multi")
    val multi: Map<String, FormMultiMap>?
) {
    data class Form(
        @SerializedName("searchAd")
        val features: List<Feature>?
    ) {
        data class Feature(
            @SerializedName("type")
            val type: String?,

            @SerializedName("name")
            val name: String?,

            @SerializedName("conditionalFeatures")
            val conditionalFeatures: List<String>?
        ) : FormMultiMap() {

            /**
             * Exact match on "feature", so a null or differently cased type yields false.
             */
            val isFeature: Boolean
                get() = type == "feature"
            val isMulti: Boolean
                get() = type == "multi"
        }
    }
}
