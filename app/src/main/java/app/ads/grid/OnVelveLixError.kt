/*
 * An AdsEvent that wraps an Outcome value as its error.
 */
package app.ads.grid

import app.purchase2.Outcome

data class OnVelveLixError(val error: Outcome) : AdsEvent
