package fr.ixvator.libraries.compose.common.modal

import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.icons.SparkIcon

/**
 * Determines the state for a Button.
 * Several states are possible:
 * - Not visible
 * - Visible and enabled
 * - Visible and disabled
 * - Visible and showing a Loading animation
 *
 * @see onClick [(() -> Unit)] representing the listener on button click
 * @see enabled [Boolean] representing the button's status. When disabled, it can't be clicked, and is grayed out
 * @see icon [SparkIcon?] representing the icon to display on the button
 * @see iconSide [IconSide] representing the side at which the icon is displayed on the button
 * @see isLoading [Boolean] representing the loading state of the button
 * @see text [String] representing the action taken when the button is clicked (i.e "Validate", "Report a problem")
 * @see isDanger [Boolean] whether the button is shown in its danger style
 */
@Deprecated("ModalScaffold should be used instead")
sealed interface ButtonType {
    /**
     * Every field has a default, so a bare Visible() yields an enabled button with empty text and
     * a click that does nothing. Loading and disabled are separate flags here, so both can be set
     * together.
     */
    data class Visible(
        val onClick: () -> Unit = {},
        val enabled: Boolean = true,
        val icon: SparkIcon? = null,
        val iconSide: IconSide = IconSide.START,
        val isLoading: Boolean = false,
        val text: String = "",
        val isDanger: Boolean = false,
    ) : ButtonType

    /**
     * A singleton, since a hidden button carries no configuration; callers match on it to skip
     * drawing the button entirely.
     */
    object NotVisible : ButtonType
}
