/*
 * Sorts deeplink keys by feature type and calls onEnum or onRange for each key that matches. A
 * feature flag chooses the source, either the reference repository's category features or the
 * forms data repository's features. Keys with no matching feature are skipped silently.
 */
package fr.ixvator.libraries.deeplink.usecases

import fr.ixvator.config.entity.CoreFeatureFlags
import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.repositories.formsdata.entities.Feature.Type
import fr.ixvator.repositories.reference.ReferenceRepository
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

/**
 * Use case to invoke the given functions according to the type of feature defined by the type in keys.
 */
class ParseFeaturesTypeUseCase @Inject constructor(
    private val referenceRepository: ReferenceRepository,
    private val formsDataRepository: FormsDataRepository,
) {
    /**
     * The flag is read on first access and then cached for this instance's lifetime, so a later
     * flag change does not switch the source.
     */
    private val useAppsData: Boolean by lazy {
        CoreFeatureFlags.FormsDataDeeplink.isEnabled
    }

    suspend operator fun invoke(
        keys: List<String>,
        onEnum: (String) -> Unit,
        onRange: (String) -> Unit,
    ) {
        if (useAppsData) {
            invoke(formsDataRepository, keys, onEnum, onRange)
        } else {
            invoke(referenceRepository, keys, onEnum, onRange)
        }
    }

    private fun invoke(
        repository: ReferenceRepository,
        keys: List<String>,
        onEnum: (String) -> Unit,
        onRange: (String) -> Unit,
    ) {
        // Maps apiParam to apiType, and when an apiParam repeats, the last one wins. Null category
        // features means no callback runs. Types other than "enum" or "range" are ignored.
        val typesPerKey = repository.categoryFeatures?.values?.associate { it.apiParam to it.apiType } ?: return

        keys.forEach { key ->
            when (typesPerKey[key]) {
                "enum" -> onEnum(key)
                "range" -> onRange(key)
            }
        }
    }

    private suspend fun invoke(
        repository: FormsDataRepository,
        keys: List<String>,
        onEnum: (String) -> Unit,
        onRange: (String) -> Unit,
    ) {
        // If get() yields no value, the method returns without calling anything. Features are
        // indexed by id, and later duplicates overwrite earlier ones.
        val typesPerKey = repository.get().getOrNull()?.features?.associateBy { it.id } ?: return

        keys.forEach { key ->
            when (typesPerKey[key]?.type) {
                // A key with no matching feature id falls here and is skipped.
                null -> Unit
                Type.Enum -> onEnum(key)
                Type.Range -> onRange(key)
            }.exhaustive
        }
    }
}
