/*
 * Navigation flow that holds only a URL and implements neither ActivityFlow nor FragmentFlow.
 */
package app.flow4

data class UnknownFlow(val url: String) : NavigationFlow()
