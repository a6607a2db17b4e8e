package fr.ixvator.usecases.solbenia

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.repositories.notification.optin.SolbeNiaRepository

import javax.inject.Inject

class IncrementOptinCappingUseCase @Inject constructor(
    private val solbeNiaRepository: SolbeNiaRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {
    suspend operator fun invoke() {
        val newCappingValue = solbeNiaRepository.incrementCappingCurrentValue().toInt()
        val cappingLimit = remoteConfigRepository.getLongValue(ContactRemoteConfigs.SolbeNiaCapping).toInt()
        // Resets once the count reaches a multiple of the remote limit, e.g. limit 3 resets after
        // increments 3, 6, 9. A limit of zero or less never resets.
        if (cappingLimit > 0 && newCappingValue % cappingLimit == 0) solbeNiaRepository.resetCapping()
    }
}
