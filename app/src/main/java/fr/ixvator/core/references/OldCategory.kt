package fr.ixvator.core.references

/**
 * A category of the old references: its id, name, level in the category tree and channel, with
 * the parent id that the apps data set on it.
 */
class OldCategory(
    val id: String,
    val name: String,
    val level: Int,
    val channel: String
) {
    var categoryParentId: String? = null
}
