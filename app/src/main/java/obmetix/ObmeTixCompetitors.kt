package obmetix

import fr.ixvator.core.Price

/**
 * A class that represents the competitors on the Pro market.
 *
 * @property marketCompetitors The competitors.
 * @property averagePrice Average price of the competitors.
 */
data class ObmeTixCompetitors(
    val marketCompetitors: ArrayList<ObmeTixCompetitor>,
    val averagePrice: Price?,
)
