/*
 * Holds the navigation targets of the flow; closing it is the only one.
 */
package fr.ixvator.features.jobmultiapply.model

sealed class JobMultiApplyNavigation {

    object Close : JobMultiApplyNavigation()

}
