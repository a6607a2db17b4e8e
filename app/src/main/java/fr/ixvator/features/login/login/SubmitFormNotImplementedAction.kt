/*
 * Form-submit callback that throws NotImplementedError on every call.
 */
package fr.ixvator.features.login.login

private object SubmitFormNotImplementedAction : () -> Unit {
    override fun invoke(): Unit = throw NotImplementedError()
}
