package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel

/**
 * Bound reference to onFormDataChanged.
 */
private val GalneMexAccountAdministratorViewModel.formDataChangeReference:
    (AccountAdministratorFormData) -> Unit
    get() = this::onFormDataChanged
