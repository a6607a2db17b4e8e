/*
 * Unchecked error raised when quota data breaks mapping or result rules.
 */
package fr.ixvator.usecases.obrarex.quotas

import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
internal class ObraRexQuotasException : java.lang.IllegalStateException()
