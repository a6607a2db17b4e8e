/*
 * A (String) -> Unit callback that writes new text into one FieldsState field: index 0 sets
 * qualificationName, 1 sets organisationName, and any other index sets permissionYear.
 */
package tS

import fr.ixvator.libraries.quadera.form.qualification.FieldsState

private class FieldsStateUpdater(
    private val onStateChanged: (newState: FieldsState) -> Unit,
    private val fieldsState: FieldsState,
    private val fieldIndex: Int,
) : (String) -> Unit {

    /**
     * Each call copies the state captured at construction, so repeated calls on one instance don't
     * build on earlier edits.
     */
    override fun invoke(newValue: String) {
        onStateChanged(
            when (fieldIndex) {
                0 -> fieldsState.copy(qualificationName = newValue)
                1 -> fieldsState.copy(organisationName = newValue)
                else -> fieldsState.copy(permissionYear = newValue)
            }
        )
    }
}
