/*
 * Builds Colors and Rules values for tests, with each random default drawn from the Random
 * receiver.
 */
package fr.ixvator.libraries.sponsoredcontentcore.entities

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextSponsoredContentColors(
    textColorHex: String = nextString(),
    backgroundColorHex: String = nextString(),
    highlightedTextColorHex: String = nextString(),
    highlightedBackgroundColorHex: String = nextString()
) = Colors(
    textColorHex = textColorHex,
    backgroundColorHex = backgroundColorHex,
    highlightedTextColorHex = highlightedTextColorHex,
    highlightedBackgroundColorHex = highlightedBackgroundColorHex
)

/**
 * Not every default is random: regex is null and keyboardType is EMAIL, so tests needing a pattern
 * or another keyboard must pass them; isMandatory is a coin flip, true on about half of calls.
 */
@TestOnly
fun Random.nextSponsoredContentRules(
    isMandatory: Boolean? = nextBoolean(),
    mandatoryMessage: String? = nextString(),
    regex: String? = null,
    regexMessage: String? = nextString(),
    keyboardType: KeyboardType? = KeyboardType.EMAIL
) = Rules(
    isMandatory = isMandatory,
    mandatoryMessage = mandatoryMessage,
    regex = regex,
    regexMessage = regexMessage,
    keyboardType = keyboardType
)
