/*
 * Test helpers that build PubValraRenSectionResponse and its color response from a Random
 * receiver, with every field random by default and open to override per call. The section builder
 * calls the color, form and item builders to fill its nested defaults.
 */
package fr.ixvator.libraries.pubcore.models

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Defaults are evaluated left to right on the same Random, and only for omitted arguments, so with
 * a seeded Random, passing or reordering a parameter shifts every later drawn value. formulaire
 * and carousel default to one-element lists, while textButtonContent and buttonsCTA default to
 * null, so a default call builds no nested section responses.
 */
@TestOnly
public fun Random.nextPubValraRenSectionResponse(
    type: String? = nextString(10),
    text: String? = nextString(10),
    title: String? = nextString(10),
    secondaryText: String? = nextString(10),
    urlText: String? = nextString(10),
    imageUrl: String? = nextString(10),
    wideImageUrl: String? = nextString(10),
    isRoundedLogo: Boolean? = nextBoolean(),
    actionUrl: String? = nextString(10),
    logoUrl: String? = nextString(10),
    placeholderImageUrl: String? = nextString(10),
    placementName: String? = nextString(10),
    color: PubValraRenSectionColorResponse? = nextPubValraRenSectionColorResponse(),
    notificationText: String? = nextString(10),
    identifier: String? = nextString(10),
    formulaire: List<PubValraRenSectionFormResponse>? = listOf(
        nextPubValraRenSectionFormResponse()
    ),
    carousel: List<PubValraRenSectionItemResponse>? = listOf(
        nextPubValraRenSectionItemResponse()
    ),
    textButtonContent: List<PubValraRenSectionResponse>? = null,
    buttonsCTA: List<PubValraRenSectionResponse>? = null,
    formId: String? = nextString(10),
    locationsContentFilePath: String? = nextString(10),
    position: String? = nextString(10)
): PubValraRenSectionResponse {
    return PubValraRenSectionResponse(
        type = type,
        text = text,
        title = title,
        secondaryText = secondaryText,
        urlText = urlText,
        imageUrl = imageUrl,
        wideImageUrl = wideImageUrl,
        isRoundedLogo = isRoundedLogo,
        actionUrl = actionUrl,
        logoUrl = logoUrl,
        placeholderImageUrl = placeholderImageUrl,
        placementName = placementName,
        color = color,
        notificationText = notificationText,
        identifier = identifier,
        formulaire = formulaire,
        carousel = carousel,
        textButtonContent = textButtonContent,
        buttonsCTA = buttonsCTA,
        formId = formId,
        locationsContentFilePath = locationsContentFilePath,
        position = position
    )
}

/**
 * Unlike the section builder, every color field here is non-null and drawn with nextString's own
 * default arguments instead of an explicit 10.
 */
@TestOnly
public fun Random.nextPubValraRenSectionColorResponse(
    textColorHex: String = nextString(),
    backgroundColorHex: String = nextString(),
    highlightedTextColorHex: String = nextString(),
    highlightedBackgroundColorHex: String = nextString(),
): PubValraRenSectionColorResponse {
    return PubValraRenSectionColorResponse(
        textColorHex = textColorHex,
        backgroundColorHex = backgroundColorHex,
        highlightedTextColorHex = highlightedTextColorHex,
        highlightedBackgroundColorHex = highlightedBackgroundColorHex,
    )
}
