/*
 * Draws one of two filled text fields with a suffix from a TextInputState, picked by variant.
 * Unlike TextFieldContentLambda, it takes no focus gate from the caller. Instead, each branch
 * remembers its own Boolean state, starting false, and passes it with onFocusReady into a
 * remembered BooleanStateAction, which goes with the given modifier to a_2.b. The rest reads the
 * state's value, error level, enabled flag and optional supporting text and hands them to
 * InputFields.FilledTextField, and the second branch also gives a placeholder.
 */
package app.binding3

import app.resources.StringResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.attachment2.BooleanStateAction
import androidx.compose.ui.Modifier
import app.form.fields.InputFields
import app.ui.compose15.TextResolver
import fr.ixvator.kyc.presentation.TextInputState

/**
 * Holds no state of its own. The focus flag lives in the composition through remember, so it
 * survives recomposition at one call site and starts false again once that call leaves composition
 * and comes back.
 */
class TextFieldSuffixLambda(
    private val modifier: Modifier,
    private val onFocusReady: () -> Unit,
    private val inputState: TextInputState,
    private val onValueChange: (String) -> Unit,
    private val variant: Int
) {
    /**
     * The body is an expression over when, so invoke returns whatever the chosen FilledTextField
     * call returns. Variant 0 takes the first branch, and every other value takes the second.
     */
    @Composable
    operator fun invoke() =
        when (variant) {
            0 ->
                run {
                    // Unkeyed, so the flag is created once per call site and is kept even when
                    // onFocusReady changes and the action below is rebuilt.
                    val rememberedFocusGate =
                        remember {
                            mutableStateOf(false)
                        }

                    val modifier =
                        androidx.compose.ui.focus.a_2.b(
                            modifier,
                            remember(onFocusReady) {
                                BooleanStateAction(
                                    onFocusReady,
                                    rememberedFocusGate,
                                    9
                                )
                            }
                        )

                    val label = StringResources.stringResource(
                        2132087239
                    )
                    val value = inputState.value
                    val errorState = inputState.errorLevel
                    val enabled = inputState.enabled
                    val supportingTextResource = inputState.supportingText
                    // With no supporting text, the let block is skipped and the field gets null
                    // without reading the context.
                    val supportingTextValue =
                        supportingTextResource?.let {
                            val currentContext = LocalContext.current
                            TextResolver.resolve(it, currentContext.resources)
                        }
                    val contentPadding = u0.c0_2(0, 3, 6, 115)
                    // The first branch takes its suffix from zipLambda, and the second takes its
                    // suffix from labelLambda.
                    val suffix = zipLambda
                    InputFields.FilledTextField(
                        value = value,
                        onValueChange = onValueChange,
                        contentPadding = contentPadding,
                        errorLevel = errorState,
                        supportingText = supportingTextValue,
                        label = label,
                        enabled = enabled,
                        modifier = modifier,
                        isError = true,
                        suffix = suffix

                    )
                }

            else ->
                run {
                    val rememberedFocusGate =
                        remember {
                            mutableStateOf(false)
                        }
                    val modifier =
                        androidx.compose.ui.focus.a_2.b(
                            modifier,
                            remember(onFocusReady) {
                                BooleanStateAction(
                                    onFocusReady,
                                    rememberedFocusGate,
                                    10
                                )
                            }
                        )

                    val label =
                        StringResources.stringResource(
                            2132087240
                        )
                    // Only this branch sets a placeholder, read from its own resource next to the
                    // label.
                    val placeholder =
                        StringResources.stringResource(
                            2132087284
                        )
                    val value = inputState.value
                    val errorState = inputState.errorLevel
                    val enabled = inputState.enabled
                    val supportingTextResource = inputState.supportingText
                    val supportingTextValue =
                        supportingTextResource?.let {
                            val currentContext = LocalContext.current
                            TextResolver.resolve(it, currentContext.resources)
                        }
                    val contentPadding = u0.c0_2(0, 1, 6, 115)
                    val suffix = labelLambda
                    // return@run makes the field call the value of this run block, and so of
                    // invoke.
                    return@run InputFields.FilledTextField(
                        value = value,
                        onValueChange = onValueChange,
                        contentPadding = contentPadding,
                        errorLevel = errorState,
                        supportingText = supportingTextValue,
                        label = label,
                        placeholder = placeholder,
                        enabled = enabled,
                        modifier = modifier,
                        isError = true,
                        suffix = suffix
                    )
                }
        }
}
