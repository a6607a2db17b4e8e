/*
 * Holds a mapped button's resolved type and its required label text.
 */
package fr.ixvator.usecases.referralusecase.models

data class ButtonContent(
    val type: ReferralButtonContentType,
    val text: String,
)
