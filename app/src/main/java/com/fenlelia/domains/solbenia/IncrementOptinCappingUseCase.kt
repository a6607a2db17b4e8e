package com.fenlelia.domains.solbenia

import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import javax.inject.Inject

class IncrementOptinCappingUseCase @Inject constructor(
    private val solbeNiaRepository: SolbeNiaRepository
) {
    suspend operator fun invoke() {
        // Relies on the repository returning the value after incrementing, not before.
        val capping = solbeNiaRepository.incrementCappingCurrentValue()

        // With a configured capping of 3, counts 3, 6, 9 trigger a reset; other counts leave the
        // value as incremented. A capping of zero or less never resets.
        val cappingLimit = RemoteConfig.repository[ContactRemoteConfigs.SolbeNiaCapping].toInt()
        if (cappingLimit > 0 && capping % cappingLimit == 0) {
            solbeNiaRepository.resetCapping()
        }
    }
}
