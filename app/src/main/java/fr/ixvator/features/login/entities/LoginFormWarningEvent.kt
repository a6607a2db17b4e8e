package fr.ixvator.features.login.entities

import androidx.annotation.StringRes
import fr.ixvator.features.login.R

/**
 * Sealed, so a when over these events can be exhaustive. Adding a subclass forces every such when
 * to handle it.
 */
sealed class LoginFormWarningEvent {
    /**
     * The get: target puts StringRes on the getter of these abstract properties, so lint also
     * checks reads through the base type.
     */
    @get:StringRes
    abstract val titleTextId: Int
    @get:StringRes
    abstract val subtitleTextId: Int
    @get:StringRes
    abstract val buttonTextId: Int
    /**
     * Defaults to true, and ActivationEmailSent is the only subclass shown that overrides it, to
     * false. A new subclass inherits true unless it overrides this.
     */
    open val isContinueButtonVisible: Boolean = true
    /**
     * Lambdas compare by identity, so two otherwise equal data class instances with different
     * callbacks are not equal. Keep that in mind before using these events for deduplication or
     * diffing. The defaults are no-op callbacks.
     */
    abstract val onButtonClicked: () -> Unit

    /**
     * @param titleTextId The identifier of the text to be used as title.
     * @param subtitleTextId The identifier of the text to be used as subtitle.
     * @param buttonTextId The identifier of the text to be used as button text.
     * @param onButtonClicked Callback who is called when the forgot password button is clicked.
     */
    data class ThreeOrMoreAttemptsWarning(
        @StringRes override val buttonTextId: Int = R.string.login_password_forgotten,
        @StringRes override val titleTextId: Int = R.string.login_three_or_more_attempts_forgotten_password_title,
        @StringRes override val subtitleTextId: Int = R.string.login_three_or_more_attempts_forgotten_password_subtitle,
        override val onButtonClicked: () -> Unit = {}
    ) : LoginFormWarningEvent()

    /**
     * @param titleTextId The identifier of the text to be used as title.
     * @param subtitleTextId The identifier of the text to be used as subtitle.
     * @param buttonTextId The identifier of the text to be used as button text.
     * @param onButtonClicked Callback who is called when the button is clicked.
     */
    data class AccountNotFound(
        @StringRes override val buttonTextId: Int = R.string.login_unknown_account_cta,
        @StringRes override val titleTextId: Int = R.string.login_unknown_account_title,
        @StringRes override val subtitleTextId: Int = R.string.login_unknown_account_body,
        override val onButtonClicked: () -> Unit = {}
    ) : LoginFormWarningEvent()

    /**
     * @param titleTextId The identifier of the text to be used as title.
     * @param subtitleTextId The identifier of the text to be used as subtitle.
     * @param buttonTextId The identifier of the text to be used as button text.
     * @param onButtonClicked Callback who is called when the button is clicked.
     */
    data class AccountNotActivated(
        @StringRes override val titleTextId: Int = R.string.login_account_not_activated_title,
        @StringRes override val subtitleTextId: Int = R.string.login_account_not_activated_subtitle,
        @StringRes override val buttonTextId: Int = R.string.login_account_not_activated_button_text,
        override val onButtonClicked: () -> Unit = {}
    ) : LoginFormWarningEvent()

    /**
     * @param titleTextId The identifier of the text to be used as title.
     * @param subtitleTextId The identifier of the text to be used as subtitle.
     * @param buttonTextId The identifier of the text to be used as button text.
     * @param onButtonClicked Callback who is called when the button is clicked.
     */
    data class ActivationEmailSent(
        @StringRes override val buttonTextId: Int = 0,
        @StringRes override val subtitleTextId: Int = 0,
        override val onButtonClicked: () -> Unit = {},
        override val isContinueButtonVisible: Boolean = false,
        @StringRes override val titleTextId: Int = R.string.login_account_not_activated_title,
    ) : LoginFormWarningEvent()

}
