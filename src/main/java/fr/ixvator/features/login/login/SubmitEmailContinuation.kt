package fr.ixvator.features.login.login

/**
 * Dispatches on the current [LoginState.InputMode]:
 * - [LoginState.InputMode.Email]: forwards [email] to [LoginViewModel.registerOrHello]
 * - [LoginState.InputMode.EmailAndPassword]: forwards [email] and [password] to [LoginViewModel.login]
 */
internal suspend fun submitEmailContinuation(
    viewModel: LoginViewModel,
    email: String,
    password: String?
) {
    // The input mode decides whether the email is only checked first or sent with the password to
    // log in directly.
    when (viewModel.state.value.inputMode) {
        LoginState.InputMode.Email -> viewModel.registerOrHello(email)
        LoginState.InputMode.EmailAndPassword -> viewModel.login(email, password)
    }
}
