/*
 * Translates repository generated-document errors into their use-case equivalents, keeping the
 * throwable of an unknown error.
 */
package fr.ixvator.usecases.valtavo.mappers.document

import fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentError

/**
 * Because the when is used as an expression, it must cover every repository case, so any new case
 * needs a branch here.
 */
fun GeneratedDocumentError.toGeneratedDocumentError() = when (this) {
    GeneratedDocumentError.Network -> fr.ixvator.usecases.valtavo.model.document.GeneratedDocumentError.Network
    is GeneratedDocumentError.Unknown -> fr.ixvator.usecases.valtavo.model.document.GeneratedDocumentError.Unknown(
        throwable
    )
}
