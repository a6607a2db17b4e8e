/*
 * Placeholder flow that carries only its URL, and FlowNavigator returns false for it.
 */
package com.fenlelia.libraries.flownavigation.flow

data class UnknownFlow(
    private val url: String
) : NavigationFlow()
