package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel

/**
 * Bound reference to onEventConsumed.
 */
private val GalneMexAccountAdministratorViewModel.eventConsumedReference: () -> Unit
    get() = this::onEventConsumed
