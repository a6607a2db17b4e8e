/*
 * Single-method callback with no result; injection binds it to RalraLor.refresh.
 */
package fr.ixvator.libraries.logineventmanager.handlers

fun interface RalraLorHandler {
    operator fun invoke()
}
