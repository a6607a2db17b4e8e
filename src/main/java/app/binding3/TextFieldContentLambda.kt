/*
 * Draws one of four filled text fields of a form from a TextInputState, picked by variant. Each
 * branch follows the same path: it passes the given modifier and a remembered BooleanStateAction,
 * built from onFocusReady and the caller's focus gate, to a_2.b to get the field's modifier. It
 * then reads the state's value, error level, enabled flag and optional supporting text, resolves
 * that text with the current context's resources, and hands it all with a string resource label to
 * InputFields.FilledTextField. Branches differ in the label resource, the number given to
 * BooleanStateAction and the padding arguments, and variant 2 also wraps the change callback and
 * adds a suffix.
 */
package app.binding3

import app.resources.StringResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.actions.ValueChangeAction
import app.attachment2.BooleanStateAction
import androidx.compose.ui.Modifier
import app.form.fields.InputFields
import app.ui.compose15.TextResolver
import fr.ixvator.kyc.presentation.TextInputState

/**
 * The focus gate is passed in rather than created here, so its value belongs to the caller and
 * persists across recompositions of this lambda. Variant values other than 0, 1 and 2 all take the
 * last branch.
 */
class TextFieldContentLambda(
    private val modifier: Modifier,
    private val onFocusReady: () -> Unit,
    private val inputState: TextInputState,
    private val onValueChange: (String) -> Unit,
    private val rememberedFocusGate: MutableState<Boolean>,
    private val variant: Int
) {
    /**
     * Has to be called from composition, since it reads LocalContext and uses remember. The
     * remembered values belong to the call site.
     */
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // Keyed on onFocusReady, so recompositions reuse one action, and a new one is
                // built only when that callback changes.
                val focusModifier =
                    androidx.compose.ui.focus.a_2.b(
                        modifier,
                        remember(onFocusReady) {
                            BooleanStateAction(
                                onFocusReady,
                                rememberedFocusGate,
                                5
                            )
                        }
                    )
                val label = StringResources.stringResource(
                    2132087233,

                    )
                val value = inputState.value
                val errorState = inputState.errorLevel
                val enabled = inputState.enabled
                val supportingTextResource = inputState.supportingText
                // When the state has no supporting text, the let block is skipped, so the context
                // is not read and the field gets null.
                val supportingTextValue =
                    supportingTextResource?.let {
                        val currentContext = LocalContext.current
                        TextResolver.resolve(it, currentContext.resources)
                    }
                val contentPadding = u0.c0_2(0, 6, 6, 115)
                // value and onValueChange go through untouched, so the field shows the state's
                // current text and each edit reaches the caller's callback as is.
                InputFields.FilledTextField(
                    value = value,
                    onValueChange = onValueChange,
                    contentPadding = contentPadding,
                    errorLevel = errorState,
                    supportingText = supportingTextValue,
                    label = label,
                    enabled = enabled,
                    modifier = focusModifier,
                    isError = true

                )
            }

            // Same path as variant 0, with its own label resource, action number and padding
            // arguments.
            1 -> {
                val modifier =
                    androidx.compose.ui.focus.a_2.b(
                        modifier,
                        remember(onFocusReady) {
                            BooleanStateAction(
                                onFocusReady,
                                rememberedFocusGate,
                                6
                            )
                        }
                    )

                val label = StringResources.stringResource(
                    2132087234,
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
                val contentPadding = u0.c0_2(0, 0, 7, 119)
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
                )
            }

            // Same path again, but edits go through a wrapper and the field carries a suffix.
            2 -> {
                val modifier =
                    androidx.compose.ui.focus.a_2.b(
                        modifier,
                        remember(onFocusReady) {
                            BooleanStateAction(
                                onFocusReady,
                                rememberedFocusGate,
                                7
                            )
                        }
                    )

                val label = StringResources.stringResource(2132087235)
                val value = inputState.value
                val errorState = inputState.errorLevel
                val enabled = inputState.enabled
                val supportingTextResource = inputState.supportingText
                val supportingTextValue =
                    supportingTextResource?.let {
                        val currentContext = LocalContext.current
                        TextResolver.resolve(
                            it,
                            currentContext.resources
                        )
                    }
                val contentPadding = u0.c0_2(0, 0, 7, 119)
                // This field hands its changes through a wrapper around onValueChange
                val wrappedOnValueChange = remember(onValueChange) { ValueChangeAction(onValueChange, 25) }
                // This is the only branch in this class that sets suffix, using countryLambda.
                InputFields.FilledTextField(
                    value = value,
                    onValueChange = wrappedOnValueChange,
                    contentPadding = contentPadding,
                    errorLevel = errorState,
                    supportingText = supportingTextValue,
                    label = label,
                    enabled = enabled,
                    modifier = modifier,
                    isError = true,
                    suffix = countryLambda

                )
            }

            else ->
                run {
                    // Reached for every variant other than 0, 1 and 2.
                    val modifier =
                        androidx.compose.ui.focus.a_2.b(
                            modifier,
                            remember(onFocusReady) {
                                BooleanStateAction(
                                    onFocusReady,
                                    rememberedFocusGate,
                                    8
                                )
                            }
                        )

                    val label = StringResources.stringResource(2132087236)
                    val value = inputState.value
                    val errorState = inputState.errorLevel
                    val enabled = inputState.enabled
                    val supportingTextResource = inputState.supportingText
                    val supportingTextValue =
                        supportingTextResource?.let {
                            val currentContext = LocalContext.current
                            TextResolver.resolve(
                                it,
                                currentContext.resources
                            )
                        }
                    val contentPadding = u0.c0_2(0, 0, 6, 119)
                    // return@run makes the field call the value of the run block and so of this
                    // branch.
                    return@run InputFields.FilledTextField(
                        value = value,
                        onValueChange = onValueChange,
                        contentPadding = contentPadding,
                        errorLevel = errorState,
                        supportingText = supportingTextValue,
                        label = label,
                        enabled = enabled,
                        modifier = modifier,
                        isError = true,
                    )
                }
        }
    }

}
