/*
 * Models an animated image widget whose nested config holds dark and light image sources, alt
 * text, height, and loop and speed modes. The modes are read through custom serializers.
 */
package fr.ixvator.domains.selfpromotion.entities.widgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName(AnimatedComponentEntity.TYPE)
@Serializable
data class AnimatedComponentEntity(
    @SerialName(value = "name")
    val name: String? = null,
    @SerialName(value = "config")
    val config: AnimatedConfigEntity? = null,
    @SerialName(value = "link_to")
    val linkTo: String? = null,
) : ComponentEntity {

    /**
     * animatedLight has no default, so decoding fails when "animated-light" is absent, while every
     * other field falls back to null.
     */
    @Serializable
    data class AnimatedConfigEntity(
        @SerialName("animated-dark")
        val animatedDark: String? = null,

        @SerialName("animated-light")
        val animatedLight: String,

        @SerialName("alt")
        val alt: String? = null,

        @SerialName("height")
        val height: Int? = null,

        @SerialName("loop")
        @Serializable(with = AnimatedLoopSerializer::class)
        val loop: AnimatedLoop? = null,

        @SerialName("speed")
        @Serializable(with = AnimatedSpeedSerializer::class)
        val speed: AnimatedSpeed? = null
    )

    /**
     * These serial names are the lowercase tokens for the generated enum serializer, but the
     * config's speed field uses AnimatedSpeedSerializer instead.
     */
    @Serializable
    enum class AnimatedSpeed {
        @SerialName("fast")
        FAST,

        @SerialName("normal")
        NORMAL,

        @SerialName("slow")
        SLOW
    }

    @Serializable
    enum class AnimatedLoop {
        @SerialName("playonce")
        PLAYONCE,

        @SerialName("autoreverse")
        AUTOREVERSE,

        @SerialName("loop")
        LOOP
    }

    /**
     * Payloads must use the tag "animated_image", not the Kotlin class name, to select this
     * subclass.
     */
    companion object {
        const val TYPE = "animated_image"
    }

    override fun toString(): String {
        return "AnimatedComponentEntity(name=$name, config=$config, linkTo=$linkTo)"
    }
}
