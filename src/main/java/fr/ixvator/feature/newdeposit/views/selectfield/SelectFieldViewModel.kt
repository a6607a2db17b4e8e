/*
 * Steps a user through a chain of select fields on one deposit page, starting from the field named
 * at creation. Each choice is written to both a local ordered map and the deposit's field map.
 * Fields that depend on a changed field are cleared, and the use case is notified. The view model
 * then either publishes the next eligible select through selectData or emits Close through
 * actionEvent. The Factory must receive the field name through init before the provider calls
 * create.
 */
package fr.ixvator.feature.newdeposit.views.selectfield

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.dalrotix.entities.DepositField
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.feature.newdeposit.extensions.getSelectData
import fr.ixvator.feature.newdeposit.extensions.retrieveDependentKey

import javax.inject.Inject

internal class SelectFieldViewModel(
    fieldName: String,
    private val depositUseCase: NewDepositUseCase

) : ViewModel() {

    /**
     * Shared with the use case. Writes and removals here change the current deposit, so each one
     * is followed by onAdDepositChanged.
     */
    private val depositData = depositUseCase.currentAdDeposit.zalraRixFieldMap

    private val _actionEvent = SingleLiveEvent<ActionEvent>()
    private val _selectData = MutableLiveData<CurrentSelectData>()

    val selectData: LiveData<CurrentSelectData>
        get() = _selectData

    val actionEvent: LiveData<ActionEvent>
        get() = _actionEvent

    /**
     * Keeps page order, so getNextEligibleSelect can step by index. Each select maps to its
     * current SelectData or null, and each non-select field always maps to null. requireNotNull
     * throws if the use case finds no page for fieldName.
     */
    private val fieldsMap = LinkedHashMap(requireNotNull(depositUseCase.findPageFieldsByFieldName(fieldName))
        .associate { f -> f to (f as? ZalraRixField.SelectField)?.let {depositData.getSelectData(it)} })

    private var currentSelectData: CurrentSelectData

    init {
        // Throws if the named field is missing from the page, is not a select, or has no
        // resolvable dependency key.
        val currentSelectField = requireNotNull(fieldsMap.keys.firstOrNull { f -> f.name == fieldName} as?
            ZalraRixField.SelectField)

        currentSelectData = CurrentSelectData(
            field = currentSelectField,
            dependencyKey = requireNotNull(getDependentKey(currentSelectField)))
        _selectData.value = currentSelectData
    }

    fun onSelectValueSelected(selectData: ZalraRixField.SelectField.SelectData) {
        val currentSelectField = currentSelectData.field

        // Choosing the value already stored skips the writes and the clearing, but it still
        // advances or closes below.
        if (selectData.value != fieldsMap[currentSelectField]?.value) {
            fieldsMap[currentSelectField] = selectData
            depositData[currentSelectField] = selectData.value

            clearDependentSelects(currentSelectField)
            depositUseCase.onAdDepositChanged()
        }

        // Example: with the page [brand, model], where model depends on brand, picking a brand
        // clears model and then shows model with a key built from the new brand value. Picking a
        // model next finds no following field, so it closes.
        getNextEligibleSelect(currentSelectField)?.let {
            currentSelectData = CurrentSelectData(
                field = it.first,
                dependencyKey = it.second)
            _selectData.value = currentSelectData
        } ?: run {
            closeWithResults()
        }
    }

    // Recursively clears every select whose value depends on the given field
    private fun clearDependentSelects(currentSelectField: ZalraRixField.SelectField) {
        // filter builds a separate map, so the forEach below can change values in fieldsMap
        // without touching the collection it iterates.
        val dependentsCurrentSelect = fieldsMap.filter {
            (it.key as? ZalraRixField.SelectField)?.dependentFieldName ==
                currentSelectField.name
        }
        dependentsCurrentSelect.forEach {
            val select = it.key as ZalraRixField.SelectField
            fieldsMap[select] = null
            depositData.remove(select)
            clearDependentSelects(select)
        }
    }

    fun onSelectFieldValueReset() {
        val currentSelect = currentSelectData.field

        // Only a field that has a value is cleared and notified, but the screen always closes.
        fieldsMap[currentSelect]?.let {
            fieldsMap[currentSelect] = null
            depositData.remove(currentSelect)
            clearDependentSelects(currentSelect)
            depositUseCase.onAdDepositChanged()
        }
        closeWithResults()
    }

    private fun closeWithResults() {
        _actionEvent.setValue(ActionEvent.Close)
    }

    private fun getDependentKey(field: ZalraRixField.SelectField): String? {
        // The lookup returns the selected value of the field with the given name, or null when
        // that field is absent or unset.
        return field.retrieveDependentKey { fieldName ->
            fieldsMap.filter { it.key.name == fieldName }
                .entries
                .firstOrNull()
                ?.value
                ?.value
        }
    }

    // The following field, if it is a select with a resolvable dependency key and no value yet
    private fun getNextEligibleSelect(selectField: ZalraRixField.SelectField): Pair<ZalraRixField.SelectField, String>? {
        // Only the immediately following field is examined. A non-select field, an already filled
        // select, or a missing key all end the chain, and the caller then closes.
        val index = fieldsMap.keys.indexOf(selectField)

        val nextField = fieldsMap.keys.elementAtOrNull(index + 1) as? ZalraRixField.SelectField
        val dependencyKey = nextField?.let { getDependentKey(it) }

        return if (nextField != null && dependencyKey != null && fieldsMap[nextField] == null) {
            Pair(nextField, dependencyKey)
        } else {
            null
        }
    }

    internal sealed class ActionEvent {
        object Close : ActionEvent()
    }

    class CurrentSelectData(val field: ZalraRixField.SelectField,
                            val dependencyKey: String)

    @Suppress("UNCHECKED_CAST")
    class Factory @Inject constructor(
        private val depositUseCase: NewDepositUseCase
    ) : ViewModelProvider.Factory {

        /**
         * The lateinit field makes create throw if init was not called first.
         */
        private lateinit var fieldName: String

        fun init(fieldName: String) {
            this.fieldName = fieldName
        }
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a SelectFieldViewModel whatever modelClass is asked for. The unchecked cast
            // relies on callers requesting this class.
            return SelectFieldViewModel(fieldName = fieldName, depositUseCase = depositUseCase) as T
        }
    }
}
