package fr.ixvator.libraries.flownavigation.flow

/**
 * This class allows to have a navigation flow that is not
 * coupled to a specific implementation [NavigationFlowBehavior]
 */
sealed class NavigationFlow : NavigationFlowBehavior
