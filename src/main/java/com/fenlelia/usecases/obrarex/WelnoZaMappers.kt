/*
 * Converts API variant entities into domain fields, options, colours, overrides and variants.
 * Fields must be mapped first, since each variant resolves its option ids against the mapped
 * fields' options. A missing field id or label, variant id or attribute key throws
 * IllegalArgumentException through requireNotNull, while options without an id or label and
 * incomplete RGB values are dropped silently.
 */
package com.fenlelia.usecases.obrarex

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOverrides
import com.fenlelia.usecases.obrarex.variants.models.toAdVariantsAutofill

import fr.ixvator.core.Price
import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaApi
import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaFieldApi

import java.util.NoSuchElementException

object WelnoZaMappers {

    fun WelnoZaFieldApi.toWelnoZaField(): WelnoZaField {
        requireNotNull(id)
        requireNotNull(label)
        return WelnoZaField(
            id = id,
            label = label!!,
            options = this.options.orEmpty()
                .filter { option -> option.id != null && option.label != null }
                .map { option ->
                    requireNotNull(option.id)
                    requireNotNull(option.label)
                    // Each option records the id of the field it belongs to.
                    WelnoZaOption(
                        fieldId = id,
                        optionId = option.id.orEmpty(),
                        label = option.label.orEmpty(),
                        color = option.color?.toWelnoZaOptionColor()
                    )
                }.toSet(),
            autofill = autofill.toAdVariantsAutofill()
        )
    }

    /**
     * Expects the already-mapped fields; an empty field set yields a variant with no options.
     */
    fun WelnoZaApi.toWelnoZa(fields: Set<WelnoZaField>): WelnoZa {
        requireNotNull(id)
        return WelnoZa(
            id = id.orEmpty(),
            options = try {
                // For each field in order, looks up the API option pair keyed by that field id and
                // takes the option id it holds. For example, a field "size" paired with "m" picks
                // the size option whose optionId is "m".
                fields.map { field ->
                    val optionId =
                        options.orEmpty().toList().first { it.first == field.id }.second
                    // Either lookup throws NoSuchElementException when the field has no entry or
                    // the id matches none of that field's options.
                    field.options.first { it.optionId == optionId }
                }
            } catch (e: NoSuchElementException) {
                // A field without a matching option invalidates the whole variant selection
                val priority = Logger.Priority.ERROR
                val logger = Logger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, tag(this), e.asLog())
                }
                // The variant is still returned, but with an empty option set, rather than failing
                // the whole mapping.
                emptyList()
            }.toSet(),
            overrides = overrides?.toWelnoZaOverrides() ?: WelnoZaOverrides(price = null),
            default = default ?: false
        )
    }

    /**
     * A URL wins over RGB when both are present; if neither is present, there is no colour.
     */
    fun WelnoZaFieldApi.Option.Color.toWelnoZaOptionColor(): WelnoZaOption.Color? {
        return when {
            this.url != null -> WelnoZaOption.Color.URL(url = this.url)
            this.rgb != null -> WelnoZaOption.Color.RGB(rgb = this.rgb.toWelnoZaOptionColorRGBA())
            else -> null
        }
    }

    fun List<WelnoZaFieldApi.Option.Color.RGBValue>.toWelnoZaOptionColorRGBA(): List<WelnoZaOption.Color.RGB.RGBValue> {
        return map { rgbValue ->
            val r = rgbValue.red
            val g = rgbValue.green
            val b = rgbValue.blue
            // An entry missing any channel is dropped, so the result may be shorter than the
            // input.
            when {
                r != null && g != null && b != null -> WelnoZaOption.Color.RGB.RGBValue(r, g, b)
                else -> null
            }
        }.mapNotNull { it }
    }

    /**
     * A null price stays null; otherwise it is wrapped in Price. Missing attributes become an
     * empty list.
     */
    fun WelnoZaApi.Overrides.toWelnoZaOverrides(): WelnoZaOverrides {
        return WelnoZaOverrides(
            subject = subject,
            body = body,
            price = price?.let { Price(it) },
            images = images?.toWelnoZaOverridesImages(),
            attributes = attributes.orEmpty().toWelnoZaOverridesAttributes()
        )
    }

    fun WelnoZaApi.Overrides.Images.toWelnoZaOverridesImages(): WelnoZaOverrides.Images {
        return WelnoZaOverrides.Images(
            thumbUrl = thumbUrl,
            smallUrl = smallUrl,
            imageCount = imageCount,
            urls = urls,
            urlsThumb = urlsThumb,
            urlsLarge = urlsLarge
        )
    }

    /**
     * Throws if any attribute lacks a key; a null value is kept as is.
     */
    fun List<WelnoZaApi.Overrides.Attribute>.toWelnoZaOverridesAttributes(): List<WelnoZaOverrides.Attribute> {
        return map { attributeApi ->
            requireNotNull(attributeApi.key)
            WelnoZaOverrides.Attribute(
                key = attributeApi.key!!,
                value = attributeApi.value
            )
        }
    }
}
