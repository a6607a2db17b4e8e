/*
 * Holds a form's version, search features and multi mapping, with a hash over all three fields.
 */
package app.form2

data class FormsStructure(
    val version: String?,

    val searchFeatures: List<FormFeature?>,

    val multi: Map<String?, List<String?>?>,
) {
    /**
     * Folds the field hashes together with factor 31, and a null version counts as 0.
     */
    override fun hashCode(): Int {
        var result = searchFeatures.hashCode()
        result = 31 * result + multi.hashCode()
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FormsStructure(searchFeatures=$searchFeatures, multi=$multi, version=$version)"
}
