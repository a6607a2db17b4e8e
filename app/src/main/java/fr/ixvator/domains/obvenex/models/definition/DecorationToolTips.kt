package fr.ixvator.domains.obvenex.models.definition

/**
 * Representation of the tool tips that could be on a decoration.
 *
 * @param title tool tips title
 * @param body tool tips body
 */
data class DecorationToolTips(
    val title: String?,
    val body: List<String>,
)
