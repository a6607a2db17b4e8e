/*
 * Sealed base for the flows, so its subclasses must share this package and module.
 */
package com.fenlelia.libraries.flownavigation.flow

sealed class NavigationFlow : NavigationFlowBehavior
