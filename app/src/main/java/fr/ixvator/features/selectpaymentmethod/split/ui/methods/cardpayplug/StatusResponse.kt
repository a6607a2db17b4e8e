/*
 * Serializable response holding a single boolean status field.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug

import kotlinx.serialization.Serializable

@Serializable
internal data class StatusResponse(val status: Boolean)
