package fr.ixvator.libraries.advariants.usecase

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.advariants.models.WelnoZa
import fr.ixvator.libraries.advariants.models.WelnoZaField
import fr.ixvator.libraries.advariants.models.WelnoZaOption

/**
 * The invoke call is expected to load the variants; the getters and checks below read the data it
 * loaded.
 */
internal interface AdVariantsUseCase {

    /**
     * Retrieves all ad variant fields and their options for a given [ad].
     *
     * @param ad The [Ad] entity.
     */
    suspend operator fun invoke(ad: Ad): Boolean

    /**
     * Retrieves all available ad variant fields.
     */
    fun getFields(): Set<WelnoZaField>

    /**
     * Retrieves all available ad variants.
     */
    fun getVariants(): Set<WelnoZa>

    /**
     * Selects the default options from the available ad variants.
     *
     * @param ad The [Ad] entity.
     * @return A set of [WelnoZaOption] containing the default options.
     */
    fun getDefaultSelection(ad: Ad): Set<WelnoZaOption>

    /**
     * Validates whether a given selection of options constitutes a valid ad variant.
     *
     * @param options The set of selected [WelnoZaOption].
     * @return True if the selection is valid, false otherwise.
     */
    fun isSelectionValid(options: Set<WelnoZaOption>): Boolean

    /**
     * Checks if a variant exists for the currently selected options.
     *
     * @param options The set of selected [WelnoZaOption].
     * @return True if the selection corresponds to an available variant, false otherwise.
     */
    fun isSelectionAvailable(options: Set<WelnoZaOption>): Boolean

    /**
     * Checks if all fields are selected.
     *
     * @param options The set of selected [WelnoZaOption].
     * @return True if all fields are selected, false otherwise.
     */
    fun isSelectionComplete(options: Set<WelnoZaOption>): Boolean

    /**
     * Finds the first field that has not been selected.
     *
     * @param selections The set of selected [WelnoZaOption].
     * @return The first unselected [WelnoZaField], or null if all fields are selected.
     */
    fun getFirstFieldNotSelected(selections: Set<WelnoZaOption>): WelnoZaField?

    /**
     * Applies the attributes and media from a given [WelnoZa] to an ad.
     *
     * @param ad The original [Ad] entity.
     * @param variant The [WelnoZa] whose attributes and media will be applied.
     * @param selections All the current selected options for all the fields.
     * @return A new [Ad] with the applied attributes.
     */
    fun overrideAd(ad: Ad, variant: WelnoZa, selections: Set<WelnoZaOption>): Ad

    /**
     * Retrieves the variants that match the specified options.
     *
     * @param options The set of selected [WelnoZaOption].
     * @return The matching [WelnoZa]s.
     */
    fun getVariants(options: Set<WelnoZaOption>): Set<WelnoZa>

    /**
     * Retrieves the ids of the ignored fields for the given category id.
     *
     * @param categoryId The category id of the ad.
     * @return A list of ignored fields.
     */
    fun getIgnoredFields(categoryId: String): List<String>
}
