/*
 * Unlike its siblings, this form stores featureParam directly and uses id as its subtitle.
 */
package forms

data class SelectMultiFiltersForm(
    val id: String,
    override val featureParam: String,
    val title: String,
    val labels: List<String>,
    val featureIds: ArrayList<String>,
)  : LabelPair(){
    override val subtitle: String get() = id
}
