/*
 * Builds Compose variants of ValraRenSectionModel sections, filled with values drawn from the
 * receiver Random, for test use as the TestOnly marks state. Each factory reads its values from
 * the same generator, so a seeded Random gives the same results when the calls come in the same
 * order. The header factory gets its logo through the logo factory, and the text sections take
 * their colors from nextSponsoredContentColors.
 */
package fr.ixvator.libraries.sponsoredcontentcore.entities

import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl

import kotlin.random.Random

import org.jetbrains.annotations.TestOnly

@TestOnly
internal fun Random.nextComposeValraRenSectionModelTitle() = ValraRenSectionModel.Compose.Title(
    text = nextString(10),
    colors = nextSponsoredContentColors()
)

@TestOnly
internal fun Random.nextComposeValraRenSectionModelBody() =
    ValraRenSectionModel.Compose.Body(
        text = nextString(10),
        colors = nextSponsoredContentColors()
    )

@TestOnly
internal fun Random.nextComposeValraRenSectionModelSubtitle() =
    ValraRenSectionModel.Compose.Subtitle(
        text = nextString(10),
        colors = nextSponsoredContentColors()
    )

@TestOnly
internal fun Random.nextComposeValraRenSectionModelHeader() =
    ValraRenSectionModel.Compose.Header(
        accountId = nextString(10),
        sponsorBrandName = nextString(),
        logo = nextComposeValraRenSectionModelLogo()
    )

@TestOnly
internal fun Random.nextComposeValraRenSectionModelLogo() =
    ValraRenSectionModel.Compose.Logo(
        logoUrl = nextStringUrl(),
        isClickable = nextBoolean()
    )

@TestOnly
internal fun Random.nextComposeValraRenSectionModelImage() =
    ValraRenSectionModel.Compose.Image(
        url = nextStringUrl()
    )

@TestOnly
internal fun Random.nextComposeValraRenSectionModelDescription() =
    ValraRenSectionModel.Compose.Title(
        text = nextString(10),
        colors = nextSponsoredContentColors()
    )

/**
 * Default arguments are evaluated on each call, left to right, and only for the arguments a caller
 * leaves out, so a test that fixes text skips that draw from the generator. The text argument
 * becomes the button's name.
 */
@TestOnly
internal fun Random.nextComposeValraRenSectionModelButton(
    text: String = nextString(10),
    colors: Colors = nextSponsoredContentColors(),
    url: String = nextStringUrl(),
) = ValraRenSectionModel.Compose.Linkable.Button(
    name = text,
    colors = colors,
    url = url
)

@TestOnly
internal fun Random.nextComposeValraRenSectionModelVideo() =
    ValraRenSectionModel.Compose.Video(
        url = nextString(10),
        placeholderImageUrl = nextString(10)
    )
