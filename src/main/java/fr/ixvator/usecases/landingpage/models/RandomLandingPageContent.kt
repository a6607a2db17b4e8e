/*
 * Builds random LandingPage fixtures for tests from a kotlin.random.Random. nextLandingPageContent
 * assembles the page from three builders: title, tracking and nextContent's block list. Each block
 * builder pairs fixed offer ids, colors and variants with random strings, ints and URLs. Nested
 * parts come from shared helpers such as nextImageWithRuleContent, nextLinkContent and
 * nextContentTracking.
 */
package fr.ixvator.usecases.landingpage.models

import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SortType
import fr.ixvator.core.search.nextCategory
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import java.util.Date
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextLandingPageContent(): LandingPage =
    LandingPage(
        informations = nextLandingPageInformations(),
        tracking = nextLandingPageTracking(),
        content = nextContent(),
    )

@TestOnly
fun Random.nextLandingPageInformations(): LandingPage.Informations {
    return LandingPage.Informations(
        title = nextString(20)
    )
}

@TestOnly
fun Random.nextLandingPageTracking() = LandingPage.Tracking(
    path = nextString(20),
    pageName = nextString(20)
)

/**
 * Returns exactly ten blocks in a fixed order, so each block type sits at a known index. The two
 * banners differ only in whether a programmation is set. nextEditoContent is not included here and
 * runs only when called directly.
 */
fun Random.nextContent(): List<Content> {
    return listOf(
        nextBannerContent(),
        nextBannerContentWithProgrammation(),
        nextCustomerReviewsContent(),
        nextImageCarrouselContent(),
        nextAdViewCarrouselContent(),
        nextImageTextContent(),
        nextAccordionContent(),
        nextTitleContent(),
        nextFaqContent(),
        nextButtonContent()
    )
}

/**
 * The literal offerId "banner-0", against "banner-1" below, tells the two banners apart. This one
 * has no programmation.
 */
@TestOnly
fun Random.nextBannerContent(): BannerContent {
    return BannerContent(
        offerId = "banner-0",
        color = "#FFFFFF",
        background = nextImageWithRuleContent(),
        logo = nextImageWithRuleContent(),
        bannerProgrammation = null,
        actionUrl = "/deposer-annonce-gratuite",
    )
}

@TestOnly
fun Random.nextBannerContentWithProgrammation(): BannerContent {
    return BannerContent(
        offerId = "banner-1",
        color = "#FFFFFF",
        background = nextImageWithRuleContent(),
        logo = nextImageWithRuleContent(),
        bannerProgrammation = nextBannerContentProgrammation(),
        actionUrl = "/deposer-annonce-gratuite",
    )
}

/**
 * Not a Random extension: endDate is the instant of the call, so results differ between calls and
 * are not driven by the seed.
 */
fun nextBannerContentProgrammation() = BannerContent.Programmation(
    endDate = Date()
)

@TestOnly
fun Random.nextCustomerReviewsContent(): CustomerReviewContent {
    return CustomerReviewContent(
        offerId = "customer-review-0",
        title = nextString(20),
        color = "#FFFFFF",
        reviews = listOf(nextReviewContent())
    )
}

@TestOnly
fun Random.nextReviewContent(): CustomerReviewContent.Review {
    return CustomerReviewContent.Review(
        comment = nextString(20),
        name = nextString(50),
        avatar = nextImageWithRuleContent(),
        rating = 0
    )
}

@TestOnly
fun nextImageWithRuleContent(): ImageWithRulesContent {
    return ImageWithRulesContent(
        src = "https://img.example/api/v1/images/sample-banner.jpg",
        rules = listOf(
            ImageWithRulesContent.Rule(from = 1, size = "24x24"),
            ImageWithRulesContent.Rule(from = 2, size = "48x48"),
            ImageWithRulesContent.Rule(from = 3, size = "72x72"),
        ),
        serverSideExportFormats = listOf("webp", "png", "jpeg", "jpg"),
    )
}

@TestOnly
fun Random.nextImageCarrouselContent(): ImageCarrouselContent {
    return ImageCarrouselContent(
        offerId = "image-carrousel-0",
        variant = "portrait",
        title = nextString(20),
        description = nextString(20),
        color = "#FFFFFF",
        images = listOf(nextImageContent()),
        tracking = nextContentTracking()
    )
}

@TestOnly
fun Random.nextImageContent() = ImageCarrouselContent.Image(
    description = nextString(20),
    image = nextImageWithRuleContent(),
    url = nextStringUrl(),
    rating = 0,
)

@TestOnly
fun Random.nextAdViewCarrouselContent(): AdViewCarrouselContent {
    return AdViewCarrouselContent(
        offerId = "adview_carrousel-0",
        variant = "portrait",
        title = nextString(15),
        description = nextString(15),
        link = nextStringUrl(),
        color = "#FFFFFF",
        searchCriteria = nextSearchCriteriaContent(),
        tracking = nextContentTracking()
    )
}

@TestOnly
fun Random.nextContentTracking(): ContentTracking {
    return ContentTracking(
        eventCategory = nextInt(10_000),
        eventAction = nextInt(10_000),
        eventLabel = nextInt(10_000),
    )
}

@TestOnly
fun Random.nextSearchCriteriaContent(): AdViewCarrouselContent.SearchCriteria {
    return AdViewCarrouselContent.SearchCriteria(
        limit = 12,
        category = nextCategory(),
        extras = null,
        unitsPack = nextInt(1, 10),
        sort = SortType.SORT_BY_DATE_ASCENDANT,
        rangeItems = mapOf(nextString(5) to nextRangeItem()),
        searchParams = mapOf(nextString(5) to nextSearchParamContent()),
        listId = nextString(10),
        locations = listOf(
            AdViewCarrouselContent.SearchCriteria.Location(
                locationType = AdViewCarrouselContent.SearchCriteria.Location.LocationType.Department,
                zipCode = 1,
            ),
        )
    )
}

@TestOnly
fun Random.nextRangeItem(): RangeItem {
    val first = nextInt(10_000)
    return RangeItem(first, nextInt(first, 10_000))
}

@TestOnly
fun Random.nextSearchParamContent(): List<String> =
    listOf(nextString(10), nextString(20))

@TestOnly
fun Random.nextImageTextContent(): ImageTextContent {
    return ImageTextContent(
        offerId = "image_text-0",
        title = nextString(20),
        color = "#FFFFFF",
        imagePositionLandscape = ImageTextContent.ImagePositionLandscape.Left,
        imagePositionPortrait = ImageTextContent.ImagePositionPortrait.Top,
        imageSmall = nextImageWithRuleContent(),
        imageLarge = nextImageWithRuleContent(),
        content = nextString(50),
        richTextContents = listOf(nextRichTextContent()),
        link = nextLinkContent()
    )
}

@TestOnly
fun Random.nextAccordionContent(): AccordionContent {
    return AccordionContent(
        offerId = "accordion-0",
        title = nextString(20),
        color = "#FFFFFF",
        description = nextString(50),
        richTextContents = listOf(nextRichTextContent()),
        isOpened = false
    )
}

@TestOnly
fun Random.nextRichTextContent(): RichTextContent {
    return RichTextContent(
        content = nextString(),
        fontStyles = listOf(
            RichTextContent.FontStyle.Bold,
            RichTextContent.FontStyle.Italic,
            RichTextContent.FontStyle.Underline
        ),
        spaces = nextInt(),
        indent = nextInt(),
        bulletType = RichTextContent.BulletType.Tick,
        link = nextStringUrl(includePath = true, includeQuery = false)
    )
}

@TestOnly
fun Random.nextTitleContent(): TitleContent {
    return TitleContent(
        offerId = "title-0",
        title = nextString(20),
        color = "#FFFFFF",
        description = nextString(50)
    )
}

@TestOnly
fun Random.nextEditoContent(): EditoContent {
    return EditoContent(
        offerId = "customer-review-0",
        title = nextString(20),
        color = "#FFFFFF",
        articles = listOf(nextEditoContentArticle()),
        seeAllButton = nextLinkContent()
    )
}

@TestOnly
fun Random.nextEditoContentArticle(variant: String = "small"): EditoContent.EditoContentArticle {
    return EditoContent.EditoContentArticle(
        rating = 0,
        title = nextString(20),
        description = nextString(50),
        image = nextImageWithRuleContent(),
        variant = variant,
        link = nextLinkContent()
    )
}

@TestOnly
fun Random.nextFaqContent(): FaqContent {
    return FaqContent(
        offerId = "faq-0",
        title = nextString(20),
        color = "#FFFFFF",
        faqItems = listOf(nextLinkContent()),
        link = nextLinkContent()
    )
}

@TestOnly
fun Random.nextLinkContent(): LinkContent {
    return LinkContent(
        linkTo = nextStringUrl(includePath = true, includeQuery = false),
        text = nextString(15),
    )
}

@TestOnly
fun Random.nextButtonContent(): ButtonContent {
    return ButtonContent(
        offerId = "button-0",
        link = nextLinkContent()
    )
}
