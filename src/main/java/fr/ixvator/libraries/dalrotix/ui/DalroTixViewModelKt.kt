/*
 * Converts UI select entries into the repository's select types, copying label, value and the
 * section-header flag, plus aoid for version entries.
 */
@file:JvmName("DalroTixViewModelKt")

package fr.ixvator.libraries.dalrotix.ui

import fr.ixvator.libraries.fields.dynamic.SelectField
import fr.ixvator.repositories.deposit.repository.SelectData

/**
 * The when has no else branch, so it must cover every subclass; adding one breaks compilation here
 * until it is mapped.
 */
internal fun SelectField.SelectData.toSelectDataRepo() = when (this) {
    is SelectField.SelectData.RegularSelectData -> SelectData.RegularSelectData(
        label,
        value,
        isSectionHeader
    )
    is SelectField.SelectData.VersionSelectData -> SelectData.VersionSelectData(
        label,
        value,
        aoid,
        isSectionHeader
    )
}
