/*
 * Converts variant API entities into models in two stages: fields with their options first, then
 * variants resolved against those fields' options. A variant also carries overrides for price,
 * images and attributes. toWelnoZa needs the set produced by toWelnoZaField, so fields must be
 * mapped first. A missing required id, label or attribute key throws, while incomplete options,
 * unmatched option pairs and partial RGB entries are dropped.
 */
package fr.ixvator.libraries.advariants

import fr.ixvator.core.Price
import fr.ixvator.libraries.advariants.entities.WelnoZaApi
import fr.ixvator.libraries.advariants.entities.WelnoZaFieldApi
import fr.ixvator.libraries.advariants.models.WelnoZa
import fr.ixvator.libraries.advariants.models.WelnoZaField
import fr.ixvator.libraries.advariants.models.WelnoZaOption
import fr.ixvator.libraries.advariants.models.WelnoZaOverrides
import fr.ixvator.logger.logger

internal object WelnoZaMappers {

    /**
     * Options without an id or label are filtered out first, so the requireNotNull calls inside
     * map cannot fail. The field's own id and label must be present or the call throws. toSet
     * removes equal duplicates.
     */
    fun WelnoZaFieldApi.toWelnoZaField(): WelnoZaField {
        return WelnoZaField(
            id = requireNotNull(this.id),
            label = requireNotNull(this.label),
            options = this
                .options
                .orEmpty()
                .filter { it.id != null && it.label != null }
                .map { option ->
                    WelnoZaOption(
                        fieldId = requireNotNull(this.id),
                        optionId = requireNotNull(option.id),
                        label = requireNotNull(option.label),
                        color = option.color?.toWelnoZaOptionColor()
                    )
                }
                .toSet()
        )
    }

    /**
     * Each options entry maps a field id to an option id. For example, key "size" with value "L"
     * picks the option whose fieldId is "size" and optionId is "L", searched across all fields.
     * When nothing matches, first throws; the exception is logged and the entry skipped. A null
     * map gives an empty set.
     */
    fun WelnoZaApi.toWelnoZa(
        fields: Set<WelnoZaField>
    ): WelnoZa {
        return WelnoZa(
            id = requireNotNull(this.id),
            options = this.options
                ?.mapNotNull { entry ->
                    try {
                        fields
                            .flatMap { it.options }
                            .first {
                                it.fieldId == entry.key &&
                                        it.optionId == entry.value
                            }
                    } catch (ex: NoSuchElementException) {
                        logger.d(ex)
                        null
                    }
                }
                ?.toSet()
                .orEmpty(),
            overrides = this.overrides?.toWelnoZaOverrides() ?: WelnoZaOverrides(price = null),
            default = this.default ?: false
        )
    }

    /**
     * url takes precedence when both url and rgb are present. With neither, the option has no
     * color.
     */
    private fun WelnoZaFieldApi.Option.Color.toWelnoZaOptionColor(): WelnoZaOption.Color? {
        url?.let {
            return WelnoZaOption.Color.URL(it)
        }
        rgb?.let {
            return WelnoZaOption.Color.RGB(it.toWelnoZaOptionColorRGBA())
        }
        return null
    }

    private fun List<WelnoZaFieldApi.Option.Color.RGBValue>.toWelnoZaOptionColorRGBA(): List<WelnoZaOption.Color.RGB.RGBValue> {
        return this
            .mapNotNull {
                // Entries missing any channel are dropped, so an all-incomplete list yields an RGB
                // color with an empty list.
                if (it.red != null && it.green != null && it.blue != null) {
                    WelnoZaOption.Color.RGB.RGBValue(
                        red = it.red,
                        green = it.green,
                        blue = it.blue
                    )
                } else {
                    null
                }
            }
    }

    private fun WelnoZaApi.Overrides.toWelnoZaOverrides(): WelnoZaOverrides {
        return WelnoZaOverrides(
            price = price?.let { Price(it.toInt()) },
            images = images?.toWelnoZaOverridesImages(),
            attributes = attributes?.toWelnoZaOverridesAttributes() ?: emptyList()
        )
    }

    /**
     * Image fields are copied one to one, with imageCount becoming count.
     */
    private fun WelnoZaApi.Overrides.Images.toWelnoZaOverridesImages(): WelnoZaOverrides.Images {
        return WelnoZaOverrides.Images(
            thumbUrl = thumbUrl,
            smallUrl = smallUrl,
            count = imageCount,
            urls = urls,
            urlsThumb = urlsThumb,
            urlsLarge = urlsLarge,
        )
    }

    private fun List<WelnoZaApi.Overrides.Attribute>.toWelnoZaOverridesAttributes(): List<WelnoZaOverrides.Attribute> {
        // The key is required and throws when null; the value is passed through as is, even when
        // null.
        return map { WelnoZaOverrides.Attribute(key = requireNotNull(it.key), value = it.value) }
    }
}
