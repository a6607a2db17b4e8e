/*
 * Chooses which category-specific preview binder fills the preview screen, based on whether the
 * ad's category id falls in the holiday, real-estate or job sets.
 */
package fr.ixvator.premium.preview.vertical

import fr.ixvator.core.ad.Ad
import fr.ixvator.premium.databinding.FragmentAdOptionPreviewBinding
import fr.ixvator.premium.models.AdOptionsVerticalization
import javax.inject.Inject
import javax.inject.Provider

internal class VerticalizationPreviewUiBinder @Inject constructor(
    private val jobPreviewUiBinder: Provider<JobPreviewUiBinder>,
    private val realEstatePreviewUiBinder: Provider<RealEstatePreviewUiBinder>,
    private val vacancesPreviewUiBinder: Provider<VacancesPreviewUiBinder>
) {

    fun bind(
        binding: FragmentAdOptionPreviewBinding,
        ad: Ad
    ) {
        // A missing category yields the string "null" here rather than throwing.
        val categoryId = ad.category?.id.toString()
        // The sets are checked in the order holidays, real estate, then job, and there is no else,
        // so an id found in none binds nothing. Only the matching Provider is asked for a binder.
        when {
            categoryId in AdOptionsVerticalization.HOLIDAYS_CATEGORIES -> vacancesPreviewUiBinder.get().bind(binding, ad)
            categoryId in AdOptionsVerticalization.REAL_ESTATE_CATEGORIES -> realEstatePreviewUiBinder.get().bind(binding, ad)
            categoryId in AdOptionsVerticalization.JOB_CATEGORIES -> jobPreviewUiBinder.get().bind(binding, ad)
        }
    }
}
