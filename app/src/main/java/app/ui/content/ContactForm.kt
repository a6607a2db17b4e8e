package app.ui.content

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel

// Wrap contact extras used to drive the contact form.
data class ContactForm(
    val ad: Ad,
    val searchRequestModel: SearchRequestModel?,
    val bookingDates: Pair<*, *>?
) : ScreenSource()
