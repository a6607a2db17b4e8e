/*
 * Converts a deposit user journey into its matching configuration.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney

internal fun DepositUserJourney.toUserJourneyConfiguration(): UserJourneyConfiguration {
    // Having no else, this when must list every journey; INSERTION becomes DEPOSIT.
    return when (this) {
        DepositUserJourney.INSERTION -> UserJourneyConfiguration.DEPOSIT
        DepositUserJourney.EDITION -> UserJourneyConfiguration.EDIT
        DepositUserJourney.PROLONG -> UserJourneyConfiguration.PROLONG
    }
}
