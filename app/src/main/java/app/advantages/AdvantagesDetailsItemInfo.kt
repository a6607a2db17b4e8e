package app.advantages

/**
 * Contains the ids forms a item
 *
 * @param titleRes is the id of the title text
 * @param bodyRes is the id of the body text
 * @param linkButtonTitleRes is the id of the button text
 * @param linkUrlRes is the id of the url
 */
data class AdvantagesDetailsItemInfo @JvmOverloads constructor(
    val titleRes: Int,
    val bodyRes: Int,
    val linkButtonTitleRes: Int?,
    val linkUrlRes: Int?,
)
