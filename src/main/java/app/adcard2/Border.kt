package app.adcard2

import T1.f_2

/**
 * Width and padding share type f_2. Do not swap them, because the compiler will not catch it.
 */
data class Border(
    val width: f_2,
    val color: ContainerStyle,
    val shape: CardLayout,
    val padding: f_2,
)
