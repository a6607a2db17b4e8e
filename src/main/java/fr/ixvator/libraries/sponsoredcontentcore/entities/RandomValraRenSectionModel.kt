/*
 * Builds XML variants of ValraRenSectionModel sections with values drawn from the receiver Random,
 * matching the Compose factories field for field and adding Form, Map and Carousel builders. Every
 * function here is marked TestOnly. Nested models come from sibling factories: the header gets its
 * logo here, the form's default list comes from the form-model factories, and the carousel fills
 * its list with nextSponsoredCarouselMediaModel. Parameters with defaults let a test fix one field
 * and leave the rest random.
 */
package fr.ixvator.libraries.sponsoredcontentcore.entities

import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl

import kotlin.random.Random

import org.jetbrains.annotations.TestOnly

@TestOnly
internal fun Random.nextValraRenSectionModelTitle() =
    ValraRenSectionModel.XML.Title(
        text = nextString(10),
        colors = nextSponsoredContentColors()
    )

@TestOnly
internal fun Random.nextValraRenSectionModelBody() =
    ValraRenSectionModel.XML.Body(
        text = nextString(10),
        colors = nextSponsoredContentColors()
    )

@TestOnly
internal fun Random.nextValraRenSectionModelSubtitle() =
    ValraRenSectionModel.XML.Subtitle(
        text = nextString(10),
        colors = nextSponsoredContentColors()
    )

@TestOnly
internal fun Random.nextValraRenSectionModelHeader() =
    ValraRenSectionModel.XML.Header(
        accountId = nextString(10),
        sponsorBrandName = nextString(),
        logo = nextValraRenSectionModelLogo()
    )

@TestOnly
internal fun Random.nextValraRenSectionModelLogo() =
    ValraRenSectionModel.XML.Logo(
        logoUrl = nextStringUrl(),
        isClickable = nextBoolean()
    )

@TestOnly
internal fun Random.nextValraRenSectionModelImage() =
    ValraRenSectionModel.XML.Image(
        url = nextStringUrl()
    )

@TestOnly
internal fun Random.nextValraRenSectionModelDescription() =
    ValraRenSectionModel.XML.Title(
        text = nextString(10),
        colors = nextSponsoredContentColors()
    )

@TestOnly
internal fun Random.nextValraRenSectionModelButton(
    text: String = nextString(10),
    colors: Colors = nextSponsoredContentColors(),
    url: String = nextStringUrl(),
) = ValraRenSectionModel.XML.Linkable.Button(
    name = text,
    colors = colors,
    url = url
)

@TestOnly
internal fun Random.nextValraRenSectionModelVideo() =
    ValraRenSectionModel.XML.Video(
        url = nextString(10),
        placeholderImageUrl = nextString(10)
    )

/**
 * formSection is nullable, so a test can pass null or its own list. The default list holds six
 * form-model entries in a fixed order, and it is built before name and url are drawn, because
 * arguments are evaluated before the body runs.
 */
@TestOnly
internal fun Random.nextValraRenSectionModelForm(
    formSection: List<SponsoredSectionFormModel>? = listOf(
        nextSponsoredSectionFormModelTitle(),
        nextSponsoredSectionFormModelDescription(),
        nextSponsoredSectionFormModelInputText(),
        nextSponsoredSectionFormModelOpenInputText(),
        nextSponsoredSectionFormModelSpinner(),
        nextSponsoredSectionFormModelCheckbox(),
    )
) = ValraRenSectionModel.XML.Form(
    name = nextString(10),
    formSection = formSection,
    url = nextString(10)
)

/**
 * text and locationsContentFilePath accept null, so a test can build a map without them. colors
 * cannot be null.
 */
@TestOnly
internal fun Random.nextValraRenSectionModelMap(
    text: String? = nextString(),
    locationsContentFilePath: String? = nextString(),
    colors: Colors = nextSponsoredContentColors()
) = ValraRenSectionModel.XML.Map(
    text = text,
    locationsContentFilePath = locationsContentFilePath,
    colors = colors
)

/**
 * Unlike the sized carousel below, this draws nothing from the generator by default and yields a
 * carousel with an empty media list.
 */
@TestOnly
internal fun Random.nextValraRenSectionModelCarouselCustom(
    carouselMedias: List<SponsoredCarouselMediaModel> = emptyList()
) = ValraRenSectionModel.XML.Carousel(
    carouselMedias = carouselMedias
)

/**
 * nextInt(1, 10) excludes its upper bound, so the default list holds 1 to 9 media items and is
 * never empty. Passing 0 gives an empty list, and a negative size fails when the list is created.
 */
@TestOnly
internal fun Random.nextValraRenSectionModelCarousel(
    carouselMediasSize: Int = nextInt(1, 10)
) = ValraRenSectionModel.XML.Carousel(
    carouselMedias = List(size = carouselMediasSize) { nextSponsoredCarouselMediaModel() }
)
