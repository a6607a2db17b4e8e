package fr.ixvator.core.references

/**
 * A category of the old references: its id, name, level in the category tree and channel, with
 * the parent id, price label and the modification/prolongation flags that the apps data set on it.
 */
class OldCategory(
    val id: String,
    val name: String,
    val level: Int,
    val channel: String
) {
    var priceLabel: String? = null
    var categoryParentId: String? = null
    var isModificationAllowed: Boolean = false
    var isProlongAllowed: Boolean = false
}
