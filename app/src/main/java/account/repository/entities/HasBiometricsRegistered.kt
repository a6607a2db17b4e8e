/*
 * Carries the enabled flag of a biometrics-registered response as one inline Boolean.
 */
package account.repository.entities

import fr.ixvator.repositories.account.entities.HasBiometricsRegisteredResponse

@JvmInline
internal value class HasBiometricsRegistered(val value: Boolean) {
    constructor(response: HasBiometricsRegisteredResponse) : this(response.isEnabled)
}
