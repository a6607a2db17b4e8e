/*
 * Converts landing-page use-case models into the UI models of the landing design library.
 * LandingPage.toUIModel is the entry point: it maps the page informations and tracking, then sends
 * each content block by its type to a matching toUIModel, passing the ImageDensity down to the
 * blocks that carry images. Image fields go through parseSafelyUriWithYamsRule, which picks a rule
 * name for the density plus a file-extension suffix and appends them as a "rule" query parameter.
 * Plain links go through parseSafelyUri, which returns null instead of throwing. All functions are
 * stateless top-level functions, so they can be called in any order.
 */
package fr.ixvator.features.landingpage.mapper

import android.net.Uri
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.libraries.landingdesign.model.AccordionModel
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.libraries.landingdesign.model.ArticleVariant
import fr.ixvator.libraries.landingdesign.model.Banner
import fr.ixvator.libraries.landingdesign.model.ButtonModel
import fr.ixvator.libraries.landingdesign.model.ContentTrackingModel
import fr.ixvator.libraries.landingdesign.model.CustomerReviewCarouselModel
import fr.ixvator.libraries.landingdesign.model.CustomerReviewModel
import fr.ixvator.libraries.landingdesign.model.EditoContentModel
import fr.ixvator.libraries.landingdesign.model.FaqModel
import fr.ixvator.libraries.landingdesign.model.ImageCarouselModel
import fr.ixvator.libraries.landingdesign.model.ImageModel
import fr.ixvator.libraries.landingdesign.model.ImageTextModel
import fr.ixvator.libraries.landingdesign.model.ImageVariant
import fr.ixvator.libraries.landingdesign.model.LandingPageModel
import fr.ixvator.libraries.landingdesign.model.LinkModel
import fr.ixvator.libraries.landingdesign.model.RichTextModel
import fr.ixvator.libraries.landingdesign.model.TitleModel
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import fr.ixvator.usecases.landingpage.models.AccordionContent
import fr.ixvator.usecases.landingpage.models.AdViewCarrouselContent
import fr.ixvator.usecases.landingpage.models.BannerContent
import fr.ixvator.usecases.landingpage.models.ButtonContent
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
import kotlinx.collections.immutable.toImmutableList

/**
 * mapNotNull keeps the source order of content blocks; any block whose type matches no branch
 * yields null and is dropped rather than failing the whole page.
 */
fun LandingPage.toUIModel(imageDensity: ImageDensity) = LandingPageModel(
    informations = informations.toInformationsModel(),
    tracking = tracking.toUIModel(),
    listOfContent = this.content.mapNotNull { output ->
        when (output) {
            is ButtonContent -> output.toUIModel()
            is TitleContent -> output.toUIModel()
            is BannerContent -> output.toUIModel(imageDensity)
            is FaqContent -> output.toUIModel()
            is EditoContent -> output.toUIModel(imageDensity)
            is AdViewCarrouselContent -> output.toUIModel()
            is AccordionContent -> output.toUIModel()
            is ImageCarrouselContent -> output.toUIModel(imageDensity)
            is ImageTextContent -> output.toUIModel(imageDensity)
            is CustomerReviewContent -> output.toUIModel(imageDensity)
            // Unknown content types are skipped
            else -> null
        }
    }
)

fun LandingPage.Informations.toInformationsModel() = LandingPageModel.Informations(this.title)

fun LandingPage.Tracking.toUIModel() = LandingPageModel.Tracking(
    path = path,
    pageName = pageName
)

/**
 * The search request is built even when searchCriteria is null, in which case it keeps
 * SearchRequestModel defaults; limitToShow falls back to 10 when either searchCriteria or its
 * limitAds is null.
 */
fun AdViewCarrouselContent.toUIModel() = AdCarouselModel(
    orderId = this.orderId,
    variant = toUIImageVariant(this.variant),
    title = this.title,
    subtitle = this.subtitle,
    link = parseSafelyUri(this.linkTo),
    landingTheme = LandingTheme.fromValue(this.backgroundColor),
    searchRequestModel = toSearchRequest(this.searchCriteria),
    limitToShow = this.searchCriteria?.limitAds ?: 10,
    tracking = this.tracking?.toUIModel(),
)

/**
 * Landscape and portrait images are resolved independently, so either may be null when no rule
 * matches the density or no extension is listed.
 */
fun BannerContent.toUIModel(imageDensity: ImageDensity) = Banner(
    orderId = this.orderId,
    theme = LandingTheme.fromValue(this.backgroundColor),
    urlImageLandscape = parseSafelyUriWithYamsRule(this.imageLandscape, imageDensity),
    urlImagePortrait = parseSafelyUriWithYamsRule(this.imagePortrait, imageDensity),
    programmation = this.programmation?.toProgrammationUI(),
    link = parseSafelyUri(this.linkTo)
)

fun BannerContent.Programmation.toProgrammationUI() = Banner.Programmation(
    endDate = this.endDate
)

/**
 * Reviews keep their source order and are copied into an immutable list; a review's userImage is
 * null when it is absent or cannot be resolved.
 */
fun CustomerReviewContent.toUIModel(imageDensity: ImageDensity) = CustomerReviewCarouselModel(
    orderId = this.orderId,
    title = this.title,
    theme = LandingTheme.fromValue(this.backgroundColor),
    listOfReviews = this.reviews.map { it.toUIModel(imageDensity) }.toImmutableList()
)

fun ImageCarrouselContent.toUIModel(imageDensity: ImageDensity) = ImageCarouselModel(
    orderId = this.orderId,
    variant = toUIImageVariant(this.variant),
    title = this.title,
    subtitle = this.subtitle,
    landingTheme = LandingTheme.fromValue(this.backgroundColor),
    listOfImages = toImages(this.images, imageDensity),
    tracking = this.tracking?.toUIModel()
)

fun EditoContent.toUIModel(imageDensity: ImageDensity) = EditoContentModel(
    orderId = this.orderId,
    title = this.title,
    theme = LandingTheme.fromValue(this.backgroundColor),
    list = this.articles.map { it.toUIModel(imageDensity) },
    cta = this.cta?.toUIModel()
)

/**
 * Only linkTo passes through parseSafelyUri; the text is copied unchanged even when the link comes
 * out null.
 */
fun LinkContent.toUIModel() = LinkModel(
    link = parseSafelyUri(this.linkTo),
    text = this.text
)

/**
 * Every image yields one ImageModel in the same order; an image whose URL cannot be built keeps
 * its entry with a null imageUrl.
 */
fun toImages(images: List<ImageCarrouselContent.Image>, imageDensity: ImageDensity) = images.map { content ->
    content.toUIImage(imageDensity)
}

fun ImageCarrouselContent.Image.toUIImage(imageDensity: ImageDensity) = ImageModel(
    text = this.title,
    imageUrl = parseSafelyUriWithYamsRule(this.image, imageDensity),
    landingUrl = parseSafelyUri(this.linkTo)
)

fun CustomerReviewContent.Review.toUIModel(imageDensity: ImageDensity) = CustomerReviewModel(
    title = this.title,
    content = this.content,
    userImage = this.userImage?.let { parseSafelyUriWithYamsRule(it, imageDensity) }
)

/**
 * The variant string is mapped by toUIArticleVariant, so a null or unrecognised value gives SMALL.
 */
fun EditoContent.EditoContentArticle.toUIModel(imageDensity: ImageDensity) = EditoContentModel.EditoContentArticleModel(
    title = this.title,
    content = this.content,
    image = this.image?.let { parseSafelyUriWithYamsRule(it, imageDensity) },
    variant = toUIArticleVariant(this.variant),
    link = this.link?.toUIModel()
)

/**
 * Always returns a fresh SearchRequestModel; when searchCriteria is null, no field is overwritten.
 */
fun toSearchRequest(searchCriteria: AdViewCarrouselContent.SearchCriteria?): SearchRequestModel {
    val searchRequestModel = SearchRequestModel()
    searchCriteria?.let { criteria ->
        searchRequestModel.category = criteria.category
        searchRequestModel.adType = criteria.adType
        // A missing sort order defaults to newest first by date.
        searchRequestModel.sortType = criteria.sortBy ?: SortType.SORT_BY_DATE_DESCENDANT
        searchRequestModel.rangeFilters = criteria.ranges
        searchRequestModel.enumFilters = criteria.searchParams
        searchRequestModel.keywords = criteria.keywords
        // Each location becomes a Department with an empty countryId and a null areaId, and
        // departmentId is turned into a string. For example, departmentId 75 with type
        // DepartmentNear gives department "75" and isDepartmentsNearby true; any other type gives
        // false.
        searchRequestModel.locations = criteria.locations.map { location ->
            LocationModel.Department(
                countryId = "",
                areaId = null,
                department = location.departmentId.toString(),
                isDepartmentsNearby = location.type == AdViewCarrouselContent.SearchCriteria.Location.LocationType.DepartmentNear
            )
        }.toMutableList()
    }
    return searchRequestModel
}

fun ContentTracking.toUIModel() = ContentTrackingModel(
    categoryId = this.categoryId,
    subCategoryId = this.subCategoryId,
    step = this.step
)

/**
 * Matching is exact and case-sensitive, so only "square" changes the result: null, "portrait",
 * "Square" or anything else all give PORTRAIT.
 */
fun toUIImageVariant(variant: String?) = when (variant) {
    "portrait" -> ImageVariant.PORTRAIT
    "square" -> ImageVariant.SQUARE
    else -> ImageVariant.PORTRAIT
}

/**
 * Only the exact string "landscape" gives LANDSCAPE; null and every other value give SMALL.
 */
fun toUIArticleVariant(variant: String?) = when (variant) {
    "small" -> ArticleVariant.SMALL
    "landscape" -> ArticleVariant.LANDSCAPE
    else -> ArticleVariant.SMALL
}

/**
 * The plain content string becomes accordionOfficialTitle, while richContent entries are mapped in
 * order into the accordion body.
 */
fun AccordionContent.toUIModel() = AccordionModel(
    orderId = this.orderId,
    title = this.title,
    theme = LandingTheme.fromValue(this.backgroundColor),
    accordionOfficialTitle = this.content,
    accordionContent = this.richContent.map { it.toUIModel() },
    isOpenByDefault = this.isOpen
)

/**
 * Font styles and the bullet type are mapped through the exhaustive converters below; the link
 * becomes null when parsing throws.
 */
fun RichTextContent.toUIModel() = RichTextModel(
    text = this.text,
    fontStyles = this.fontStyles.map { toFontStyleContent(it) },
    nbBreaklines = this.nbBreaklines,
    nbTabs = this.nbTabs,
    bulletType = toBulletType(this.bulletType),
    link = parseSafelyUri(this.link)
)

/**
 * The when has no else branch, so adding a FontStyle constant on the use-case side stops
 * compilation until it is mapped here.
 */
fun toFontStyleContent(fontStyle: RichTextContent.FontStyle): RichTextModel.FontStyle {
    return when (fontStyle) {
        RichTextContent.FontStyle.Bold -> RichTextModel.FontStyle.Bold
        RichTextContent.FontStyle.Italic -> RichTextModel.FontStyle.Italic
        RichTextContent.FontStyle.Underline -> RichTextModel.FontStyle.Underline
    }
}

/**
 * The when is exhaustive without else, so every BulletType, None included, must have a UI
 * counterpart.
 */
fun toBulletType(bulletType: RichTextContent.BulletType): RichTextModel.BulletType {
    return when (bulletType) {
        RichTextContent.BulletType.Tick -> RichTextModel.BulletType.Tick
        RichTextContent.BulletType.Number -> RichTextModel.BulletType.Number
        RichTextContent.BulletType.Bullet -> RichTextModel.BulletType.Bullet
        RichTextContent.BulletType.None -> RichTextModel.BulletType.None
    }
}

/**
 * The block's content string is shown as the title's description.
 */
fun TitleContent.toUIModel() = TitleModel(
    orderId = this.orderId,
    title = this.title,
    theme = LandingTheme.fromValue(this.backgroundColor),
    description = this.content
)

/**
 * Both the links list and its elements are nullable; a null list stays null and null entries stay
 * null in place.
 */
fun FaqContent.toUIModel() = FaqModel(
    orderId = this.orderId,
    title = this.title,
    theme = LandingTheme.fromValue(this.backgroundColor),
    links = this.links?.map { it?.toUIModel() },
    cta = this.cta?.toUIModel()
)

/**
 * The link is mapped unconditionally, so a button always carries a LinkModel, though its Uri may
 * be null.
 */
fun ButtonContent.toUIModel() = ButtonModel(
    orderId = this.orderId,
    link = this.link.toUIModel()
)

/**
 * The landscape and portrait image positions are mapped separately; image and logo are optional
 * and each resolves to null if absent or unresolvable.
 */
fun ImageTextContent.toUIModel(imageDensity: ImageDensity) = ImageTextModel(
    orderId = this.orderId,
    title = this.title,
    theme = LandingTheme.fromValue(this.backgroundColor),
    imagePositionLandscape = this.imagePositionLandscape.toUIModel(),
    imagePositionPortrait = this.imagePositionPortrait.toUIModel(),
    image = this.image?.let { parseSafelyUriWithYamsRule(it, imageDensity) },
    logo = this.logo?.let { parseSafelyUriWithYamsRule(it, imageDensity) },
    content = this.content,
    richContent = this.richContent.map { it.toUIModel() },
    cta = this.cta?.toUIModel()
)

/**
 * Exhaustive when over Left and Right; a new position subtype must be added here.
 */
fun ImageTextContent.ImagePositionLandscape.toUIModel(): ImageTextModel.ImagePositionLandscape {
    return when (this) {
        is ImageTextContent.ImagePositionLandscape.Left -> ImageTextModel.ImagePositionLandscape.Left
        is ImageTextContent.ImagePositionLandscape.Right -> ImageTextModel.ImagePositionLandscape.Right
    }
}

fun ImageTextContent.ImagePositionPortrait.toUIModel(): ImageTextModel.ImagePositionPortrait {
    return when (this) {
        is ImageTextContent.ImagePositionPortrait.Top -> ImageTextModel.ImagePositionPortrait.Top
        is ImageTextContent.ImagePositionPortrait.Bottom -> ImageTextModel.ImagePositionPortrait.Bottom
    }
}

/**
 * Any exception thrown while parsing is caught and turned into null, so callers only have to
 * handle a nullable Uri.
 */
fun parseSafelyUri(url: String?): Uri? {
    return try {
        Uri.parse(url)
    } catch (e: Exception) {
        null
    }
}

/**
 * The rule is checked before the extension, and both are checked before the URL is touched; either
 * lookup failing returns null without parsing. For example, with a density-2 rule valued "big" and
 * extensions ["jpg", "webp"], the URL gets rule=big-webp appended, encoded by
 * appendQueryParameter.
 */
fun parseSafelyUriWithYamsRule(image: ImageWithRulesContent, imageDensity: ImageDensity): Uri? {
    val yamsRule = findBestYamsRule(image.rules, imageDensity) ?: return null
    val extension = findBestExtension(image.extensions) ?: return null
    return try {
        Uri.parse(image.url).buildUpon()
            .appendQueryParameter("rule", yamsRule + extension)
            .build()
    } catch (e: Exception) {
        null
    }
}

/**
 * The priority is fixed regardless of list order: webp, then jpg, jpeg, png. Otherwise the first
 * listed extension is used with a dash prefix, and an empty list gives null. For example, ["gif",
 * "png"] gives "-png" and ["gif"] gives "-gif".
 */
fun findBestExtension(extensions: List<String>): String? =
    when {
        extensions.contains("webp") -> "-webp"
        extensions.contains("jpg") -> "-jpg"
        extensions.contains("jpeg") -> "-jpeg"
        extensions.contains("png") -> "-png"
        extensions.isNotEmpty() -> "-${extensions.first()}"
        else -> null
    }

/**
 * Finds the best yams rule name (param) associated to the device density (order)
 */
fun findBestYamsRule(rules: List<ImageWithRulesContent.Rule>, imageDensity: ImageDensity): String? {
    // The when is exhaustive over ImageDensity; XXHDPI and XXXHDPI share density order 3, so no
    // rule above 3 is ever requested.
    return when (imageDensity) {
        ImageDensity.HDPI -> findBestRuleForDensity(rules, bestDensity = 1)
        ImageDensity.XHDPI -> findBestRuleForDensity(rules, bestDensity = 2)
        ImageDensity.XXHDPI,
        ImageDensity.XXXHDPI -> findBestRuleForDensity(rules, bestDensity = 3)
    }
}

/**
 * Finds the rule in the list that corresponds to the desired density.
 * If exact match: use it
 * Else recursive from (bestDensity -1), down to null once bestDensity reaches 0
 *
 * Ex:
 * - rules = [1, 2, 3] & bestDensity = 3 --> return rules[3]
 * - rules = [1, 3] & bestDensity = 2  --> try rules[2] doesn't exists, return rules[1]
 */
fun findBestRuleForDensity(rules: List<ImageWithRulesContent.Rule>, bestDensity: Int): String? {
    // Reaching 0 ends the search, so the recursion depth is at most the starting density.
    if (bestDensity == 0) return null
    // When several rules share the same densityOrder, the first in list order wins.
    rules.forEach { rule ->
        if (rule.densityOrder == bestDensity) return rule.value
    }
    // The search only moves downward: with rules of order 3 only and a start of 1, the result is
    // null.
    return findBestRuleForDensity(rules, bestDensity - 1)
}
