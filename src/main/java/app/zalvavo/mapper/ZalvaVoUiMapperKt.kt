/*
 * Builds a UIConfiguration from a domain layout entity. Background URLs become image URIs at a
 * quality derived from screen density, the layout id picks a UI layout kind and item count, and
 * each component entity is turned into its matching UI component. Components are mapped in order
 * with mapNotNull, so a dropped entry leaves the others in their original sequence. Theme, info
 * and the close-button flag come from the caller, and firstColRatio comes from the entity, all
 * passed on without change.
 */
package app.zalvavo.mapper

import collections.asCollection
import com.fenlelia.domains.zalvavo.entities.LayoutId
import com.fenlelia.domains.zalvavo.entities.widgets.AnimatedComponentEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.CountdownComponentEntity
import com.fenlelia.domains.zalvavo.entities.widgets.CtaComponentEntity
import com.fenlelia.domains.zalvavo.entities.widgets.ImageComponentEntity
import com.fenlelia.domains.zalvavo.entities.widgets.PlaceHolderConfigEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.TextComponentEntity
import com.fenlelia.domains.zalvavo.entities.widgets.UnsupportedComponentEntity
import com.fenlelia.features.zalvavo.models.ZalvaVoItemCount
import com.fenlelia.features.zalvavo.models.ZalvaVoUILayout
import com.fenlelia.features.zalvavo.models.UIConfiguration
import com.fenlelia.features.zalvavo.models.UITheme
import com.fenlelia.features.zalvavo.models.widgets.AnimatedUIComponent
import com.fenlelia.features.zalvavo.models.widgets.CountdownUIComponent
import com.fenlelia.features.zalvavo.models.widgets.CtaUIComponent
import com.fenlelia.features.zalvavo.models.widgets.ImageUIComponent
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent
import com.fenlelia.features.zalvavo.models.widgets.UIInfo
import density.ImageDensity
import images.toImageQuality
import images.toImageUri
import app.welletra.Logger2
import text.StringUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Callers must pass a non-null hasCloseButton, because it is unwrapped with !! when the result is
 * built. Several inputs make the whole call throw instead of skipping one part: an UNKNOWN layout
 * id, an image component with no image for its ratio, and a countdown whose end date does not
 * parse.
 */
public fun PlaceHolderConfigEntity.ParamsEntity.LayoutEntity.toUiConfiguration(
    hasCloseButton: Boolean?,
    imageDensity: ImageDensity,
    info: UIInfo?,
    theme: UITheme
): UIConfiguration {
    // The quality is derived once from the density and shared by both background URIs, while
    // component images keep the URLs from their entities as they are.
    val imageQuality = imageDensity.toImageQuality()
    // A null or whitespace-only URL gives a null background rather than a URI built from a blank
    // string. The dark mode URL is filtered the same way on its own, so one can be set while the
    // other is null.
    val backgroundImage = backgroundUrl?.takeIf { StringUtils.isBlank(it).not() }?.toImageUri(imageQuality)
    val backgroundImageDarkMode = backgroundUrlDarkMode?.takeIf { StringUtils.isBlank(it).not() }?.toImageUri(imageQuality)
    // Several ids share a layout kind and differ only in count: LAYOUT_3COLS gives RowLayout with
    // THREE, LAYOUT_2COLS2ROWS gives RowLayout with FOUR, and IMAGE_ONLY and LAYOUT_SINGLE both
    // give SingleLayout.
    val layout = when (layoutId) {
        LayoutId.IMAGE_ONLY -> ZalvaVoUILayout.SingleLayout
        LayoutId.LAYOUT_SINGLE -> ZalvaVoUILayout.SingleLayout
        LayoutId.LAYOUT_2ROWS -> ZalvaVoUILayout.ColumnLayout(count = ZalvaVoItemCount.TWO)
        LayoutId.LAYOUT_3ROWS -> ZalvaVoUILayout.ColumnLayout(count = ZalvaVoItemCount.THREE)
        LayoutId.LAYOUT_4ROWS -> ZalvaVoUILayout.ColumnLayout(count = ZalvaVoItemCount.FOUR)
        LayoutId.LAYOUT_2COLS -> ZalvaVoUILayout.TwoColsLayout
        LayoutId.LAYOUT_3COLS -> ZalvaVoUILayout.RowLayout(count = ZalvaVoItemCount.THREE)
        LayoutId.LAYOUT_2COLS2ROWS -> ZalvaVoUILayout.RowLayout(count = ZalvaVoItemCount.FOUR)
        LayoutId.LAYOUT_2ROWS1COL -> ZalvaVoUILayout.GridLayout(count = ZalvaVoItemCount.THREE)
        LayoutId.LAYOUT_GRID1 -> ZalvaVoUILayout.GridLayout(count = ZalvaVoItemCount.FOUR)
        LayoutId.LAYOUT_3ROWS1COL -> ZalvaVoUILayout.Grid31Layout
        LayoutId.LAYOUT_2COLS1ROW -> ZalvaVoUILayout.TwoColsOneRowLayout
        // UNKNOWN throws IllegalArgumentException, so an entity with an unrecognised layout id
        // produces no configuration at all.
        LayoutId.UNKNOWN -> throw IllegalArgumentException("Unknown LayoutId")
    }
    return UIConfiguration(
        theme = theme,
        backgroundImageUrl = backgroundImage,
        backgroundImageUrlDark = backgroundImageDarkMode,
        hasCloseButton = hasCloseButton!!,
        layout = layout,
        info = info,
        components = components.mapNotNull { component ->
            when (component) {
                is ImageComponentEntity -> {
                    // The image is looked up in the images map under the configured ratio. If that
                    // key is absent, requireNotNull throws IllegalArgumentException and the whole
                    // configuration fails, not just this component.
                    requireNotNull(component.config.images[component.config.ratio]).let {
                        ImageUIComponent(
                            url = it.url,
                            darkModeUrl = it.urlDarkmode,
                            ratio = component.config.ratio,
                            alt = component.config.alt,
                            deepLink = component.redirect?.deeplink
                        )
                    }
                }
                is TextComponentEntity -> {
                    // Both styles are computed once per text component and shared by all of its
                    // phrases.
                    val phraseSubtitleStyle = component.config.sizeSubtitle.toTypographyStyle()
                    val phraseTitleStyle = component.config.sizeTitle.toTypographyStyle()
                    TextUIComponent(
                        deepLink = component.redirect?.deeplink,
                        phrases = component.config.text.map {
                            // Only TITLE phrases take the title style; every other phrase type
                            // takes the subtitle style.
                            val style = if (it.type == TextComponentEntity.TextConfig.TextType.TITLE) {
                                phraseTitleStyle
                            } else {
                                phraseSubtitleStyle
                            }
                            // breakLine must be exactly true to get the with-break style; false
                            // and null both select the without-break style.
                            val styleInline = if (it.breakLine == true) {
                                R.style.AppTheme_Compose_TextStyle_Inline_WithBreak
                            } else {
                                R.style.AppTheme_Compose_TextStyle_Inline_WithoutBreak
                            }
                            // Null formatting flags default to false, so a phrase with no bold,
                            // italic, underline or highlight value renders plain.
                            TextUIComponent.UIPhrase(
                                text = it.text,
                                textStyle = style,
                                textStyleInline = styleInline,
                                isBold = it.bold ?: false,
                                isItalic = it.italic ?: false,
                                hasUnderline = it.underline ?: false,
                                isHighlighted = it.highlight ?: false
                            )
                        }
                    )
                }
                is CtaComponentEntity -> {
                    // Unlike the other components, the CTA reads redirect.deeplink without a safe
                    // call, so its redirect is non-null here. A missing full flag means not full
                    // width.
                    CtaUIComponent(
                        text = component.config.label,
                        ctaShape = when (component.config.style) {
                            CtaComponentEntity.CtaConfig.CtaStyle.CONTAINED -> CtaUIComponent.CtaShape.Contained
                            CtaComponentEntity.CtaConfig.CtaStyle.FILLED -> CtaUIComponent.CtaShape.Filled
                            CtaComponentEntity.CtaConfig.CtaStyle.OUTLINED -> CtaUIComponent.CtaShape.Outlined
                            CtaComponentEntity.CtaConfig.CtaStyle.TINTED -> CtaUIComponent.CtaShape.Tinted
                            CtaComponentEntity.CtaConfig.CtaStyle.GHOST -> CtaUIComponent.CtaShape.Ghost
                            CtaComponentEntity.CtaConfig.CtaStyle.CONTRAST -> CtaUIComponent.CtaShape.Contrast
                            CtaComponentEntity.CtaConfig.CtaStyle.TEXT -> CtaUIComponent.CtaShape.Text
                        },
                        deepLink = component.redirect.deeplink,
                        fullWidth = component.config.full ?: false
                    )
                }
                is CountdownComponentEntity -> {
                    // Sizes map by name except XLARGE, which falls back to LARGE, so XLARGE and
                    // LARGE countdowns get the same UI size.
                    CountdownUIComponent(
                        label = component.config.label,
                        size = when (component.config.size) {
                            CountdownComponentEntity.CountdownConfig.CountdownSize.LARGE -> CountdownUIComponent.CountdownUISize.LARGE
                            CountdownComponentEntity.CountdownConfig.CountdownSize.MEDIUM -> CountdownUIComponent.CountdownUISize.MEDIUM
                            CountdownComponentEntity.CountdownConfig.CountdownSize.SMALL -> CountdownUIComponent.CountdownUISize.SMALL
                            CountdownComponentEntity.CountdownConfig.CountdownSize.XLARGE -> CountdownUIComponent.CountdownUISize.LARGE
                        },
                        style = when (component.config.style) {
                            CountdownComponentEntity.CountdownConfig.CountdownStyle.CARD -> CountdownUIComponent.CountdownUIStyle.CARD
                            CountdownComponentEntity.CountdownConfig.CountdownStyle.CLASSIC -> CountdownUIComponent.CountdownUIStyle.CLASSIC
                            CountdownComponentEntity.CountdownConfig.CountdownStyle.INLINE -> CountdownUIComponent.CountdownUIStyle.INLINE
                        },
                        endDate = requireNotNull(
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ssXXX",
                                Locale.getDefault()
                            ).apply { timeZone = TimeZone.getTimeZone("GMT") }.let { format ->
                                try {
                                    // A new formatter is built for each countdown and set to GMT.
                                    // An offset in the string, read by the XXX pattern, overrides
                                    // that zone, so a time of 12:00:00+02:00 is parsed as 10:00:00
                                    // GMT.
                                    format.parse(component.config.endDate)
                                } catch (throwable: ParseException) {
                                    // A parse failure is logged first; the null result then
                                    // reaches requireNotNull, which throws
                                    // IllegalArgumentException and aborts the mapping.
                                    Logger2.getInstance().recordException(throwable)
                                    null
                                }
                            }
                        ),
                        deepLink = component.redirect?.deeplink
                    )
                }
                is AnimatedComponentEntity -> {
                    // Loop and speed values map one-to-one by name, and height, alt and both
                    // animation sources are copied as they are.
                    AnimatedUIComponent(
                        deepLink = component.redirect?.deeplink,
                        animatedDark = component.config.animatedDark,
                        animatedLight = component.config.animatedLight,
                        alt = component.config.alt,
                        height = component.config.height,
                        playLoop = when (component.config.loop) {
                            AnimatedComponentEntity.AnimatedLoop.AUTOREVERSE -> AnimatedUIComponent.AnimatedUILoop.AUTOREVERSE
                            AnimatedComponentEntity.AnimatedLoop.LOOP -> AnimatedUIComponent.AnimatedUILoop.LOOP
                            AnimatedComponentEntity.AnimatedLoop.PLAYONCE -> AnimatedUIComponent.AnimatedUILoop.PLAYONCE
                        },
                        playSpeed = when (component.config.speed) {
                            AnimatedComponentEntity.AnimatedSpeed.FAST -> AnimatedUIComponent.AnimatedUISpeed.FAST
                            AnimatedComponentEntity.AnimatedSpeed.NORMAL -> AnimatedUIComponent.AnimatedUISpeed.NORMAL
                            AnimatedComponentEntity.AnimatedSpeed.SLOW -> AnimatedUIComponent.AnimatedUISpeed.SLOW
                        }
                    )
                }
                // UnsupportedComponentEntity is matched as a single object. Returning null lets
                // mapNotNull drop it, so unsupported components are left out while the rest are
                // kept in order.
                UnsupportedComponentEntity -> {
                    null
                }
            }
        }.asCollection(),
        firstColRatio = firstColRatio
    )
}
