/*
 * Close, a data object with no arguments, is the only navigation this sealed class defines.
 */
package fr.ixvator.libraries.multiapply.model

sealed class MultiApplyNavigation {
    data object Close : MultiApplyNavigation()
}
