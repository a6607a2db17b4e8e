/*
 * Lists the actions a header can offer: none, delete, or delete plus edit, each carrying its
 * callbacks.
 */
package fr.ixvator.ixbevel.ui

sealed interface HeaderAction {
    data object None : HeaderAction
    data class Delete(val onDelete: () -> Unit) : HeaderAction
    data class DeleteEdit(val onDelete: () -> Unit, val onEdit: () -> Unit) : HeaderAction
}
