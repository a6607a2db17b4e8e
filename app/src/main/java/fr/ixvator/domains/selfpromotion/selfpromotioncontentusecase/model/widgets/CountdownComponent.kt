/*
 * Holds a countdown widget's data: an end date, an optional label and link, and one of four
 * display styles.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets

import java.util.Date

data class CountdownComponent(
    override val name: String,
    override val linkTo: String?,
    val label: String?,
    val style: CountdownStyle,
    val endDate: Date
) : Component {
    enum class CountdownStyle {
        LARGE,
        MEDIUM,
        MINI,
        TEXT
    }
}
