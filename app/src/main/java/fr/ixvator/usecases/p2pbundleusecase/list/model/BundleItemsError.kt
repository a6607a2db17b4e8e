/*
 * Failure causes a bundle fetch can report: network or technical.
 */
package fr.ixvator.usecases.p2pbundleusecase.list.model

sealed interface BundleItemsError {
    object Network : BundleItemsError

    object Technical : BundleItemsError
}
