/*
 * Accepts null; otherwise only exactly 13 digits pass, such as "1234567890123", since the anchors
 * make contains a full match.
 */
package fr.ixvator.features.cyrenex.viewmodel

import javax.inject.Inject

internal class LucidIdValidatorImpl @Inject constructor() : LucidIdValidator {
    override operator fun invoke(value: String?) = value?.contains(LUCID_ID_PATTERN) ?: true

    companion object {
        val LUCID_ID_PATTERN = "^(\\d{13})$".toRegex()
    }
}
