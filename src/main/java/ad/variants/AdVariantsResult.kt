/*
 * Pairs a set of variants with the set of fields describing them.
 */
package ad.variants

import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField

data class AdVariantsResult(val variants: Set<WelnoZa>, val fields: Set<WelnoZaField>)
