package fr.ixvator.usecases.kycusecases.mapper

import fr.ixvator.usecases.kycusecases.model.MissingField
import javax.inject.Inject

/**
 * Map a list of [String] to a list of [MissingField].
 */
class MissingFieldsMapper @Inject constructor() {

    /**
     * Map one [String] to [MissingField].
     *
     * @throws [UnsupportedMissingField].
     */
    @Throws(UnsupportedMissingField::class)
    fun toMissingField(input: String): MissingField {
        // Matching ignores case, so "iban" and "IBAN" both map to the constant named IBAN.
        return MissingField.values().firstOrNull { it.name.equals(input, ignoreCase = true) } ?: throw UnsupportedMissingField(input)
    }

    /** Map a list of [String] to a list of [MissingField]. */
    @Throws(UnsupportedMissingField::class)
    fun toMissingFields(input: List<String>): List<MissingField> {
        // Stops at the first unsupported entry; no partial list is returned.
        return input.map { toMissingField(it) }
    }

    /**
     * Thrown when a missing field isn't supported by [MissingField].
     */
    class UnsupportedMissingField(field: String) : IllegalArgumentException("$field isn't currently supported as missing field. See [fr.ixvator.usecases.kycusecases.model.MissingField]")
}
