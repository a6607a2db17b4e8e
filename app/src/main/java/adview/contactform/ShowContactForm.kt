package adview.contactform

import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.contactform.VerticalContactFormInputs
import fr.ixvator.features.search.AdReferrerInfo

/**
 * Show Contact form screen
 */
data class ShowContactForm(
    val ad: Ad,
    val adReferrerInfo: AdReferrerInfo?,
    val searchRequestModel: SearchRequestModel?,
    val caller: ContactFormCaller,
    val verticalInputs: VerticalContactFormInputs
) : ContactFormAction
