/*
 * Converts the use-case layer's change-2fa errors into this feature's parcelable errors.
 */
package fr.ixvator.features.phonenumbervalidation.mapper

import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.ralnera.model.Change2faError

/**
 * Each use-case case maps to the feature case with the same name, so the four cases pass through
 * unchanged in meaning.
 */
fun Change2faError.toLibraryError() = when (this) {
    // The target is fully qualified because the imported use-case type has the same simple name,
    // Change2faError.
    Change2faError.Network -> fr.ixvator.features.phonenumbervalidation.entities.Change2faError.Network
    Change2faError.PhoneAlreadyUsed -> fr.ixvator.features.phonenumbervalidation.entities.Change2faError.PhoneAlreadyUsed
    Change2faError.Technical -> fr.ixvator.features.phonenumbervalidation.entities.Change2faError.Technical
    Change2faError.TooManyAttempts -> fr.ixvator.features.phonenumbervalidation.entities.Change2faError.TooManyAttempts
}.exhaustive
