package app.advantages

/**
 * Contains the ids forms a item.
 *
 * @param iconRes is the id of the icon to be used.
 * @param titleRes is the id of the title text.
 * @param titleContentDescriptionRes is the id of the title content description.
 * @param bodyRes is the id of the body text.
 * @param bodyContentDescriptionRes is the id of the body content description.
 */
data class AdvantagesItemsInfo @JvmOverloads constructor(
    val iconRes: Int,
    val titleRes: Int,
    val titleContentDescriptionRes: Int? = null,
    val bodyRes: Int,
    val bodyContentDescriptionRes: Int? = null,
)
