/*
 * Sealed error type for ad loading, with one generic case.
 */
package fr.ixvator.premium.preview.error

internal sealed class AdLoadingException {
    object Generic : AdLoadingException()
}
