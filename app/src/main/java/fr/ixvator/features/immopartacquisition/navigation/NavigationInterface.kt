/*
 * Navigation callbacks: advance from a given step, go back one step, or exit.
 */
package fr.ixvator.features.immopartacquisition.navigation

interface NavigationInterface {
    fun toNextStepFrom(fromStep: NavigationStep)
    fun toExit()
    fun toBackStep()
}
