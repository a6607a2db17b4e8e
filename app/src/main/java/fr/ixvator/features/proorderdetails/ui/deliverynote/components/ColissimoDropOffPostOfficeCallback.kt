/*
 * Holds a shared callback for the post-office option that does nothing.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote.components

internal val ColissimoDropOffPostOfficeCallback: () -> Unit = {}
