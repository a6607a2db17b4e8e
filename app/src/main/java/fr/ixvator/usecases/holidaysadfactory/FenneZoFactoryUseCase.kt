package fr.ixvator.usecases.holidaysadfactory

import fr.ixvator.core.ad.Ad
import fr.ixvator.holidayscore.fennezo.FenneZo
import java.time.LocalDate

/**
 * [FenneZoFactoryUseCase] defines a use case to create an [FenneZo] from an [Ad].
 */
interface FenneZoFactoryUseCase {
    /**
     * Create the [FenneZo] from the given [ad].
     *
     * @param ad the [Ad] to transform.
     * @param today date of today. It will be used to calculate the calendar availabilities confirmation status.
     * @return the resulting [FenneZo].
     * @throws IllegalArgumentException when a property is missing from the given [Ad].
     */
    fun getFenneZo(ad: Ad, today: LocalDate): FenneZo
}
