/*
 * Screen state that holds the start route and its default arguments.
 */
package app.search.location2

import app.search.funnel.ValroRixResolver

data class Display(
    val initialRoute: String,
    val defaultArgs: ValroRixResolver,
) : SearchState
