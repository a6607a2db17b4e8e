/*
 * The closed set of singleton failure outcomes for password initialisation, so a `when` over them
 * needs no else branch.
 */
package fr.ixvator.repositories.credentials.entities.initpassword

/**
 * Represent all InitPassword failures
 */
sealed class InitPasswordFailure {
	object BadPasswordFormat : InitPasswordFailure()

	object Network : InitPasswordFailure()

	object Technical : InitPasswordFailure()

	object TooManyRequest : InitPasswordFailure()

	object UnsafePassword : InitPasswordFailure()
}
