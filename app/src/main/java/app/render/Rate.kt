package app.render

/**
 * Current rate selection with the associated brand name.
 *
 * @property value The selected star count (0 = unset).
 * @property brandName The brand name for this rate.
 */
data class Rate(
    val value: Int,
    val brandName: String
) : AbstractLayout()
