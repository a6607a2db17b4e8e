/*
 * Wraps a caught throwable as an AdOptionMapper case.
 */
package activation.requests

import app.ui4.AdOptionMapper

data class Unknown(val throwable: Throwable) : AdOptionMapper()
