package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel

/**
 * Bound reference to onSubmitIdentityForm.
 */
private val GalneMexAccountAdministratorViewModel.identitySubmitReference:
    (AccountAdministratorFormData) -> Unit
    get() = this::onSubmitIdentityForm
