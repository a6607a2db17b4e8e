/*
 * Test builders for form section responses. The form builder fills text-like fields with
 * nextString(10) and URL fields with nextStringUrl. It nests one rule, a one-element option list
 * and a color, each made by its own builder on the same receiver.
 */
package fr.ixvator.libraries.pubcore.models

import fr.ixvator.libraries.sponsoredcontentcore.entities.KeyboardType
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Every field is nullable and can be passed as null to test missing data. Any argument that is
 * passed skips its random draw, so the later defaults get different values from a seeded receiver.
 */
@TestOnly
public fun Random.nextPubValraRenSectionFormResponse(
    type: String? = nextString(10),
    text: String? = nextString(10),
    urlText: String? = nextString(10),
    imageUrl: String? = nextStringUrl(),
    wideImageUrl: String? = nextStringUrl(),
    logoUrl: String? = nextStringUrl(),
    actionUrl: String? = nextStringUrl(),
    placeholder: String? = nextString(10),
    rules: PubValraRenSectionFormRuleResponse? = nextPubValraRenSectionFormRuleResponse(),
    options: List<PubValraRenSectionFormOptionResponse>? = listOf(nextPubValraRenSectionFormOptionResponse()),
    placementName: String? = nextString(10),
    color: PubValraRenSectionColorResponse? = nextPubValraRenSectionColorResponse(),
    identifier: String? = nextString(10),
    redirectionUrl: String? = nextStringUrl()
): PubValraRenSectionFormResponse = PubValraRenSectionFormResponse(
    type = type,
    text = text,
    urlText = urlText,
    imageUrl = imageUrl,
    wideImageUrl = wideImageUrl,
    logoUrl = logoUrl,
    actionUrl = actionUrl,
    placeholder = placeholder,
    rules = rules,
    options = options,
    placementName = placementName,
    color = color,
    identifier = identifier,
    redirectionUrl = redirectionUrl
)

/**
 * This builder is private, so a test that needs different or extra options must build
 * PubValraRenSectionFormOptionResponse itself and pass the list to the form builder.
 */
private fun Random.nextPubValraRenSectionFormOptionResponse(
    label: String = nextString(10),
    value: String = nextString(10)
): PubValraRenSectionFormOptionResponse = PubValraRenSectionFormOptionResponse(
    label = label,
    value = value
)

/**
 * keyboardType is the value of a randomly chosen KeyboardType entry. That pick uses Kotlin's
 * default Random, not the receiver, so it can change between runs even when the receiver is
 * seeded.
 */
@TestOnly
public fun Random.nextPubValraRenSectionFormRuleResponse(
    isMandatory: Boolean = nextBoolean(),
    errMandatory: String = nextString(),
    regex: String = nextString(),
    regexMessage: String = nextString(),
    keyboardType: String = KeyboardType.values().random().value
): PubValraRenSectionFormRuleResponse = PubValraRenSectionFormRuleResponse(
    isMandatory = isMandatory,
    errMandatory = errMandatory,
    regex = regex,
    regexMessage = regexMessage,
    keyboardType = keyboardType
)
