/*
 * A private lambda that accepts one String, ignores it, and does nothing.
 */
package fr.ixvator.features.account.portal.part.ui

private val DashboardPartScreenDisplayNoOp2: (String) -> Unit = { _: String -> }
