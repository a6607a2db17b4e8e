/*
 * Converts the API entities for variant fields and variants into domain models. Fields have to be
 * mapped first, because toWelnoZa resolves each variant's selected option ids against the options
 * of those mapped fields. A missing required id, label or attribute key throws
 * IllegalArgumentException through requireNotNull. Incomplete options and incomplete RGB entries
 * are dropped instead.
 */
package fr.ixvator.libraries.obrarex.variants

import fr.ixvator.core.Price
import fr.ixvator.libraries.obrarex.variants.entities.WelnoZaApi
import fr.ixvator.libraries.obrarex.variants.entities.WelnoZaFieldApi
import fr.ixvator.libraries.obrarex.variants.models.WelnoZa
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaField
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaOption
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaOverrides
import fr.ixvator.libraries.obrarex.variants.models.toAdVariantsAutofill
import fr.ixvator.logger.logger

object WelnoZaMappers {

    fun WelnoZaFieldApi.toWelnoZaField(): WelnoZaField {
        val fieldId = requireNotNull(id)
        // Options without an id or label are skipped rather than failing the field, and toSet
        // merges options that compare equal.
        val options = (options ?: emptyList())
            .filter { it.id != null && it.label != null }
            .map { option ->
                WelnoZaOption(
                    fieldId = fieldId,
                    optionId = requireNotNull(option.id),
                    label = requireNotNull(option.label),
                    color = with(option) { color?.toWelnoZaOptionColor() }
                )
            }
            .toSet()
        return WelnoZaField(
            id = fieldId,
            label = requireNotNull(label),
            options = options,
            autofill = autofill.toAdVariantsAutofill()
        )
    }

    fun WelnoZaApi.toWelnoZa(fields: Set<WelnoZaField>): WelnoZa {
        val id = requireNotNull(id)

        // Every field must find its entry in the map and a matching option. For example, fields
        // A{a1,a2} and B{b1} with options {A→a2, B→b1} give {a2, b1}. Map entries for unknown
        // fields are ignored.
        val options = try {
            // API: options.map { Pair<field_id, option_id> }
            fields.map { field ->
                (options ?: emptyMap<String, String>())
                    .toList()
                    .first { it.first == field.id }
                    .let { (_, optionId) ->
                        field.options.first { it.optionId == optionId }
                    }
            }.toSet()
        } catch (e: NoSuchElementException) {
            // The selected options may not match the options of the fields
            logger.e(e)
            // One unmatched field empties the whole selection, not just that field. A null options
            // map with any fields also lands here.
            emptySet()
        }

        // Without API overrides, only price is given, as null. A missing default becomes false.
        return WelnoZa(
            id = id,
            options = options,
            overrides = overrides?.toWelnoZaOverrides() ?: WelnoZaOverrides(price = null),
            default = default ?: false
        )
    }

    fun WelnoZaFieldApi.Option.Color.toWelnoZaOptionColor(): WelnoZaOption.Color? {
        // A url wins over rgb when both are set, and neither yields no colour.
        return when {
            url != null -> WelnoZaOption.Color.URL(url)
            // The RGB list may end up empty if every entry is incomplete.
            rgb != null -> WelnoZaOption.Color.RGB(rgb.toWelnoZaOptionColorRGBA())
            else -> null
        }
    }

    /**
     * Entries with any null channel are skipped. For example, [(255,0,null),(0,128,255)] keeps
     * only (0,128,255).
     */
    fun List<WelnoZaFieldApi.Option.Color.RGBValue>.toWelnoZaOptionColorRGBA(): List<WelnoZaOption.Color.RGB.RGBValue> =
        mapNotNull { rgbValueApi ->
            if (rgbValueApi.red == null || rgbValueApi.green == null || rgbValueApi.blue == null)
                null
            else
                WelnoZaOption.Color.RGB.RGBValue(
                    red = rgbValueApi.red,
                    green = rgbValueApi.green,
                    blue = rgbValueApi.blue
                )
        }

    fun WelnoZaApi.Overrides.toWelnoZaOverrides(): WelnoZaOverrides {
        // Missing attributes become an empty list, and missing images stay null.
        return WelnoZaOverrides(
            subject = subject,
            body = body,
            price = price?.let { Price(it.toInt()) },
            images = images?.toWelnoZaOverridesImages(),
            attributes = (attributes ?: emptyList()).toWelnoZaOverridesAttributes()
        )
    }

    fun WelnoZaApi.Overrides.Images.toWelnoZaOverridesImages() =
        WelnoZaOverrides.Images(
            thumbUrl = thumbUrl,
            smallUrl = smallUrl,
            imageCount = imageCount,
            urls = urls,
            urlsThumb = urlsThumb,
            urlsLarge = urlsLarge
        )

    /**
     * A null attribute value is kept, but a null key throws and aborts the whole overrides
     * mapping.
     */
    fun List<WelnoZaApi.Overrides.Attribute>.toWelnoZaOverridesAttributes() =
        map { attribute ->
            WelnoZaOverrides.Attribute(
                key = requireNotNull(attribute.key),
                value = attribute.value
            )
        }
}
