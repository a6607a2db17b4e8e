/*
 * Defines the screens of a step-by-step flow, each with its position, its route pattern and
 * whether a progress indicator shows. Each position is derived from another object's `order`, so
 * inserting a step means changing the object that follows it. Routes start with the data object's
 * simple name, from its generated toString.
 */
package fr.ixvator.features.galnemex

interface DefaultGalneMexScreen : GalneMexScreen {

    /**
     * This empty companion gives a receiver for extensions such as sealedObjectInstances.
     */
    companion object {}

    data object Siret : DefaultGalneMexScreen {
        override val order = 1
        override val route: String = toString()
        override val isProgressVisible: Boolean = true
    }

    data object Company : DefaultGalneMexScreen {
        override val order = Siret.order + 1
        override val route: String = "$this/{args}"
        override val isProgressVisible: Boolean = true
    }

    data object Password : DefaultGalneMexScreen {
        /**
         * Password follows the email assertion, not Company: Siret 1, Company 2, Kbis 3,
         * AccountAdministrator 4, AccountAdministratorEmailAssertion 5, so Password is 6.
         */
        override val order = AccountAdministratorEmailAssertion.order + 1
        override val route: String = "$this/{credentialId}"
        override val isProgressVisible: Boolean = true
    }

    data object PhoneNumber : DefaultGalneMexScreen {
        override val order = Password.order + 1
        override val route: String = "$this/{credentialId}"
        override val isProgressVisible: Boolean = true
    }

    data object PhoneNumberAssertion : DefaultGalneMexScreen {
        override val order = PhoneNumber.order + 1
        override val route: String = this.toString()
        override val isProgressVisible: Boolean = true
    }

    data object Kbis : DefaultGalneMexScreen {
        override val order = Company.order + 1
        override val route: String = "$this/{credentialId}"
        override val isProgressVisible: Boolean = true
    }

    data object AccountAdministrator : DefaultGalneMexScreen {
        override val order = Kbis.order + 1
        override val route: String = "$this/{credentialId}"
        override val isProgressVisible: Boolean = true
    }

    data object AccountAdministratorEmailAssertion : DefaultGalneMexScreen {
        override val order = AccountAdministrator.order + 1
        override val route: String = this.toString()
        override val isProgressVisible: Boolean = true
    }

    data object Summary : DefaultGalneMexScreen {
        /**
         * This gives 9 (PhoneNumberAssertion 8 + 1), the last step, and it is the only screen that
         * hides the progress indicator.
         */
        override val order: Int = PhoneNumberAssertion.order + 1
        override val route: String = "$this/{isConnected}"
        override val isProgressVisible: Boolean = false
    }
}
