/*
 * A private value holding another empty no-argument action that does nothing.
 */
package fr.ixvator.features.account.portal.part.ui

private val DashboardPartScreenDisplayNoOp3: () -> Unit = {}
