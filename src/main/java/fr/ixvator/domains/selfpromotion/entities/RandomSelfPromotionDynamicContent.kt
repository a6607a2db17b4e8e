/*
 * Generates random dynamic self promotion content for tests: a config, a default config, an info
 * block and five components. Components follow a two-step path: nextComponentEntityKey picks a
 * key, and generateRandomEntity turns it into the matching component entity with a random name,
 * text and config. Each component factory takes its name and config as default arguments that
 * callers can override, for example with null to test missing configs. The countdown event date is
 * the current time, formatted in ISO 8601 form with an offset suffix, which is Z at UTC. The
 * template choice, component keys and component generation use the default Random rather than the
 * caller's.
 */
package fr.ixvator.domains.selfpromotion.entities

import fr.ixvator.domains.selfpromotion.entities.widgets.ComponentEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.CountdownComponentEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.CtaComponentEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.ImageComponentEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.InfoEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.TextComponentEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.UnsupportedComponentEntity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionButtonStyle
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionLayout
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import fr.ixvator.libraries.standardlibraryextensions.nextWord
import org.jetbrains.annotations.TestOnly
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random

@TestOnly
fun Random.nextDynamicContent(): SelfPromotionContentEntity.Content {
    val wordLength = 20
    // The template is either android-dynamic or dynamic at random. The first three Params
    // arguments are passed null by position, and images stays null. Every one of the five
    // components is a supported type, since nextComponentEntityKey only returns keys that
    // generateRandomEntity handles.
    return SelfPromotionContentEntity.Content(
        title = nextWord(wordLength),
        content = nextWord(wordLength),
        ctaLabel = nextWord(wordLength),
        template = listOf("android-dynamic", "dynamic").random(),
        params = SelfPromotionContentEntity.Content.Params(
            null, null, null,
            components = List(5) { nextComponentEntityKey().generateRandomEntity() },
            config = nextConfigurationEntity(),
            defaultConfig = nextConfigurationEntity(),
            theme = SelfPromotionTheme.MAIN.value,
            isPortrait = nextBoolean(),
            info = nextInfoEntity()
        ),
        images = null
    )
}

@TestOnly
fun Random.nextConfigurationEntity(): ConfigurationEntity {
    // daysDisplayed falls between 10 and 89, since nextInt excludes its upper bound. Layout is the
    // value of a random SelfPromotionLayout entry.
    return ConfigurationEntity(
        test = nextStringUrl(),
        surface = nextStringUrl(),
        layout = SelfPromotionLayout.values().random().value,
        killPassCategories = List(4) { nextString() },
        daysDisplayed = nextInt(10, 90)
    )
}

@TestOnly
fun Random.nextInfoEntity(): InfoEntity {
    // The arguments are positional: two random strings, then a random flag.
    return InfoEntity(nextString(), nextString(), nextBoolean())
}

/**
 *  Return a TextComponentEntity with random attributes
 */
@TestOnly
fun Random.nextTextComponentEntity(
    name: String? = nextString(15),
    config: List<SelfPromotionContentEntity.Content.Params.DynamicText.Format>? = List(5) {
        // Default arguments are evaluated on each call with the receiver, so every call gets five
        // fresh formats unless config is passed, possibly as null.
        nextDynamicTextFormat()
    }
) =
    TextComponentEntity(
        name = name,
        config = config,
        text = nextString()
    )

/**
 *  Return a CountdownComponentEntity with random attributes
 */
@TestOnly
fun Random.nextCountdownComponentEntity(
    name: String? = nextString(15),
    config: CountdownComponentEntity.CountdownConfigEntity? = nextCountdownConfigEntity()
) =
    CountdownComponentEntity(
        name = name,
        config = config,
        text = nextString(),
    )

/**
 *  Return a CountdownConfigEntity with random attributes
 */
@TestOnly
fun Random.nextCountdownConfigEntity() =
    CountdownComponentEntity.CountdownConfigEntity(
        text = nextString(),
        timerText = nextString(),
        eventDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).format(Calendar.getInstance().time)
    )

/**
 *  Return a CtaComponentEntity with random attributes
 */
@TestOnly
fun Random.nextCtaComponentEntity(
    name: String? = nextString(15),
    config: CtaComponentEntity.CtaConfigEntity? = nextCtaConfigEntity()
) =
    CtaComponentEntity(
        name = name,
        config = config,
        text = nextString()
    )

/**
 *  Return a CtaConfigEntity with random attributes
 */
@TestOnly
fun Random.nextCtaConfigEntity() =
    CtaComponentEntity.CtaConfigEntity(
        url = nextString(),
        template = SelfPromotionButtonStyle.values().random().styleName
    )

/**
 *  Return a ImageComponentEntity with random attributes
 */
@TestOnly
fun Random.nextImageComponentEntity(
    name: String? = nextString(15),
    config: ImageComponentEntity.ImageConfigEntity? = nextImageConfigEntity()
) =
    ImageComponentEntity(
        name = name,
        config = config,
        text = nextString()
    )

/**
 *  Return a ImageConfigEntity with random attributes
 */
@TestOnly
fun Random.nextImageConfigEntity() =
    ImageComponentEntity.ImageConfigEntity(
        imageUrl = nextStringUrl(),
        alt = nextString()
    )

/**
 * randomly generates the key for [ComponentEntity] (if key is cta : [CtaComponentEntity]  if text : [TextComponentEntity] ...)
 */
@TestOnly
fun nextComponentEntityKey(): String {
    // Uniform over the four keys that generateRandomEntity handles, using the default Random.
    return listOf(
        "text",
        "countdown",
        "cta",
        "image",
    ).random()
}

/**
 *  randomly generates [ComponentEntity] (if key is cta : [CtaComponentEntity]  if text : [TextComponentEntity] ...)
 */
@TestOnly
fun String.generateRandomEntity(): ComponentEntity {
    // Any other key, including a different case such as Cta, falls through to
    // UnsupportedComponentEntity. Each branch calls the default Random, so no caller-supplied
    // Random affects these values.
    return when (this) {
        "cta" -> Random.nextCtaComponentEntity()
        "text" -> Random.nextTextComponentEntity()
        "image" -> Random.nextImageComponentEntity()
        "countdown" -> Random.nextCountdownComponentEntity()
        else -> UnsupportedComponentEntity
    }
}
