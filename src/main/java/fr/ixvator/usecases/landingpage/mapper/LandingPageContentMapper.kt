/*
 * Converts a landing-page entity tree from the repository into the use-case LandingPage model.
 * toLandingPageContent gathers each block type into one map keyed by orderId, then walks the
 * entity's order list to lay the blocks out in that order. Each block's toContent extension copies
 * its fields and turns a missing required value into an IllegalArgumentException through
 * requireNotNull. Small lookup functions map string codes (ad type, sort, positions, fonts,
 * bullets, location type) to enums, most with a fallback. End dates are parsed as UTC, and a parse
 * failure is logged and becomes null.
 */
package fr.ixvator.usecases.landingpage.mapper

import com.fenlelia.libraries.logger.logger
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SortType
import fr.ixvator.repositories.landingpage.entities.AccordionEntity
import fr.ixvator.repositories.landingpage.entities.AdViewCarrouselEntity
import fr.ixvator.repositories.landingpage.entities.BannerEntity
import fr.ixvator.repositories.landingpage.entities.ButtonEntity
import fr.ixvator.repositories.landingpage.entities.ContentTrackingEntity
import fr.ixvator.repositories.landingpage.entities.CustomerReviewEntity
import fr.ixvator.repositories.landingpage.entities.EditoContentEntity
import fr.ixvator.repositories.landingpage.entities.FaqEntity
import fr.ixvator.repositories.landingpage.entities.ImageCarrouselEntity
import fr.ixvator.repositories.landingpage.entities.ImageTextEntity
import fr.ixvator.repositories.landingpage.entities.ImageWithRules
import fr.ixvator.repositories.landingpage.entities.LandingPageEntity
import fr.ixvator.repositories.landingpage.entities.LandingTrackingEntity
import fr.ixvator.repositories.landingpage.entities.LinkEntity
import fr.ixvator.repositories.landingpage.entities.RichTextEntity
import fr.ixvator.repositories.landingpage.entities.TitleEntity
import fr.ixvator.usecases.landingpage.models.AccordionContent
import fr.ixvator.usecases.landingpage.models.AdViewCarrouselContent
import fr.ixvator.usecases.landingpage.models.BannerContent
import fr.ixvator.usecases.landingpage.models.ButtonContent
import fr.ixvator.usecases.landingpage.models.Content
import fr.ixvator.usecases.landingpage.models.ContentTracking
import fr.ixvator.usecases.landingpage.models.CustomerReviewContent
import fr.ixvator.usecases.landingpage.models.EditoContent
import fr.ixvator.usecases.landingpage.models.FaqContent
import fr.ixvator.usecases.landingpage.models.ImageCarrouselContent
import fr.ixvator.usecases.landingpage.models.ImageTextContent
import fr.ixvator.usecases.landingpage.models.ImageWithRulesContent
import fr.ixvator.usecases.landingpage.models.LandingPage
import fr.ixvator.usecases.landingpage.models.LinkContent
import fr.ixvator.usecases.landingpage.models.RichTextContent
import fr.ixvator.usecases.landingpage.models.TitleContent
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The builder puts block types in a fixed sequence, banners first and buttons last, so if two
 * blocks share an orderId the later type overwrites the earlier one. The final content list
 * follows order and skips ids that have no block: for order [a, b, c] with blocks only for a and
 * c, the content is [a, c]. Informations, tracking and order must be non-null.
 */
fun LandingPageEntity.toLandingPageContent(): LandingPage =
    buildMap<String, Content> {
        // A null content leaves the map empty, so every id in order is skipped and the page has no
        // blocks.
        content?.also { landingPage ->
            landingPage.banners?.forEach {
                // A null element in the list, a null orderId or a null converted block throws
                // here, so one bad block fails the whole page.
                put(requireNotNull(it?.orderId), requireNotNull(it?.toContent()))
            }
            landingPage.customerReviews?.forEach {
                put(requireNotNull(it?.orderId), requireNotNull(it?.toContent()))
            }
            landingPage.imageCarrousels?.forEach {
                put(requireNotNull(it?.orderId), requireNotNull(it?.toContent()))
            }
            landingPage.adviewCarrousels?.forEach {
                put(requireNotNull(it?.orderId), requireNotNull(it?.toContent()))
            }
            landingPage.editoContents?.forEach {
                put(requireNotNull(it?.orderId), requireNotNull(it?.toContent()))
            }
            landingPage.imageTexts?.forEach {
                put(requireNotNull(it?.orderId), requireNotNull(it?.toContent()))
            }
            landingPage.accordions?.forEach {
                put(requireNotNull(it?.orderId), requireNotNull(it?.toContent()))
            }
            landingPage.titles?.forEach {
                put(requireNotNull(it?.orderId), requireNotNull(it?.toContent()))
            }
            landingPage.faqs?.forEach {
                put(requireNotNull(it?.orderId), requireNotNull(it?.toContent()))
            }
            landingPage.buttons?.forEach {
                // ButtonEntity.toContent does not check orderId itself, so this requireNotNull on
                // it?.orderId is the check for buttons.
                put(requireNotNull(it?.orderId), requireNotNull(it?.toContent()))
            }
        }
    }.let { contentMap ->
        LandingPage(
            informations = requireNotNull(informations?.toLandingInformations()),
            tracking = requireNotNull(tracking?.toLandingTracking()),
            content = requireNotNull(order).mapNotNull { orderId ->
                contentMap[orderId]
            }
        )
    }

/**
 * The title is required, and a null title throws.
 */
fun LandingPageEntity.Informations.toLandingInformations() =
    LandingPage.Informations(
        title = requireNotNull(title)
    )

/**
 * Both path and pageName are required.
 */
fun LandingTrackingEntity.toLandingTracking() =
    LandingPage.Tracking(
        path = requireNotNull(path),
        pageName = requireNotNull(pageName)
    )

/**
 * Only orderId and searchCriteria are required here; tracking stays null when absent.
 */
fun AdViewCarrouselEntity.toContent() =
    AdViewCarrouselContent(
        orderId = requireNotNull(orderId),
        variant = variant,
        title = title,
        subtitle = subtitle,
        linkTo = linkTo,
        backgroundColor = backgroundColor,
        searchCriteria = requireNotNull(searchCriteria?.toSearchCriteria()),
        tracking = tracking?.toContentTracking()
    )

fun ContentTrackingEntity.toContentTracking() =
    ContentTracking(
        categoryId = categoryId,
        subCategoryId = subCategoryId,
        step = step
    )

/**
 * Category is converted with toInt and must be present. Null ranges and null searchParams become
 * empty maps, and null locations become an empty list.
 */
fun AdViewCarrouselEntity.SearchCriteria.toSearchCriteria() =
    AdViewCarrouselContent.SearchCriteria(
        category = requireNotNull(category?.toInt()),
        adType = adType?.toAdType(),
        limitAds = limitAds,
        sortType = sortBy?.toSortType(),
        ranges = ranges?.let { toRanges(it) } ?: emptyMap(),
        searchParams = searchParams?.associate {
            // associate keeps the last entry when two params share a searchName. A null param, a
            // null name, a null value list or any null value throws.
            requireNotNull(it?.searchName) to requireNotNull(it?.searchValues?.map { value ->
                requireNotNull(value)
            })
        }.orEmpty(),
        keywords = keywords,
        locations = locations?.mapNotNull { it?.toContent() }.orEmpty()
    )

/**
 * A null element or a null name throws. When names repeat, the last range wins, so
 * [{price,1,5},{price,2,9}] gives price to RangeItem(2, 9). min and max pass through unchanged,
 * including null.
 */
fun toRanges(ranges: List<AdViewCarrouselEntity.SearchCriteria.Range?>): Map<String, RangeItem> =
    ranges.associate {
        val name = requireNotNull(it?.name)
        name to RangeItem(
            min = it?.min,
            max = it?.max
        )
    }

/**
 * Only the exact string "department_near" selects DepartmentNear; null or any other value falls
 * back to Department.
 */
fun AdViewCarrouselEntity.SearchCriteria.Location.toContent() =
    AdViewCarrouselContent.SearchCriteria.Location(
        type = when (type) {
            "department" -> AdViewCarrouselContent.SearchCriteria.Location.LocationType.Department
            "department_near" -> AdViewCarrouselContent.SearchCriteria.Location.LocationType.DepartmentNear
            else -> AdViewCarrouselContent.SearchCriteria.Location.LocationType.Department
        },
        departmentId = departmentId
    )

/**
 * Matching ignores case and looks for substrings, and "offer" is tested first. So "OFFER_DEMAND"
 * gives OFFER, "Demand" gives APPLICATION, and anything else also gives OFFER.
 */
fun String.toAdType() =
    when {
        this.lowercase().contains("offer") -> OldAdType.OFFER
        this.lowercase().contains("demand") -> OldAdType.APPLICATION
        else -> OldAdType.OFFER
    }

/**
 * Branch order decides overlaps. "date" is tested before "price", so "price_by_date" gives date
 * ascending. "PRICE_DESCENDANT" gives price descending. A string that mentions neither gives
 * relevance.
 */
fun String.toSortType() =
    when {
        this.lowercase().contains("date") && this.lowercase().contains("descendant") -> SortType.SORT_BY_DATE_DESCENDANT
        this.lowercase().contains("date") -> SortType.SORT_BY_DATE_ASCENDANT
        this.lowercase().contains("price") && this.lowercase().contains("descendant") -> SortType.SORT_BY_PRICE_DESCENDANT
        this.lowercase().contains("price") -> SortType.SORT_BY_PRICE_ASCENDANT
        else -> SortType.SORT_BY_RELEVANCE
    }

/**
 * variant and images are required, and each image element must convert; one null image throws.
 */
fun ImageCarrouselEntity.toContent() =
    ImageCarrouselContent(
        orderId = requireNotNull(orderId),
        variant = requireNotNull(variant),
        title = title,
        subtitle = subtitle,
        backgroundColor = backgroundColor,
        images = requireNotNull(images?.map { requireNotNull(it?.toImageContent()) }),
        tracking = tracking?.toContentTracking()
    )

/**
 * The nested image and a numeric order are required, while title and linkTo may be null.
 */
fun ImageCarrouselEntity.Image.toImageContent() =
    ImageCarrouselContent.Image(
        title = title,
        image = requireNotNull(image?.toImageWithRuleContent()),
        linkTo = linkTo,
        order = requireNotNull(order?.toInt())
    )

/**
 * A null reviews list or any null review throws.
 */
fun CustomerReviewEntity.toContent() =
    CustomerReviewContent(
        orderId = requireNotNull(orderId),
        title = title,
        backgroundColor = backgroundColor,
        reviews = requireNotNull(reviews?.map { requireNotNull(it?.toReviewContent()) })
    )

/**
 * Title, content and order are required; userImage is optional.
 */
fun CustomerReviewEntity.Review.toReviewContent() =
    CustomerReviewContent.Review(
        title = requireNotNull(title),
        content = requireNotNull(content),
        userImage = userImage?.toImageWithRuleContent(),
        order = requireNotNull(order?.toInt())
    )

/**
 * rules is mapped directly with no null handling, unlike the nullable lists elsewhere.
 */
fun ImageWithRules.toImageWithRuleContent() =
    ImageWithRulesContent(
        url = url,
        rules = rules.map { it.toRuleContent() },
        extensions = extensions
    )

fun ImageWithRules.Rule.toRuleContent() =
    ImageWithRulesContent.Rule(
        densityOrder = densityOrder,
        value = value
    )

/**
 * Both landscape and portrait images are required. A missing programmation gives null rather than
 * an error.
 */
fun BannerEntity.toContent() =
    BannerContent(
        orderId = requireNotNull(orderId),
        backgroundColor = backgroundColor,
        imageLandscape = requireNotNull(imageLandscape?.toImageWithRuleContent()),
        imagePortrait = requireNotNull(imagePortrait?.toImageWithRuleContent()),
        programmation = programmation?.toProgrammationContent(),
        linkTo = linkTo
    )

/**
 * The end date goes through toLandingDate, so a bad date becomes null instead of throwing.
 */
fun BannerEntity.Programmation.toProgrammationContent() =
    BannerContent.Programmation(endDate = toLandingDate(endDate))


/**
 * Returns null for a null input or a ParseException. A new formatter is built on every call, so no
 * formatter instance is shared between calls.
 */
fun toLandingDate(endDate: String?): Date? {
    var date: Date? = null
    if (endDate != null) {
        // The pattern has no zone or milliseconds, so the text is read as UTC wall time. Both
        // SimpleDateFormat's default lenient mode and DateFormat.parse's reading from the start of
        // the string apply, so trailing text after the seconds does not cause a failure.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        try {
            date = format.parse(endDate)
        } catch (error: ParseException) {
            // The error is only reported and the date stays null, so callers see a missing end
            // date rather than an exception.
            logger.report(error)
        }
    }
    return date
}

/**
 * A null articles list becomes empty, but a null article or a failed article conversion throws.
 */
fun EditoContentEntity.toContent() =
    EditoContent(
        orderId = requireNotNull(orderId),
        title = title,
        backgroundColor = backgroundColor,
        articles = articles?.map { requireNotNull(it?.toEditoContentArticle()) }
            .orEmpty(),
        cta = cta?.toCTAContent()
    )

/**
 * The entity's text becomes linkText; the same mapping is used by LinkEntity.toContent.
 */
fun LinkEntity.toCTAContent() =
    LinkContent(
        linkTo = linkTo,
        linkText = text
    )

/**
 * order, title and variant are required. A LinkContent is always built, even when both linkTo and
 * linkText are null.
 */
fun EditoContentEntity.EditoContentArticleEntity.toEditoContentArticle() =
    EditoContent.EditoContentArticle(
        order = requireNotNull(order?.toInt()),
        title = requireNotNull(title),
        content = content,
        image = image?.toImageWithRuleContent(),
        variant = requireNotNull(variant),
        link = LinkContent(
            linkTo = linkTo,
            linkText = linkText
        )
    )

/**
 * The image and content are required. Null or unrecognised positions fall back through the two
 * helpers below, and null richTexts entries are dropped.
 */
fun ImageTextEntity.toContent() =
    ImageTextContent(
        orderId = requireNotNull(orderId),
        title = title,
        backgroundColor = backgroundColor,
        imagePositionLandscape = toImagePositionLandscpae(imagePositionLandscape),
        imagePositionPortrait = toImagePositionPortrait(imagePositionPortrait),
        image = requireNotNull(image?.toImageWithRuleContent()),
        logo = logo?.toImageWithRuleContent(),
        content = requireNotNull(content),
        richTexts = richTexts?.mapNotNull { it?.toContent() }.orEmpty(),
        cta = cta?.toContent()
    )

/**
 * Null or any value other than "right" gives Left.
 */
fun toImagePositionLandscpae(imagePosition: String?) =
    when (imagePosition) {
        "left" -> ImageTextContent.ImagePositionLandscape.Left
        "right" -> ImageTextContent.ImagePositionLandscape.Right
        else -> ImageTextContent.ImagePositionLandscape.Left
    }

/**
 * The fallback is Bottom, so null and any unknown value give the same result as "bottom".
 */
fun toImagePositionPortrait(imagePosition: String?) =
    when (imagePosition) {
        "top" -> ImageTextContent.ImagePositionPortrait.Top
        "bottom" -> ImageTextContent.ImagePositionPortrait.Bottom
        else -> ImageTextContent.ImagePositionPortrait.Bottom
    }

/**
 * A missing isOpen is treated as closed.
 */
fun AccordionEntity.toContent() =
    AccordionContent(
        orderId = requireNotNull(orderId),
        title = title,
        backgroundColor = backgroundColor,
        content = requireNotNull(content),
        richTexts = richTexts?.mapNotNull { it?.toContent() }.orEmpty(),
        isOpen = isOpen ?: false
    )

/**
 * Unknown or null font style strings map to null and are dropped, so ["bold","shadow"] gives
 * [Bold]. An unknown bulletType gives None.
 */
fun RichTextEntity.toContent() =
    RichTextContent(
        text = text,
        fontStyles = fontStyles?.mapNotNull { fontStyleStr ->
            toFontStyleContent(fontStyleStr)
        }.orEmpty(),
        nbBreaklines = nbBreaklines,
        nbTabs = nbTabs,
        bulletType = toBulletType(bulletType),
        link = link
    )

/**
 * Returns null for anything other than the three exact lowercase names, which lets the caller's
 * mapNotNull discard it.
 */
fun toFontStyleContent(fontStyle: String?) =
    when (fontStyle) {
        "bold" -> RichTextContent.FontStyle.Bold
        "italic" -> RichTextContent.FontStyle.Italic
        "underline" -> RichTextContent.FontStyle.Underline
        else -> null
    }

/**
 * Matching is exact and case-sensitive, so "Bullet" gives None.
 */
fun toBulletType(bulletType: String?) =
    when (bulletType) {
        "bullet" -> RichTextContent.BulletType.Bullet
        "number" -> RichTextContent.BulletType.Number
        "tick" -> RichTextContent.BulletType.Tick
        else -> RichTextContent.BulletType.None
    }

/**
 * Only orderId is required; the title and content are copied as they are.
 */
fun TitleEntity.toContent() =
    TitleContent(
        orderId = requireNotNull(orderId),
        title = title,
        backgroundColor = backgroundColor,
        content = content
    )

/**
 * links is mapped without filtering, so null entries stay null in faqQueries and a null links list
 * gives null, not an empty list.
 */
fun FaqEntity.toContent() =
    FaqContent(
        orderId = requireNotNull(orderId),
        title = title,
        backgroundColor = backgroundColor,
        faqQueries = links?.map { it?.toContent() },
        cta = cta?.toCTAContent()
    )

/**
 * The entity's link and label become the CTA's linkTo and linkText.
 */
fun ButtonEntity.toContent() =
    ButtonContent(
        orderId = orderId,
        cta = LinkContent(
            linkTo = link,
            linkText = label
        )
    )

/**
 * Same field mapping as toCTAContent; FaqEntity uses it for each query link.
 */
fun LinkEntity.toContent() =
    LinkContent(
        linkTo = linkTo,
        linkText = text
    )
