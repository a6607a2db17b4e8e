/*
 * Defines the closed set of ways that finishing a login can fail: account switching, network and
 * technical errors, each a singleton object with fixed equality, hash and text.
 */
package fr.ixvator.features.login

import androidx.annotation.Keep

@Keep
public sealed interface FinishLoginFailure {
    @Keep
    object AccountSwitching : FinishLoginFailure {
        /**
         * Equality holds for the same instance or any other AccountSwitching, so two references to
         * the object always compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AccountSwitching) {
                return false
            }
            return true
        }

        /**
         * A fixed constant stays consistent with equals, since every AccountSwitching is equal to
         * every other.
         */
        override fun hashCode(): Int = -1111284132

        override fun toString(): String {
            return "AccountSwitching"
        }
    }

    @Keep
    object Network : FinishLoginFailure {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Network) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = -360022541

        override fun toString(): String {
            return "Network"
        }
    }

    @Keep
    object Technical : FinishLoginFailure {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Technical) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = 1317570018

        override fun toString(): String {
            return "Technical"
        }
    }
}
