/*
 * A private value holding an empty no-argument action that does nothing.
 */
package fr.ixvator.features.account.portal.part.ui

private val DashboardPartScreenDisplayNoOp1: () -> Unit = {}
