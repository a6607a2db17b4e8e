package app.adcard2

import androidx.compose.ui.unit.Dp

/**
 * Width and padding share type Dp. Do not swap them, because the compiler will not catch it.
 */
data class Border(
    val width: Dp,
    val color: ContainerStyle,
    val shape: CardLayout,
    val padding: Dp,
)
