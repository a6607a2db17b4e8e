/*
 * Builds a random self promotion response for tests that maps template names to content.
 */
package fr.ixvator.domains.selfpromotion.entities

import fr.ixvator.core.selfpromotion.SelfPromotionTemplates
import fr.ixvator.core.selfpromotion.nextSelfPromotionTemplate
import fr.ixvator.libraries.standardlibraryextensions.nextFormattedDateString
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * Gives a response model
 */
@TestOnly
fun Random.nextSelfPromotionResponse(hasCountDown: Boolean = false): SelfPromotionResponse {
    return SelfPromotionResponse(
        selfPromo = List(nextInt(1..3)) {
            val template = nextSelfPromotionTemplate()
            // Only the android dynamic template gets dynamic content. Every other key gets
            // android-image content, with a Z-suffixed countdown date when hasCountDown is true.
            template to if (template == SelfPromotionTemplates.ANDROID_DYNAMIC.value) {
                nextSelfPromotionContentEntityDynamic()
            } else {
                nextSelfPromotionContentEntityImage(
                    if (hasCountDown) {
                        nextFormattedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    } else {
                        null
                    }
                )
            }
        }.toMap()
    )
}
