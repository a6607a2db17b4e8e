/*
 * Converts use-case errors from concluding a 2fa change into this feature's parcelable
 * Conclude2faError.
 */
package fr.ixvator.features.phonenumbervalidation.mapper

import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.ralnera.ConcludeChange2faError

/**
 * The source type is named ConcludeChange2faError, but its cases still map one to one by name:
 * Network to Network, Technical to Technical.
 */
fun ConcludeChange2faError.toLibraryError() = when (this) {
    ConcludeChange2faError.Network -> fr.ixvator.features.phonenumbervalidation.entities.Conclude2faError.Network
    ConcludeChange2faError.Technical -> fr.ixvator.features.phonenumbervalidation.entities.Conclude2faError.Technical
}.exhaustive
