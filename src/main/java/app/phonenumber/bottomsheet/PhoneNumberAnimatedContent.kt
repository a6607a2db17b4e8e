/*
 * Renders one side of an animated switch keyed on a loading flag: only the header while loading,
 * otherwise the phone number fields. The fields draw on the input state, the held phone number
 * text and the held visual transformation. The caller builds it with callbacks and mutable
 * holders, then calls it like a function with the scope and the target flag. Typed text comes back
 * only by writing into phoneNumberState, and the fields read it back on the next recomposition.
 */
package app.phonenumber.bottomsheet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.mapping3.SurveyNavigator
import app.phone.input.PhoneNumberVisualTransformation
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState

class PhoneNumberAnimatedContent(
    private val state: PhoneNumberBottomSheetInputState,
    private val listener: SurveyNavigator,
    private val onCloseClick: () -> Unit,
    private val onValidateClick: () -> Unit,
    private val onNumberChange: () -> Unit,
    private val onAreaCodeSelected: (PhoneNumberBottomSheetInputState.AreaCode) -> Unit,
    private val onNextClick: () -> Unit,
    private val phoneNumberState: MutableState<String>,
    private val countryCodeState: State<PhoneNumberVisualTransformation>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetIsLoading: Boolean) {
        // Within this block, areaCode, isLoading, isCorrect and error below are read straight from
        // the input state.
        with(state) {
            if (targetIsLoading) {
                Header()
            } else {
                val countryFlag = areaCode.countryFlag
                val countryCode = areaCode.countryCode
                // Remembered with the callback as key, so the same lambda instance is passed
                // across recompositions until onAreaCodeSelected itself changes.
                val onAreaCodeSelectedRemembered = remember(onAreaCodeSelected) {
                    { selected: PhoneNumberBottomSheetInputState.AreaCode -> onAreaCodeSelected(selected) }
                }
                // Keyed on the holder rather than its value, so typing keeps one stable lambda
                // that only writes the new text into phoneNumberState.
                val onPhoneNumberChangeRemembered = remember(phoneNumberState) {
                    { value: String -> phoneNumberState.value = value }
                }
                PhoneNumberFields(
                    isLoading = isLoading,
                    isCorrect = isCorrect,
                    error = error,
                    countryCode = countryCode,
                    countryFlag = countryFlag,
                    phoneNumber = phoneNumberState.value,
                    transformation = countryCodeState.value,
                    listener = listener,
                    onCloseClick = onCloseClick,
                    onValidateClick = onValidateClick,
                    onNumberChange = onNumberChange,
                    onAreaCodeSelected = onAreaCodeSelectedRemembered,
                    onNextClick = onNextClick,
                    onPhoneNumberChange = onPhoneNumberChangeRemembered,
                )
            }
        }
    }
}
