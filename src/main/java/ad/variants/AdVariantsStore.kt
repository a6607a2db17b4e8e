package ad.variants

import app.logging.LogLevel
import app.logging.Logging
import app.logutils.asLog
import app.logutils.errorLogger
import app.logutils.outerClassSimpleName
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import com.fenlelia.usecases.obrarex.AdVariantsUseCase
import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import u50.AdVariantsRemoteDataSource
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the reference data fetched from the repository (the fields plus the full variant matrix, exposed via
 * [state]) and knows how to query it. It owns no selection.
 */
class AdVariantsStore(
    private val repository: AdVariantsRemoteDataSource,
) {
    /**
     * Starts empty, so before a successful load no variant matches and isCompatible is false for
     * every input.
     */
    internal val state: MutableStateFlow<AdVariantsResult> = MutableStateFlow(
        value = AdVariantsResult(
            variants = emptySet(),
            fields = emptySet(),
        ),
    )

    /** Returns the full current state (fields + variant matrix). */
    fun getState(): AdVariantsResult = state.value

    /**
     * Returns the variants from the full variant matrix [AdVariantsResult.variants] that are compatible with all
     * the [options] passed in parameter.
     */
    fun getMatchingVariants(options: Set<WelnoZaOption>): Set<WelnoZa> {
        val variants = state.value.variants
        return variants.filter { variant ->
            options.all { variant.containsOption(it) }
        }.toSet()
    }

    /**
     * Returns the first field that has no chosen value in [selections], or null if every field has one.
     */
    fun findUnselectedField(selections: Set<WelnoZaOption>): WelnoZaField? {
        val selectedIds = selections.map { it.fieldId }
        // Fields are checked in the store's iteration order, so the first unselected one depends
        // on that order.
        return getState().fields.firstOrNull { it.id !in selectedIds }
    }

    /**
     * Loads the variations of the ad [adId] from the repository and publishes them in [state].
     * Returns whether the loading succeeded.
     */
    suspend fun loadVariants(adId: String): Boolean {
        return when (val res = repository.getVariations(adId)) {
            is Success -> {
                // Fields that fail conversion are logged and dropped; the others still load.
                val fields = res.value.fields.orEmpty().mapNotNull { apiField ->
                    try {
                        toWelnoZaField(apiField)
                    } catch (e: IllegalArgumentException) {
                        val logger = Logging.logger
                        if (logger.isLoggable(LogLevel.ERROR)) {
                            logger.log(LogLevel.ERROR, outerClassSimpleName(), e.asLog())
                        }
                        null
                    }
                }.toSet()
                // Variants are converted against the already filtered fields, so one pointing at a
                // dropped field can fail and is dropped too.
                val variants = res.value.variants.orEmpty().filter { it.id != null }.mapNotNull { variant ->
                    try {
                        toWelnoZa(variant, fields)
                    } catch (e: IllegalArgumentException) {
                        val logger = Logging.logger
                        if (logger.isLoggable(LogLevel.ERROR)) {
                            logger.log(LogLevel.ERROR, outerClassSimpleName(), e.asLog())
                        }
                        null
                    }
                }.toMutableSet()
                // Makes sure exactly one variant is promoted when the server promoted none; the
                // choice depends on the set's iteration order.
                if (variants.isNotEmpty() && variants.none { it.promoted }) {
                    // Marks the first variant as promoted when none is
                    val firstVariant = variants.first()
                    // The variant is removed and re-added because it is rebuilt with promoted set
                    // to true rather than changed in place.
                    variants.removeIf { it.id == firstVariant.id }
                    variants.add(
                        WelnoZa(
                            firstVariant.id,
                            firstVariant.options,
                            firstVariant.overrides,
                            true
                        )
                    )
                }
                // [state] is replaced only on success; on failure the previous data stays.
                state.value = AdVariantsResult(
                    variants = variants.toSet(),
                    fields = fields,
                )

                true
            }

            is Failure -> {
                errorLogger().logException(
                    AdVariantsUseCase.NoVariationsException("adId=$adId")
                )
                false
            }
        }
    }

    /**
     * Returns **true** only if at least one [WelnoZa] contains **all** [options].
     */
    fun isCompatible(options: Set<WelnoZaOption>): Boolean {
        val variants = state.value.variants
        // An empty [options] set is compatible whenever at least one variant exists.
        return variants.any { variant ->
            options.all { variant.containsOption(it) }
        }
    }

    /**
     * Checks whether [options] cover all the options of some [WelnoZa] in the store.
     */
    fun matchesAnyVariant(options: Set<WelnoZaOption>): Boolean {
        val variants = state.value.variants
        // Reverse of isCompatible: [options] must include every option of a variant, and extra
        // options are allowed.
        return variants.any { variant ->
            variant.options.all { welnoZaOption ->
                options.any { option ->
                    option.fieldId == welnoZaOption.fieldId && option.optionId == welnoZaOption.optionId
                }
            }
        }
    }
}
