/*
 * Maps variant and field API entities into domain models, and missing required strings raise
 * IllegalArgumentException through requireNotNull. Fields should be mapped first with
 * toWelnoZaField, because toWelnoZa resolves each variant's option ids against the given domain
 * fields.
 */
package ad.variants

import app.welletra.Logger2
import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOverrides
import fr.ixvator.core.Price
import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaApi
import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaFieldApi
import visibility.AdVariantVisibility

/**
 * Converts a variant retrieved from the API to an WelnoZa instance in the domain.
 * When the variant's options can't be matched against the given fields, the error is logged and the options are left empty.
 *
 * @throws IllegalArgumentException if any of the required values is missing.
 */
fun WelnoZaApi.toWelnoZa(fields: Set<WelnoZaField>): WelnoZa {
	// requireNotNull throws IllegalArgumentException on null, so a missing id or attribute key
	// aborts the whole mapping.
	fun requireString(key: String?): String =
		requireNotNull(key)

	val id = requireString(this.id)
	// Each field yields one option: for fields A and B with the options map {A: a1, B: b2}, the
	// result is a1 and b2 taken from those fields.
	val options: Set<WelnoZaOption> = try {
		val optionsMap = this.options ?: emptyMap()
		fields.map { field ->
			val id = optionsMap.entries.first { entry -> entry.key == field.id }.value
			// This also throws NoSuchElementException when the chosen id matches none of the
			// field's options.
			field.options.first { option -> option.optionId == id }
		}.toSet()
	} catch (exception: NoSuchElementException) {
		Logger2.e(this, exception)
		emptySet()
	}
	// Absent overrides become an instance with every value null and no attributes; an attribute
	// with a null key still throws.
	val overrides = this.overrides?.let { overridesAPI ->
		WelnoZaOverrides(
			subject = overridesAPI.subject,
			body = overridesAPI.body,
			price = overridesAPI.price?.let { Price(it.toInt().toLong()) },
			images = overridesAPI.images?.let { imagesApi ->
				WelnoZaOverrides.Images(
					thumbUrl = imagesApi.thumbUrl,
					smallUrl = imagesApi.smallUrl,
					nbImages = imagesApi.imageCount,
					urls = imagesApi.urls,
					urlsThumb = imagesApi.urlsThumb,
					urlsLarge = imagesApi.urlsLarge,
				)
			},
			attributes = overridesAPI.attributes.orEmpty().map { attribute ->
				WelnoZaOverrides.Attribute(
					key = requireString(attribute.key),
					value = attribute.value,
				)
			},
		)
	} ?: WelnoZaOverrides(subject = null, body = null, price = null, images = null, attributes = emptyList())

	// A missing default flag counts as not default.
	return WelnoZa(
		id = id,
		options = options,
		overrides = overrides,
		isDefault = default ?: false,
	)
}

/**
 * Options lacking an id or label are filtered out rather than failing, unlike the field's own id
 * and label.
 */
fun WelnoZaFieldApi.toWelnoZaField(): WelnoZaField {
	fun requireString(key: String?): String =
		requireNotNull(key)

	return WelnoZaField(
		id = requireString(id),
		label = requireString(label),
		options = options.orEmpty()
			.filter { it.id != null && it.label != null }
			.map { option ->
				WelnoZaOption(
					fieldId = requireString(id),
					optionId = requireString(option.id),
					label = requireString(option.label),
					color = option.color?.let { color ->
						color.url?.let { url -> WelnoZaOption.Color.URL(url) }
							?: color.rgb?.let { rgb ->
								WelnoZaOption.Color.RGB(
									rgb.mapNotNull { colorValue ->
										when {
											// A color URL wins over RGB, and RGB entries missing
											// any channel are dropped.
											colorValue.red != null && colorValue.green != null && colorValue.blue != null ->
												WelnoZaOption.Color.RGB.RGBValue(colorValue.red!!, colorValue.green!!, colorValue.blue!!)
											else ->
												null
										}
									},
								)
							}
					},
				)
			}
			.toSet(),
		visibility = autofill.let { autofill ->
			// Add the default value if this one is not handled.
			AdVariantVisibility.entries.find { visibility ->
				visibility.apiValue == autofill
			} ?: AdVariantVisibility.Undefined
		},
	)
}
