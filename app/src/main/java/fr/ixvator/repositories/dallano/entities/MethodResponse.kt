/*
 * Root type of all verification methods, decoded through MethodResponseSerializer rather than the
 * plugin's default sealed handling.
 */
package fr.ixvator.repositories.dallano.entities

import kotlinx.serialization.Serializable
import app.auth.verification.MethodResponseSerializer

/**
 * Because it is sealed, every implementation must be declared in this module and package.
 */
@Serializable(with = MethodResponseSerializer::class)
sealed interface MethodResponse
