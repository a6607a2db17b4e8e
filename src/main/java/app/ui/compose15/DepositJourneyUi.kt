/*
 * Supports the deposit screens with a composable that shows an input's title over a text field
 * whose keyboard and messages come from the input's rules, a function that copies a
 * ConfigBuilder's fields into its draft and builds it, and two-way mapping between UserJourney and
 * DepositUserJourney. The functions do not call one another.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.config.ConfigBuilder
import app.config.ConfigResult
import app.content.blocks.ContactType
import app.content.blocks.InputText
import app.content.blocks.Rules
import app.design.AppText
import app.form.fields.ErrorLevel
import app.textfield.FilledTextField
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.libraries.dalrotix.core.UserJourney

/**
 * Shows the input's title above a text field whose keyboard follows the input's rules.
 */
@Composable
fun DepositStatusBanner(
    model: InputText,
    onResponseChanged: (InputText, String?) -> Unit,
    initialValue: String?,
    modifier: Modifier = Modifier,
) {
    val rules: Rules? = model.rules
    Column(modifier.padding(horizontal = 16.dp).padding(top = 16.dp)) {
        AppText(model.title, Modifier.fillMaxWidth())
        val errorState = remember { mutableStateOf<String?>(null) }
        // remember keeps the first initialValue, so a later initialValue does not reset what the
        // user typed.
        val valueState = remember { mutableStateOf(initialValue) }
        val contactType: ContactType? = rules?.keyboardType
        // EMAIL and PHONE get their matching keyboards; null rules or any other contact type fall
        // back to Text, and all three move focus with Next.
        val keyboardOptions = when (contactType) {
            ContactType.EMAIL -> KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
            ContactType.PHONE -> KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next)
            else -> KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        }
        // A null value is shown as an empty field.
        val value: String = valueState.value ?: ""
        // Both the placeholder and the state message come from the same regexMessage, and both are
        // null when there are no rules.
        val message: String? = rules?.regexMessage
        val stateMessage: String? = rules?.regexMessage
        // The field is marked as an error only while errorState holds a message.
        val level = if (errorState.value != null) ErrorLevel.Error else null
        // The new text is stored locally before the caller is told, so the field shows what was
        // typed whatever the caller does with it.
        FilledTextField(
            value = value,
            onValueChange = { newValue: String ->
                valueState.value = newValue
                onResponseChanged(model, newValue)
            },
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            placeholder = message,
            state = level,
            stateMessage = stateMessage,
            keyboardOptions = keyboardOptions,
        )
    }
}


/**
 * Applies [block] to a new builder and builds its result.
 */
fun buildConfig(block: (ConfigBuilder) -> Unit): ConfigResult {
    val builder = ConfigBuilder()
    block(builder)
    val target = builder.draft
    // enabled and value are copied whether text or resId is used.
    target.enabled = builder.enabled
    target.value = builder.value
    val text = builder.text
    // Text wins over resId: with text "Hi" and resId 42 the draft gets "Hi" and resId -1; with
    // null text it gets resId 42 and null text. Both flags are copied either way.
    if (text != null) {
        target.text = text
        target.resId = -1
        target.flag1 = builder.flag1
        target.flag2 = builder.flag2
    } else {
        val resId = builder.resId
        target.resId = resId
        target.text = null
        target.flag1 = builder.flag1
        target.flag2 = builder.flag2
    }
    return target.build()
}


/**
 * INSERTION, EDITION and PROLONG map to the values of the same name; AD_ACTION throws
 * IllegalStateException through error().
 */
fun UserJourney.toDepositJourney(): DepositUserJourney = when (this) {
    UserJourney.INSERTION -> DepositUserJourney.INSERTION
    UserJourney.EDITION -> DepositUserJourney.EDITION
    UserJourney.PROLONG -> DepositUserJourney.PROLONG
    UserJourney.AD_ACTION -> error("AD_ACTION journey is not handle here")
}

/**
 * Maps a deposit journey back to the matching [UserJourney].
 */
fun DepositUserJourney.toUserJourney(): UserJourney = when (this) {
    DepositUserJourney.INSERTION -> UserJourney.INSERTION
    DepositUserJourney.EDITION -> UserJourney.EDITION
    DepositUserJourney.PROLONG -> UserJourney.PROLONG
}
