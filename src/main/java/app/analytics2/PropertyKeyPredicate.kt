package app.analytics2

import tracking.events.AttributeNameValidator
import tracking.events.CustomAttribute

/**
 * Used as a filter over custom attributes, keyed by a fixed set of attribute names.
 */
class PropertyKeyPredicate(
    private val keys: Set<AttributeNameValidator>,
) : (CustomAttribute) -> Boolean {
    // Matches a property whose name is one of the keys, or is a prefix of a key's name.
    override fun invoke(property: CustomAttribute): Boolean {
        val name = AttributeNameValidator(property.name)

        if (name in keys) {
            return true
        }

        // Prefix test: a property named "screen" matches a key named "screen_width". An empty
        // property name matches every key.
        keys.forEach {
            if (it.name.startsWith(property.name)) return true
        }

        return false
    }
}
