package fr.ixvator.features.contactform

import androidx.fragment.app.DialogFragment
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.contactform.rental.ContactFormDialogFragmentRental
import fr.ixvator.features.contactform.ui.ContactFormDialogFragmentDefault
import fr.ixvator.realestatecore.isRealEstateLocationCategories
import javax.inject.Inject

/**
 * Factory creating contact form dialog fragment, depending on the context it is opened
 */
public class ContactFormFactory @Inject constructor() {
    /**
     * Rental real estate ads get the rental form; every other ad, whatever its category, gets the
     * default form.
     */
    public fun create(ad: Ad): DialogFragment {
        return if (ad.isRealEstateLocationCategories()) ContactFormDialogFragmentRental()
        else ContactFormDialogFragmentDefault()
    }
}
