/*
 * Converts an EWalletInfoResponse to an EWalletModel, passing amount and awaiting straight
 * through.
 */
@file:JvmName("EWalletModelKt")

package fr.ixvator.usecases.ewallet.model

import fr.ixvator.repositories.ewallet.entities.EWalletInfoResponse

internal fun EWalletInfoResponse.toModel() = EWalletModel(amount, awaiting)
