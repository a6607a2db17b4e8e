/*
 * Replaces a screen state's validation errors with a new map, treating null as no errors, so
 * hasError then returns false.
 */
@file:JvmName("IxdeVanScreenStateKt")

package fr.ixvator.features.jobdirectapply.ui.model

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError

internal fun IxdeVanScreenState.updateErrorMap(
    newErrorMap: Map<JobFormItem, JobFormValidationError>?,
) = copy(errorMap = newErrorMap ?: emptyMap())
