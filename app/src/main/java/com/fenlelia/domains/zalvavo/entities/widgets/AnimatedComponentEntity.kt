/*
 * Describes an animated image component whose config holds a required light-mode asset plus an
 * optional dark asset, alt text and height, and whose loop and speed enum values go through their
 * own serializers. Its serial name, TYPE, is the value that picks this class among the sealed
 * ComponentEntity subtypes.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName(AnimatedComponentEntity.TYPE)
@Serializable
internal data class AnimatedComponentEntity(
    val config: AnimatedConfig,
    val redirect: RedirectEntity? = null,
) : ComponentEntity {
    /**
     * Only animatedLight has no default, so input without animated-light fails to decode. A
     * missing loop becomes LOOP and a missing speed becomes NORMAL.
     */
    @Serializable
    public data class AnimatedConfig(
        @SerialName("animated-dark") val animatedDark: String? = null,
        @SerialName("animated-light") val animatedLight: String,
        val alt: String? = null,
        val height: Int? = null,
        @Serializable(with = AnimatedLoopSerializer::class) val loop: AnimatedLoop = AnimatedLoop.LOOP,
        @Serializable(with = AnimatedSpeedSerializer::class) val speed: AnimatedSpeed = AnimatedSpeed.NORMAL,
    )

    @Serializable
    public enum class AnimatedLoop {
        @SerialName("playonce")
        PLAYONCE,
        @SerialName("autoreverse")
        AUTOREVERSE,
        @SerialName("loop")
        LOOP,
    }

    @Serializable
    public enum class AnimatedSpeed {
        @SerialName("fast")
        FAST,
        @SerialName("normal")
        NORMAL,
        @SerialName("slow")
        SLOW,
    }

    public companion object {
        public const val TYPE: String = "animated_image"
    }
}
