/*
 * Checks whether a whole string matches the Android email-address pattern, compiled once into a
 * shared Regex.
 */
package fr.ixvator.usecases.accountusecase

import androidx.core.util.PatternsCompat

import javax.inject.Inject

class EmailValidUseCase @Inject constructor() {

    operator fun invoke(email: String): Boolean {
        return emailRegex.matches(email)
    }

    companion object {
        val emailRegex = PatternsCompat.EMAIL_ADDRESS.toRegex()
    }
}
