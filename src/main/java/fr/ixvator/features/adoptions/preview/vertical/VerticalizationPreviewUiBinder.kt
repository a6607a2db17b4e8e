package fr.ixvator.features.adoptions.preview.vertical

import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adoptions.databinding.FragmentAdOptionPreviewBinding
import fr.ixvator.features.adoptions.models.AdOptionsVerticalization
import javax.inject.Inject
import javax.inject.Provider

/**
 * A class used to show a preview of the ad as it would look on the Search page.
 *
 * Depending on the category of the published item, we bind the preview UI binder
 * of the matching vertical.
 *
 * @param jobPreviewUiBinder The preview UI binder implementation for the Job vertical.
 * @param realEstatePreviewUiBinder The preview UI binder implementation for the Real estate vertical.
 * @param vacancesPreviewUiBinder The preview UI binder implementation for the Holiday vertical.
 */
class VerticalizationPreviewUiBinder @Inject constructor(
    private val jobPreviewUiBinder: Provider<JobPreviewUiBinder>,
    private val realEstatePreviewUiBinder: Provider<RealEstatePreviewUiBinder>,
    private val vacancesPreviewUiBinder: Provider<VacancesPreviewUiBinder>,
) {

    /**
     * Picks a vertical by category id and binds only that one; each Provider is only resolved in
     * its matching branch.
     */
    fun bind(binding: FragmentAdOptionPreviewBinding, ad: Ad) {
        // A null category gives the string "null", so it can only match a list that holds "null".
        // An id in none of the lists binds nothing. Holidays are checked first, so an id listed
        // twice goes to the earliest branch.
        when (ad.category?.id.toString()) {
            in AdOptionsVerticalization.HOLIDAYS_CATEGORIES -> vacancesPreviewUiBinder
                .get()
                .bind(binding, ad)

            in AdOptionsVerticalization.REAL_ESTATE_CATEGORIES ->
                realEstatePreviewUiBinder.get()
                    .bind(binding, ad)

            in AdOptionsVerticalization.JOB_CATEGORIES -> jobPreviewUiBinder
                .get()
                .bind(binding, ad)
        }
    }
}
