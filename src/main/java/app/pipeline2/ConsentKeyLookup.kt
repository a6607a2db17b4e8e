/*
 * Holds curried checks that ask a ConsentManager's didomiVendor whether a single purpose or vendor
 * is enabled, by wrapping it in a one-element set.
 */
package app.pipeline2

import app.consent7.ConsentPurposeSpec
import app.consent7.Partner

internal object ConsentKeyLookup {

    val `directionMismatch`: (ConsentManager) -> (ConsentPurposeSpec) -> Boolean =
        { delegate -> { purpose ->
            delegate.didomiVendor.arePurposesEnabled(setOf(purpose))
        }
    }

    val `directionMismatch4`: (ConsentManager) -> (Partner) -> Boolean =
        { delegate -> { vendor ->
            delegate.didomiVendor.areVendorsEnabled(setOf(vendor))
        }
    }

}
