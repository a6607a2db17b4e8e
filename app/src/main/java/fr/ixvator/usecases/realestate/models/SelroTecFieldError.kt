package fr.ixvator.usecases.realestate.models

/**
 * Field-level validation messages for the real-estate lead form.
 */
public sealed class SelroTecFieldError {
    /**
     * Carries a ready-made text, such as one returned by the server.
     */
    public data class Message(
        val message: String,
    ) : SelroTecFieldError()

    /**
     * Carries an Android string resource, resolved to text by the UI.
     */
    public data class StringRes(
        @androidx.annotation.StringRes val resId: Int,
    ) : SelroTecFieldError()
}
