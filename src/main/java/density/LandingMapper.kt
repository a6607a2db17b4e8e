/*
 * Turns a fetched landing-page payload into the display models of the landing design library.
 * toLandingPage copies the page title and tracking, then walks the content blocks in order and
 * turns each recognised block type into one UI model. Image fields go through buildImageUri, which
 * uses the screen density to pick a resizing rule with findUrlForDensity and adds it as a query
 * parameter. Link, rich-text and plain string fields go through toLinkModel, toRichTextModel and
 * parseUri. Failures along the way give null fields rather than exceptions.
 */
package density

import android.net.Uri
import app.content2.AccordionBlock
import app.content2.CarouselSection
import app.content2.CompactStyle
import app.content2.ContentBlockKind
import app.content2.FooterSection
import app.content2.HeaderSection
import app.content2.ImageCarouselDto
import app.content2.ImageSection
import app.content2.ImageTextBlock
import app.content2.ImageWithRulesContent
import app.content2.LandingPage
import app.content2.LinkContent
import app.content2.LinkOrder
import app.content2.LinkSection
import app.content2.ListOrder
import app.content2.ListSection
import app.content2.ListingBadgeStyle
import app.content2.PrimaryButtonStyle
import app.content2.RichTextContent
import app.content2.Rule
import app.content2.SecondaryButtonStyle
import app.content2.TextSection
import app.content2.TrackingEvent
import app.content2.WideStyle
import app.landing3.ImageAspect
import app.landing3.ImageSize
import app.landing3.Informations
import app.landing3.LandingBlockType
import app.landing3.LandingPageModel
import app.landing3.TrackingInfo
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.libraries.landingdesign.model.AccordionModel
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.libraries.landingdesign.model.Banner
import fr.ixvator.libraries.landingdesign.model.ButtonModel
import fr.ixvator.libraries.landingdesign.model.ClickableImagesGroupModel
import fr.ixvator.libraries.landingdesign.model.ContentTrackingModel
import fr.ixvator.libraries.landingdesign.model.CustomerReviewCarouselModel
import fr.ixvator.libraries.landingdesign.model.CustomerReviewModel
import fr.ixvator.libraries.landingdesign.model.EditoContentModel
import fr.ixvator.libraries.landingdesign.model.FaqModel
import fr.ixvator.libraries.landingdesign.model.ImageCarouselModel
import fr.ixvator.libraries.landingdesign.model.ImageModel
import fr.ixvator.libraries.landingdesign.model.ImageTextModel
import fr.ixvator.libraries.landingdesign.model.ImageUri
import fr.ixvator.libraries.landingdesign.model.LinkModel
import fr.ixvator.libraries.landingdesign.model.RichTextModel
import fr.ixvator.libraries.landingdesign.model.TextModel
import fr.ixvator.libraries.landingdesign.model.TitleModel
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import image.ImageDensity
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds no state, so its functions can be called in any order and from any thread. The extension
 * functions are members of the object, so callers elsewhere must bring the object into scope, for
 * example with an import of the member, to use them.
 */
object LandingMapper {
    // Falls back to the rule of the next lower density when none matches.
    fun findUrlForDensity(index: Int, rules: ArrayList<Rule>): String? {
        // Recursion steps the index down by one until a rule matches or 0 is reached. Example:
        // with rules at densityOrder 1 and 3, index 2 finds nothing, recurses to 1 and returns
        // that rule's value. When several rules share an order, the first one in the list wins.
        // Callers in this object pass only 1 to 3.
        return when (index) {
            // Order 0 is the stop, so when no rule at or below the requested order exists, the
            // result is null instead of a value.
            0 -> null

            else -> rules.firstOrNull { rule -> rule.densityOrder == index }?.value
                ?: findUrlForDensity(index - 1, rules)
        }
    }

    /**
     * Shared null-tolerant conversion from a string to a Uri, used for every link and picture
     * field in the mappings below.
     */
    fun String?.parseUri(): Uri? {
        return try {
            // requireNotNull throws on a null receiver; the catch turns that, and any exception
            // from parsing, into a null result.
            Uri.parse(requireNotNull(this))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds light and dark image URLs that carry a "rule" query parameter, made of a
     * density-based prefix plus a format suffix. Returns null when no rule fits the density, when
     * no extension is known, or when building a URL throws.
     */
    fun ImageWithRulesContent.buildImageUri(density: ImageDensity): ImageUri? {
        val rules = this.rules
        // The when is used as an expression with no else branch, so every ImageDensity value must
        // map to an order here. The elvis return exits with null when findUrlForDensity finds no
        // rule at or below that order.
        val rulePrefix: String = when (density) {
            ImageDensity.HDPI -> findUrlForDensity(1, rules)
            ImageDensity.XHDPI -> findUrlForDensity(2, rules)
            // Both of the two highest densities ask for order 3. Rules with a higher densityOrder
            // are therefore never chosen by this function.
            ImageDensity.XXHDPI, ImageDensity.XXXHDPI -> findUrlForDensity(3, rules)
        } ?: return null

        val extensions = this.extensions
        // Suffix priority is webp, then jpg, jpeg and png, whatever order the extensions are
        // listed in. For example, extensions holding png and webp give "-webp".
        val ruleSuffix = when {
            extensions.contains("webp") -> "-webp"
            extensions.contains("jpg") -> "-jpg"
            extensions.contains("jpeg") -> "-jpeg"
            extensions.contains("png") -> "-png"
            // An extension outside the four known ones is used as given, from the first element.
            // Empty extensions yield null, and the whole image becomes null.
            extensions.isNotEmpty() -> "-" + extensions.first()
            else -> null
        } ?: return null
        // The light and dark URLs get the same rule value. For a rule value r and suffix "-webp",
        // each URL gains rule=r-webp. A null url or urlDark leaves only that side null, so an
        // ImageUri can come back with both sides null.
        return try {
            return ImageUri(
                lightUrl = url?.let { url ->
                    Uri.parse(url)
                        .buildUpon()
                        .appendQueryParameter("rule", "$rulePrefix$ruleSuffix")
                        .build()
                },
                darkUrl = urlDark?.let { url ->
                    Uri.parse(url)
                        .buildUpon()
                        .appendQueryParameter("rule", "$rulePrefix$ruleSuffix")
                        .build()
                }
            )
        } catch (e: Exception) {
            // Any failure while parsing or building either URL discards the whole ImageUri,
            // including a side that was built successfully.
            null
        }
    }

    /**
     * Only "square" gives SQUARE. "portrait", null and any other text all give PORTRAIT.
     */
    fun String?.toOrientation(): ImageAspect =
        when (this) {
            "portrait" -> ImageAspect.PORTRAIT
            "square" -> ImageAspect.SQUARE
            else -> ImageAspect.PORTRAIT
        }


    /**
     * Density is passed through to every buildImageUri call, so one call yields image URLs sized
     * for a single screen density.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun toLandingPage(
        landingPage: LandingPage,
        density: ImageDensity,
    ): LandingPageModel {
        // Only the title is taken from the page informations, and only path and pageName from the
        // tracking. No other fields of these objects reach the model.
        return LandingPageModel(
            informations = Informations(
                title = landingPage.informations.title,
            ),
            tracking = landingPage.tracking.let { tracking ->
                TrackingInfo(
                    path = tracking.path,
                    pageName = tracking.pageName,
                )
            },
            blocks = buildList {
                // Output blocks keep the input order, with one model per recognised block. A block
                // matching none of the listed types adds nothing, because this when is a
                // statement. Several cases read a source field into a target field with a
                // different name, such as HeaderSection.title going into orientationModel. The
                // mapping is exactly what each case assigns.
                landingPage.content.forEach { blockItem ->
                    when (blockItem) {
                        is HeaderSection -> add(
                            AdCarouselModel(
                                id = blockItem.id,
                                orientationModel = blockItem.title.toOrientation(),
                                title = blockItem.subtitle,
                                description = blockItem.description,
                                picture = blockItem.imageUrl.parseUri(),
                                theme = LandingTheme.findThemeByValue(blockItem.actionLabel),
                                searchRequest = SearchRequestModel().apply {
                                    // With a null layout the SearchRequestModel keeps its own
                                    // defaults, since the apply block then sets nothing. The
                                    // carouselSize below falls back to 10 when the layout or its
                                    // limitAds is null.
                                    blockItem.layout?.let { layout ->
                                        category = layout.category
                                        adType = layout.adType
                                        // A missing sort from the payload becomes a
                                        // date-descending sort, so the field is always set
                                        // whenever a layout exists.
                                        sortType = layout.sortBy ?: SortType.SORT_BY_DATE_DESCENDANT
                                        rangeFilters = layout.ranges
                                        enumFilters = layout.searchParams
                                        keywords = layout.keywords
                                        locations = layout.locations.map {
                                            // Each location becomes a department entry. The first
                                            // argument is true only for the expanded badge style,
                                            // the name is left empty, and the department id is
                                            // turned into text. The list is made mutable before
                                            // being assigned.
                                            LocationModel.Department(
                                                it.type == ListingBadgeStyle.expanded,
                                                "",
                                                null,
                                                it.departmentId.toString(),
                                            )
                                        }.toMutableList()
                                    }
                                },
                                carouselSize = blockItem.layout?.limitAds ?: 10,
                                tracking = blockItem.theme?.let { theme ->
                                    ContentTrackingModel(
                                        category = theme.categoryId,
                                        subCategory = theme.subCategoryId,
                                        step = theme.step,
                                        landingType = LandingBlockType.ADVIEW_CAROUSEL
                                    )
                                },

                            )
                        )

                        is ImageSection -> add(
                            Banner(
                                id = blockItem.id,
                                theme = LandingTheme.findThemeByValue(blockItem.title),
                                logo = blockItem.primaryAction.buildImageUri(density),
                                redirectionImageUrl = blockItem.secondaryAction.buildImageUri(density),
                                programmation = blockItem.icon?.let { icon ->
                                    Banner.Programmation(
                                        endDate = icon.endDate
                                    )
                                },
                                redirectionLinkTo = blockItem.tooltip.parseUri()
                            )
                        )

                        is ListSection -> add(
                            CustomerReviewCarouselModel(
                                id = blockItem.id,
                                title = blockItem.title,
                                theme = LandingTheme.findThemeByValue(blockItem.subtitle),
                                reviews = blockItem.items.map { item ->
                                    CustomerReviewModel(
                                        content = item.content,
                                        status = item.title,
                                        picture = item.userImage?.buildImageUri(density)
                                    )
                                }.toImmutableList(),
                            )
                        )

                        is ImageCarouselDto -> add(
                            ImageCarouselModel(
                                id = blockItem.id,
                                title = blockItem.subtitle,
                                subTitle = blockItem.title,
                                theme = LandingTheme.findThemeByValue(blockItem.backgroundColor),
                                orientation = blockItem.variant.toOrientation(),
                                images = buildList {
                                    // Each image keeps its position and is added even when its
                                    // picture or link could not be built; those fields are then
                                    // null rather than the entry being dropped.
                                    blockItem.images.forEach { image ->
                                        add(
                                            ImageModel(
                                                label = image.title,
                                                image = image.image.let { imageContent ->
                                                    imageContent.buildImageUri(density)
                                                },
                                                linkTo = image.linkTo.parseUri(),
                                            )
                                        )
                                    }
                                },
                                tracking = blockItem.tracking?.let { tracking ->
                                    ContentTrackingModel(
                                        category = tracking.categoryId,
                                        subCategory = tracking.subCategoryId,
                                        step = tracking.step,
                                        landingType = LandingBlockType.IMAGE_CAROUSEL
                                    )
                                }
                            )
                        )

                        is FooterSection -> add(
                            EditoContentModel(
                                id = blockItem.id,
                                title = blockItem.title,
                                theme = LandingTheme.findThemeByValue(blockItem.subtitle),
                                articles = blockItem.payload
                                    .map { article ->
                                        EditoContentModel.EditoContentArticleModel(
                                            title = article.title,
                                            content = article.content,
                                            picture = article.image?.buildImageUri(density),

                                            format = when (article.variant) {
                                                "small" -> ImageSize.SMALL
                                                "landscape" -> ImageSize.LANDSCAPE
                                                else -> ImageSize.SMALL
                                            },
                                            link = article.link.toLinkModel(),
                                        )
                                    },
                                footerLink = blockItem.footerAction?.toLinkModel(),
                            )
                        )

                        is AccordionBlock -> add(
                            AccordionModel(
                                id = blockItem.id,
                                title = blockItem.title,
                                theme = LandingTheme.findThemeByValue(blockItem.backgroundColor),
                                content = blockItem.content,
                                richContent = blockItem.richContent.map { it.toRichTextModel() },
                                defaultExpanded = blockItem.isOpen,
                            )
                        )

                        is ImageTextBlock -> add(
                            ImageTextModel(
                                id = blockItem.id,
                                title = blockItem.title,
                                theme = LandingTheme.findThemeByValue(blockItem.backgroundColor),
                                imagePositionLandscape = when (blockItem.imagePositionLandscape) {
                                    is PrimaryButtonStyle -> ImageTextModel.ImagePositionLandscape.Left
                                    is SecondaryButtonStyle -> ImageTextModel.ImagePositionLandscape.Right
                                },
                                imagePositionPortrait = when (blockItem.imagePositionPortrait) {
                                    is WideStyle -> ImageTextModel.ImagePositionPortrait.Top
                                    is CompactStyle -> ImageTextModel.ImagePositionPortrait.Bottom
                                },
                                image = blockItem.image?.buildImageUri(density),
                                logo = blockItem.logo?.buildImageUri(density),
                                content = blockItem.content,
                                richContent = blockItem.richContent.map { it.toRichTextModel() },
                                cta = blockItem.cta?.toLinkModel(),
                            )
                        )

                        is LinkSection -> add(
                            TitleModel(
                                id = blockItem.id,
                                title = blockItem.label,
                                theme = LandingTheme.findThemeByValue(blockItem.url),
                                description = blockItem.caption,
                            )
                        )

                        is TextSection -> add(
                            TextModel(
                                id = blockItem.id,
                                content = blockItem.text,
                            )
                        )

                        is CarouselSection -> add(
                            FaqModel(
                                id = blockItem.id,
                                title = blockItem.title,
                                theme = LandingTheme.findThemeByValue(blockItem.subtitle),
                                questions = blockItem.items?.map { item -> item?.toLinkModel() },
                                footerLink = blockItem.footerAction?.toLinkModel(),
                            )
                        )

                        is LinkOrder -> add(
                            ButtonModel(
                                id = blockItem.id,
                                button = blockItem.link.toLinkModel(),
                            )
                        )

                        is ListOrder -> add(
                            ClickableImagesGroupModel(
                                id = blockItem.id,
                                title = blockItem.title,
                                theme = LandingTheme.findThemeByValue(blockItem.content),
                                images = blockItem.items?.map { item ->
                                    ClickableImagesGroupModel.Image(
                                        image = item.image.buildImageUri(density),
                                        order = item.order,
                                        contentDescription = item.contentDescription,
                                        linkTo = item.linkTo.parseUri(),
                                        orientation = item.variant.toOrientation(),
                                    )
                                }
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * The label is copied as is. linkTo is null when the source link is null or cannot be parsed,
     * so models get a link with no target instead of an error.
     */
    fun LinkContent.toLinkModel(): LinkModel {
        return LinkModel(
            label = text,
            linkTo = linkTo.parseUri()
        )
    }

    /**
     * Style constants map one to one and keep their order. A missing or unparsable link gives a
     * null clickableLink.
     */
    fun RichTextContent.toRichTextModel(): RichTextModel {
        return RichTextModel(
            text = text,
            fontStyles = fontStyles.map { style ->
                when (style) {
                    // This when produces the value of the map lambda, so it has no else branch. A
                    // constant added to ContentBlockKind stops compilation until it is mapped
                    // here.
                    ContentBlockKind.primary -> RichTextModel.FontStyle.Bold
                    ContentBlockKind.secondary -> RichTextModel.FontStyle.Italic
                    ContentBlockKind.tertiary -> RichTextModel.FontStyle.Underline
                }
            },
            nbBreaklines = nbBreaklines,
            nbTabs = nbTabs,
            bulletType = when (bulletType) {
                // Also exhaustive with no else branch: secondary means no bullet, and the other
                // three constants choose bullet, number or tick markers.
                TrackingEvent.primary -> RichTextModel.BulletType.Bullet
                TrackingEvent.secondary -> RichTextModel.BulletType.None
                TrackingEvent.tertiary -> RichTextModel.BulletType.Number
                TrackingEvent.quaternary -> RichTextModel.BulletType.Tick
            },
            clickableLink = link.parseUri(),
        )
    }
}
