/*
 * Converts journeys both ways between the library's UserJourney and DepositUserJourney, matching
 * their three shared values one to one.
 */
package fr.ixvator.features.obvenex.mapper

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.libraries.dalrotix.core.UserJourney

fun UserJourney.toDepositUserJourney(): DepositUserJourney {
    return when (this) {
        UserJourney.INSERTION -> DepositUserJourney.INSERTION
        UserJourney.EDITION -> DepositUserJourney.EDITION
        UserJourney.PROLONG -> DepositUserJourney.PROLONG
        // error throws IllegalStateException, so callers must keep AD_ACTION journeys away from
        // this conversion.
        UserJourney.AD_ACTION -> error("AD_ACTION journey is not handle here")
    }
}

/**
 * Every DepositUserJourney has a match, so converting back after toDepositUserJourney returns the
 * starting journey.
 */
fun DepositUserJourney.toUserJourney(): UserJourney {
    return when (this) {
        DepositUserJourney.INSERTION -> UserJourney.INSERTION
        DepositUserJourney.EDITION -> UserJourney.EDITION
        DepositUserJourney.PROLONG -> UserJourney.PROLONG
    }
}
