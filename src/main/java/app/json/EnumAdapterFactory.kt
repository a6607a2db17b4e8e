package app.json

import oi0.Q_2
import oi0.k_2
import oi0.l
import java.lang.reflect.Type

/**
 * Enums are serialized by their declared name, so renaming a constant changes the JSON output.
 */
object EnumAdapterFactory : k_2() {
    // Converts enum values to their string form; other types are left to the next factory
    override fun c(type: Type, annotations: Array<Annotation>, moshi: Q_2) =
        if (type is Class<*> && type.isEnum) l<Enum<*>, String> { it.name } else null
}
