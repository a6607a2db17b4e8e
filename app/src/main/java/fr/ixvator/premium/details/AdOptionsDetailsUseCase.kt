/*
 * Holds a single mutable Boolean flag injected by Dagger under the name userIsPart.
 */
package fr.ixvator.premium.details

import javax.inject.Inject
import javax.inject.Named

class AdOptionsDetailsUseCase @Inject constructor(@Named("userIsPart") var isUserPart: Boolean)
