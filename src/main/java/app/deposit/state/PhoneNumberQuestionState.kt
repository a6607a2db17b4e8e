/*
 * Wraps a TextQuestionState with phone number and area code strings as BannerContent, and
 * overrides isFocused.
 */
package app.deposit.state

data class PhoneNumberQuestionState(
    val textQuestionState: TextQuestionState,
    val phoneNumber: String,
    val areaCode: String,
    override val isFocused: Boolean,
) : BannerContent
