/*
 * Defines the login flow's navigation destinations as singleton objects whose name string serves
 * as the route key. Top-level objects use their toString as name, while each nested sealed group
 * overrides name to put its group label in front, so objects sharing a toString, such as Root,
 * stay distinct. Other code matches route strings against these names, so changing a toString or a
 * prefix changes the route a destination answers to.
 */
package fr.ixvator.features.login.controller

internal sealed interface Destination {
    data object TrustDevice : Destination {
        override fun toString() = "TrustDevice"
    }

    sealed interface Login : Destination {
        data object Base : Login {
            override fun toString() = "Login"
        }

        data object CodeCallback : Login {
            override fun toString() = "CodeCallback"
        }

        data object Root : Login {
            override fun toString() = "Root"
        }

        /**
         * super.name resolves to Destination's default getter, which returns toString, so Base
         * yields "Login-Login" and Root yields "Login-Root".
         */
        override val name: String
            get() = "Login-${super.name}"
    }

    sealed interface AccountBlocked : Destination {
        data object AccountBlockedUnblockSuccess : AccountBlocked {
            override fun toString() = "AccountBlockedUnblockSuccess"
        }

        data object Base : AccountBlocked {
            override fun toString() = "AccountBlocked"
        }
        data object Root : AccountBlocked {
            override fun toString() = "Root"
        }
        data object AccountBlockedIdentityAssertion : AccountBlocked {
            override fun toString() = "AccountBlockedIdentityAssertion"
        }
        data object AccountBlockedNewPassword : AccountBlocked {
            override fun toString() = "AccountBlockedNewPassword"
        }
        data object AccountBlockedNewPhoneNumber : AccountBlocked {
            override fun toString() = "AccountBlockedNewPhoneNumber"
        }
        data object AccountBlockedNewPhoneNumberAssertion : AccountBlocked {
            override fun toString() = "AccountBlockedNewPhoneNumberAssertion"
        }
        data object AccountBlockedEnableTwoFactorAuth : AccountBlocked {
            override fun toString() = "AccountBlockedEnableTwoFactorAuth"
        }

        /**
         * The same scheme turns AccountBlockedUnblockSuccess into
         * "AccountBlocked-AccountBlockedUnblockSuccess" and keeps this Root apart from the other
         * Roots.
         */
        override val name: String
            get() = "AccountBlocked-${super.name}"
    }

    sealed interface AccountBlockedProvidePhoneNumber : Destination {
        data object Base : AccountBlockedProvidePhoneNumber {
            override fun toString() = "AccountBlockedProvidePhoneNumber"
        }

        data object Root : AccountBlockedProvidePhoneNumber {
            override fun toString() = "Root"
        }
        data object AccountBlockedProvidePhoneNumberSuccess : AccountBlockedProvidePhoneNumber {
            override fun toString() = "AccountBlockedProvidePhoneNumberSuccess"
        }
        data object AccountBlockedProvidePhoneNumberAssertion : AccountBlockedProvidePhoneNumber {
            override fun toString() = "AccountBlockedProvidePhoneNumberAssertion"
        }

        /**
         * With this prefix, Root becomes "AccountBlockedProvidePhoneNumber-Root".
         */
        override val name: String
            get() = "AccountBlockedProvidePhoneNumber-${super.name}"
    }

    /**
     * TrustDevice and any group that does not override name use this default, so TrustDevice's
     * name is just "TrustDevice".
     */
    val name: String
        get() = toString()

    // Receiver for the sealedObjectInstances() extension.
    companion object
}
