package fr.ixvator.domains.obvenex.models.definition

/**
 * Representation of a helper text that could be on a decoration.
 *
 * @param body helper text body
 * @param link helper text link
 * @param title helper text title
 */
class DecorationHelperText(
    val body: List<String>,
    val link: String? = null,
    val title: String? = null
)
