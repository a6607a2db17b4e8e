/*
 * Holds variant fields, selected options, variants and color fields; each collection defaults to
 * empty and isLoading defaults to true.
 */
package ad.variants

import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption

data class AdVariantsState(
	val fields: Set<WelnoZaField> = emptySet(),
	val selections: Set<WelnoZaOption> = emptySet(),
	val variants: Set<WelnoZa> = emptySet(),
	val colorFields: List<WelnoZaField> = emptyList(),
	val isLoading: Boolean = true,
)
