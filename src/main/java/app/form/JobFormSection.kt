/*
 * Immutable form section grouping items; withItems returns a copy with the item list replaced.
 */
package app.form

/**
 * A section/group of the form
 */
data class JobFormSection(
    val id: String,
    val label: String,
    val items: List<FormItem>,
) {

    fun withItems(newItems: ArrayList<FormItem>): JobFormSection {
        return copy(
            items = newItems,
        )
    }

}
