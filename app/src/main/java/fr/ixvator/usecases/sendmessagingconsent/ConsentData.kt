@file:JvmName("SendVelvaLioUseCaseKt")

package fr.ixvator.usecases.sendmessagingconsent

import fr.ixvator.repositories.velvalio.entities.VelvaLioData

/**
 * Converts the consent state into [VelvaLioData] to be sent to API.
 *
 * @param this The consent state
 */
internal fun Boolean.toConsentData() = VelvaLioData(hasConsented = this)
