/*
 * Converts self-promotion content entities into domain SelfPromotionContent models and parses
 * their end dates and text formats. A map of entities is filtered to those carrying content, then
 * each one is checked field by field with requireNotNull, so a missing required field throws
 * IllegalArgumentException instead of being skipped. The template value picks the image or dynamic
 * builder, and both receive the same BannerId built from the content ids and the front tracking
 * data. Dynamic contents share one theme, close-button flag and info between their portrait and
 * landscape configurations.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper

import com.fenlelia.libraries.logger.logger
import fr.ixvator.core.selfpromotion.SelfPromotionTemplates
import fr.ixvator.domains.selfpromotion.entities.SelfPromotionContentEntity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.extensions.toComponent
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.extensions.toConfiguration
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.extensions.toInfo
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionContent
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionContents
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionTextStyle
import com.fenlelia.features.zalvavo.model.BannerId

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Map keys are ignored and entries with null content are dropped silently, but an entry that has
 * content and lacks any other required field makes the whole conversion throw.
 */
internal fun Map<String, SelfPromotionContentEntity>.toSelfPromotionContents(): SelfPromotionContents =
    SelfPromotionContents(
        filter { it.value.content != null }.map { toSelfPromotionContent(it.value) }.toList()
    )

internal fun toSelfPromotionContent(selfPromotionContentEntity: SelfPromotionContentEntity): SelfPromotionContent {
    val content = requireNotNull(selfPromotionContentEntity.content) { "selfPromotionContentEntity must have content" }
    // The variable named contentId holds campaignId and campaignId holds contentId; BannerId below
    // receives them crossed again, so BannerId.campaignId ends up as content.campaignId and
    // BannerId.contentId as content.contentId.
    val contentId = requireNotNull(content.campaignId) {
        "selfPromotionContentEntity.Content must have campaignId"
    }
    val campaignId = requireNotNull(content.contentId) {
        "selfPromotionContentEntity.Content must have contentId"
    }
    val printId = requireNotNull(content.printId) {
        "selfPromotionContentEntity.Content must have printId"
    }
    val templateId = requireNotNull(content.template) {
        "selfPromotionContentEntity.Content must have template"
    }
    // If fromValue yields null for the template value, this throws with the default requireNotNull
    // message.
    val template = requireNotNull(SelfPromotionTemplates.fromValue(templateId))
    val trackingName = requireNotNull(selfPromotionContentEntity.trackingName) {
        "selfPromotionContentEntity must have tracking_id"
    }
    val trackingFront = requireNotNull(selfPromotionContentEntity.trackingFront) {
        "selfPromotionContentEntity must have tracking"
    }
    val bannerId = BannerId(
        campaignId = contentId,
        campaignName = requireNotNull(trackingFront.campaignName),
        contentId = campaignId,
        locationId = requireNotNull(trackingFront.locationId),
        locationPage = requireNotNull(trackingFront.locationPage),
        printId = printId,
        printName = trackingName,
        team = requireNotNull(trackingFront.team)
    )

    // ANDROID_DYNAMIC and DYNAMIC share one builder, while ANDROID_IMAGE alone builds an image
    // content.
    return when (template) {
        SelfPromotionTemplates.ANDROID_IMAGE -> createSelfPromotionContentImage(content, bannerId)

        SelfPromotionTemplates.ANDROID_DYNAMIC,
        SelfPromotionTemplates.DYNAMIC -> createSelfPromotionContentDynamic(content, bannerId)
    }
}

private fun createSelfPromotionContentImage(
    content: SelfPromotionContentEntity.Content,
    bannerId: BannerId
) = SelfPromotionContent.SelfPromotionContentImage(
    id = bannerId,
    legalNote = content.params?.legalNote,
    endDate = content.params?.countdownEndDate?.let { toSelfPromotionEndDate(it) },
    images = content.images?.toSelfPromotionContentImages(),
    deeplink = content.params?.cta?.deeplink?.takeIf { it.isNotEmpty() }
)

private fun createSelfPromotionContentDynamic(
    content: SelfPromotionContentEntity.Content,
    bannerId: BannerId
): SelfPromotionContent.SelfPromotionContentDynamic {
    val params = content.params
    // Theme, components and both configurations are required for dynamic content, while legalNote
    // and info may stay null.
    val theme = requireNotNull(params?.theme)
    val components = requireNotNull(params?.components).map {
        it.toComponent()
    }.associateBy {
        requireNotNull(it).name
    }
    val closeButton = params?.closeButton ?: false
    val info = params?.info?.toInfo()
    return SelfPromotionContent.SelfPromotionContentDynamic(
        id = bannerId,
        legalNote = params?.legalNote,
        components = components,
        portraitConfiguration = requireNotNull(params?.portraitConfiguration).toConfiguration(
            theme = theme,
            closeButton = closeButton,
            info = info
        ),
        landscapeConfiguration = requireNotNull(params?.landscapeConfiguration).toConfiguration(
            theme = theme,
            closeButton = closeButton,
            info = info
        )
    )
}

private fun SelfPromotionContentEntity.Content.Images.toSelfPromotionContentImages() =
    SelfPromotionContent.Images(
        bottomRightUrl,
        miniBottomRightUrl,
        shortUrl,
        largeUrl
    )

/**
 * Expects a timestamp with a mandatory offset such as Z or +02:00; on a ParseException it reports
 * the error to the logger and returns null, so the content gets no end date rather than failing.
 */
fun toSelfPromotionEndDate(endDateText: String): Date? {
    val dateIxvatorFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        Locale.getDefault()
    ).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    return try {
        dateIxvatorFormat.parse(endDateText)
    } catch (e: ParseException) {
        logger.report(e)
        null
    }
}

/**
 * Only text is required; a missing size falls back to BODY through toSelfPromotionStyle and each
 * missing flag becomes false.
 */
fun SelfPromotionContentEntity.Content.Params.DynamicText.Format.toSelfPromotionFormat() =
    SelfPromotionContent.DynamicText.Format(
        text = requireNotNull(text) {
            "DynamicText format must have a text"
        },
        size = toSelfPromotionStyle(size),
        isBold = isBold ?: false,
        isItalic = isItalic ?: false,
        isUnderlined = isUnderlined ?: false,
        isBreakLine = isBreakLine ?: false,
        isHighlighted = isHighlighted ?: false
    )

/**
 * A null style name maps to BODY, and a non-null name whose lookup yields null also falls back to
 * BODY through the elvis operator.
 */
private fun toSelfPromotionStyle(styleName: String?) =
    styleName?.let { SelfPromotionTextStyle.fromStyleName(it) } ?: SelfPromotionTextStyle.BODY
