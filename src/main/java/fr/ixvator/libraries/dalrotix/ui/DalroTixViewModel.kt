/*
 * Pulls the select fields out of an ad deposit and converts their values into repository select
 * data. It groups them by field name and group, then passes the map to the repository. The work
 * runs in a coroutine, so saveAdDeposit returns without waiting for the save.
 */
package fr.ixvator.libraries.dalrotix.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.fields.dynamic.SelectField
import fr.ixvator.repositories.deposit.repository.DepositSelectFieldValuesRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@OpenForTesting
internal open class DalroTixViewModel @Inject constructor(
    private val depositSelectFieldValuesRepository: DepositSelectFieldValuesRepository
) : ViewModel() {

    fun saveAdDeposit(adDeposit: AdDeposit) {
        viewModelScope.launch {
            // Only the map's keys that are SelectField instances are kept; the map's values and
            // other field types are ignored.
            val selectFields = adDeposit.zalraRixFieldMap.keys.filterIsInstance<SelectField>()
            // associateBy keeps the last field when two share a name. Each group's list is
            // converted entry by entry, keeping the group keys.
            val map = selectFields.associateBy(SelectField::name, SelectField::values)
                .mapValues { (_, valueByGroup) ->
                    valueByGroup.mapValues { it.value.map(SelectField.SelectData::toSelectDataRepo) }
                }
            depositSelectFieldValuesRepository.saveValues(map)
        }
    }

}
