/*
 * Supplies AttributeSetAdapter instances for exactly two requested types and returns null for all
 * others. A set of CustomAttribute gets a kind-1 adapter whose delegate handles a map of String to
 * Any. NamedValue gets a kind-0 adapter whose delegate is the adapter found for the attribute-set
 * type.
 */
package app.analytics

import sj.I_2
import sj.O_2
import sj.r_2
import sj.s_2
import tj.e_2
import tracking.events.CustomAttribute
import tracking.events.NamedValue
import java.lang.reflect.Type

class AttributeSetAdapterFactory : r_2 {
    override fun a(
        type: Type,
        annotations: Set<Annotation?>,
        adapters: I_2
    ): s_2<*>? {
        return when {
            type == setOfAttributeType -> {
                AttributeSetAdapter(
                    adapters.b(
                        O_2.d(Map::class.java, String::class.java, Any::class.java),
                        e_2.a,
                        null
                    ),
                    1
                )
            }
            type == NamedValue::class.java -> {
                AttributeSetAdapter(
                    adapters.b(
                        setOfAttributeType,
                        e_2.a,
                        null
                    ),
                    0
                )
            }
            else -> null
        }
    }

    companion object {
        /**
         * Built once and compared with ==, so only requested types equal to this value take the
         * set branch.
         */
        val setOfAttributeType = O_2.d(Set::class.java, CustomAttribute::class.java)
    }
}
