/*
 * Converts raw definition responses into DepositFieldDefinition values keyed by field name, and
 * reports unknown field types to Timber, Crashlytics and Sentry.
 */
package fr.ixvator.feature.newdeposit.usecase

import com.crashlytics.android.Crashlytics

import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.feature.newdeposit.entities.DepositFieldDefinition
import fr.ixvator.repositories.newdeposit.entities.DefinitionsResponse

import io.sentry.Sentry

import timber.log.Timber

// Definitions with an unknown type are reported and left out of the result.
internal fun toDefinitions(definitions: Map<String, DefinitionsResponse>): Map<String, DepositFieldDefinition> =
    definitions.entries.associate { entry ->
        val key = entry.key ?: throwInconsistentException("key")
        // A missing key, value, type or is_attribute throws InconsistentDataException naming the
        // path, such as "price.type", and aborts the whole conversion.
        val definition = entry.value ?: throwInconsistentException("value")
        val type = definition.type ?: throwInconsistentException("$key.type")
        val isAttribute =
            definition.isAttribute ?: throwInconsistentException("$key.is_attribute")

        val fieldType = DepositFieldDefinition.Type.toType(type)
        // An unknown type maps to null so that it can be logged; filterValues then drops it, which
        // is why the later !! cannot fail.
        key to if (fieldType == null) {
            ("$key.type: unknown type ${definition.type}").error()
            null
        } else {
            DepositFieldDefinition(fieldType, isAttribute)
        }
    }
        .filterValues { it != null }
        .mapValues { it.value!! }

private fun throwInconsistentException(field: String): Nothing =
    throw InconsistentDataException("inconsistent data in definitions for $field")

private fun String.error(vararg args: Any?) {
    Timber.e(this, *args)
    // With no args, as toDefinitions calls it, the reported message just ends in " | args = ".
    val argsParam = " | args = ${args.joinToString { it.toString() }}"
    val exception = LBCLogger.CustomLBCLoggerException("$this$argsParam")
    Timber.e(exception)
    Crashlytics.logException(exception)
    Sentry.capture(exception)
}
