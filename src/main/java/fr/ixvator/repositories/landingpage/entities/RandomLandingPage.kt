/*
 * Generates random landing-page entity trees for tests, as extensions on kotlin.random.Random.
 * nextLandingPageEntity is the entry point: it calls nextContent, which calls the section
 * builders. Those builders call shared leaf builders such as nextImageWithRule, nextLinkEntity and
 * nextRichText. Every builder that draws random values takes them from the same Random receiver,
 * so one generator drives the whole tree. Slugs, colors and positions are fixed literals, while
 * texts, URLs and tracking numbers are drawn at random. The slug list on the page must be kept in
 * step with the slugs hard-coded in each section builder.
 */
package fr.ixvator.repositories.landingpage.entities

import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextLandingPageEntity() = LandingPageEntity(
    infos = nextInformations(),
    path = "/evenement/vacances",
    label = "evenement",
    redirection = nextString(range = 20),
    metas = nextSeoContent(),
    tracking = nextLandingTracking(),
    content = nextContent(),
    slugs = listOf(
        "banner-0",
        "banner-1",
        "customer-review-0",
        "image-carrousel-0",
        "adview_carrousel-0",
        "image_text-0",
        "accordion-0",
        "title-0",
        "faq-0",
        "button-0",
    )
)

@TestOnly
fun Random.nextLandingTracking() = LandingTrackingEntity(
    targeting = nextString(range = 20),
    event = nextString(range = 20)
)

@TestOnly
fun Random.nextInformations() = LandingPageEntity.Informations(title = nextString(range = 20))

@TestOnly
fun Random.nextSeoContent() = LandingPageEntity.SeoContent(
    title = nextString(range = 20),
    description = nextString(range = 50)
)

/**
 * The banner list has two entries, one whose programmation is null and one with a schedule, so
 * both cases are covered. Every other section list holds a single element.
 */
fun Random.nextContent() = LandingPageEntity.Content(
    banner = listOf(
        nextBanner(),
        nextBannerWithProgrammation()
    ),
    customerReview = listOf(nextCustomerReviews()),
    carrousel = listOf(nextImageCarrousel()),
    adViewCarrousel = listOf(nextAdViewCarrousel()),
    imageText = listOf(nextImageText()),
    accordion = listOf(nextAccordion()),
    title = listOf(nextTitle()),
    faq = listOf(nextFaqEntity()),
    button = listOf(nextButtonEntity()),
)

@TestOnly
fun Random.nextAdViewCarrousel() = AdViewCarrouselEntity(
    slug = "adview_carrousel-0",
    picture = "landscape",
    backgroundColor = nextString(range = 15),
    text = nextString(range = 15),
    endpoint = nextStringUrl(),
    textColor = "#FFFFFF",
    search = nextSearchCriteria(),
    tracking = nextContentTrackingEntity()
)

@TestOnly
fun Random.nextContentTrackingEntity() = ContentTrackingEntity(
    listId = nextInt(until = 10_000),
    type = nextInt(until = 10_000),
    section = nextInt(until = 10_000)
)

@TestOnly
fun Random.nextRange(): AdViewCarrouselEntity.SearchCriteria.Range {
    // Drawing to from the range from up to 10000 keeps to at or above from. Since from is at most
    // 9999, the lower bound always stays below the upper one. For example, from 9999 forces to
    // 9999.
    val from = nextInt(until = 10_000)
    val to = nextInt(from, 10_000)
    return AdViewCarrouselEntity.SearchCriteria.Range(
        key = nextString(range = 15),
        from = from,
        to = to,
    )
}

@TestOnly
@SuppressWarnings("MagicNumbers")
fun Random.nextSearchCriteria() =  AdViewCarrouselEntity.SearchCriteria(
    category = 12,
    itemType = "offer",
    pages = nextInt(1, 10),
    sortBy = "relevance",
    ranges = listOf(nextRange()),
    params = listOf(nextSearchParam()),
    text = nextString(range = 10),
    locations = listOf(nextLocation())
)

@TestOnly
fun Random.nextSearchParam() = AdViewCarrouselEntity.SearchCriteria.SearchParam(
    key = nextString(),
    values = listOf(nextString(), nextString())
)

@TestOnly
fun Random.nextLocation() = AdViewCarrouselEntity.SearchCriteria.Location(
    woeid = 1,
    type = "department"
)

@TestOnly
fun Random.nextImageCarrousel() = ImageCarrouselEntity(
    slug = "image-carrousel-0",
    picture = "portrait",
    backgroundColor = nextString(range = 20),
    text = nextString(range = 20),
    textColor = "#FFFFFF",
    images = listOf(nextImage()),
    tracking = nextContentTrackingEntity()
)

/**
 * Position is 0 because the carrousel built by nextImageCarrousel holds only this one image.
 */
@TestOnly
fun Random.nextImage() = ImageCarrouselEntity.Image(
    text = nextString(range = 20),
    image = nextImageWithRule(),
    endpoint = nextStringUrl(),
    position = 0,
)

@TestOnly
fun Random.nextBanner() = BannerEntity(
    slug = "banner-0",
    backgroundColor = "#FFFFFF",
    image = nextImageWithRule(),
    icon = nextImageWithRule(),
    programmation = null,
    endpoint = "/deposer-annonce-gratuite"
)

@TestOnly
fun Random.nextBannerWithProgrammation() = BannerEntity(
    slug = "banner-1",
    backgroundColor = "#FFFFFF",
    image = nextImageWithRule(),
    icon = nextImageWithRule(),
    programmation = nextProgrammation(),
    endpoint = "/deposer-annonce-gratuite"
)

/**
 * This is not a Random extension: it returns the same fixed end timestamp on every call, so the
 * scheduled banner never varies between runs.
 */
fun nextProgrammation() = BannerEntity.Programmation(
    end = "2022-12-31T23:59:59+00:00"
)

@TestOnly
fun Random.nextCustomerReviews() = CustomerReviewEntity(
    slug = "customer-review-0",
    text = nextString(range = 20),
    backgroundColor = "#FFFFFF",
    reviews = listOf(nextReview())
)

@TestOnly
fun Random.nextReview() = CustomerReviewEntity.Review(
    userName = nextString(range = 20),
    comment = nextString(range = 50),
    picture = nextImageWithRule(),
    position = 0
)

@TestOnly
fun nextImageWithRule() = ImageWithRules(
    src = "https://images.example/api/v1/images/location-vacances-ete-banniere-texte.jpg",
    rules = listOf(
        ImageWithRules.Rule(
            rule = 1,
            size = "24x24"
        ),
        ImageWithRules.Rule(
            rule = 2,
            size = "48x48"
        ),
        ImageWithRules.Rule(
            rule = 3,
            size = "72x72"
        )
    ),
    extension = listOf("webp", "png", "jpeg", "jpg")
)

@TestOnly
fun Random.nextEditoEntity() = EditoContentEntity(
    slug = "customer-review-0",
    text = nextString(range = 20),
    textColor = "#FFFFFF",
    articles = listOf(nextEditoContentArticleEntity()),
    externalLink = nextLinkEntity()
)

@TestOnly
fun Random.nextLinkEntity() = LinkEntity(
    endpoint = nextStringUrl(true, false),
    text = nextString(range = 10)
)

@TestOnly
fun Random.nextEditoContentArticleEntity() = EditoContentEntity.EditoContentArticleEntity(
    position = 0,
    title = nextString(range = 20),
    description = nextString(range = 50),
    picture = nextImageWithRule(),
    date = nextString(range = 20),
    endpoint = nextStringUrl(false),
    category = nextString(range = 20),
)

@TestOnly
fun Random.nextImageText() = ImageTextEntity(
    slug = "image_text-0",
    title = nextString(range = 20),
    textColor = "#FFFFFF",
    contentPosition = "left",
    picturePosition = "top",
    picture = nextImageWithRule(),
    decorationLogo = nextImageWithRule(),
    description = nextString(range = 50),
    richText = listOf(nextRichText()),
    cta = nextLinkEntity()
)

@TestOnly
fun Random.nextAccordion() = AccordionEntity(
    slug = "accordion-0",
    title = nextString(range = 20),
    titleColor = "#FFFFFF",
    description = nextString(range = 50),
    richText = listOf(nextRichText()),
    allOpen = false
)

@TestOnly
fun Random.nextRichText() = RichTextEntity(
    text = nextString(range = 10),
    style = listOf("bold", "italic", "underline"),
    position = nextInt(),
    color = nextInt(),
    bullet = "tick",
    link = nextStringUrl(true, false)
)

@TestOnly
fun Random.nextTitle() = TitleEntity(
    slug = "title-0",
    title = nextString(range = 20),
    titleColor = "#FFFFFF",
    description = nextString(range = 50),
)

@TestOnly
fun Random.nextFaqEntity() = FaqEntity(
    slug = "faq-0",
    title = nextString(range = 20),
    titleColor = "#FFFFFF",
    richText = listOf(nextLinkEntity()),
    button = nextLinkEntity(),
)

@TestOnly
fun Random.nextButtonEntity() = ButtonEntity(
    slug = "button-0",
    endpoint = nextStringUrl(),
    text = nextString(range = 10)
)
