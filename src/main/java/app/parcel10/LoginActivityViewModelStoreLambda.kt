package app.parcel10

import fr.ixvator.features.login.LoginActivity

// Supplies the factory, store and creation extras for the login view model, selected by classId
internal class LoginActivityViewModelStoreLambda(
    private val activity: LoginActivity,
    private val classId: Int
) : () -> Any? {

    /**
     * Id 0 gives the factory, 1 the store, and any other id the creation extras.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
