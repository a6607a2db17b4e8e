/*
 * Action names for the datalayer's action entry; only Display exists.
 */
package fr.ixvator.features.adreport.tracking

sealed class Action(val value: String) {
    data object Display : Action("display")
}
