/*
 * Builds one ordered pipeline from the injected transformation groups and runs a data layer
 * through it on a worker thread. Each step gets the previous step's output and changes it only
 * when its event names match. The exception is the default property-key mapping, which is forced
 * whenever no event-specific key mapper matched before it. Both lists are built lazily on first
 * read and then reused.
 */
package fr.ixvator.tracking.domain.tagTransformation

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import fr.ixvator.tracking.domain.atInternet.legacy.Datalayer
import fr.ixvator.tracking.domain.tagTransformation.transformations.BDCTransformations
import fr.ixvator.tracking.domain.tagTransformation.transformations.GeneralTransformations
import fr.ixvator.tracking.domain.tagTransformation.transformations.IdentityTransformations
import fr.ixvator.tracking.domain.tagTransformation.transformations.ImmoPartTransformations
import fr.ixvator.tracking.domain.tagTransformation.transformations.SearchTransformations
import fr.ixvator.tracking.domain.tagTransformation.transformations.mapping.AtInternetPropertyKeyMapper
import fr.ixvator.tracking.domain.tagTransformation.transformations.mapping.MappingTransformations
import fr.ixvator.tracking.domain.tagTransformation.transformations.mapping.TypeTransformation
import javax.inject.Inject

class TrackingTagTransformationManager @Inject constructor(
    generalTransformations: GeneralTransformations,
    mappingTransformations: MappingTransformations,
    typeTransformation: TypeTransformation,
    bdcTransformations: BDCTransformations,
    immoPartTransformations: ImmoPartTransformations,
    identityTransformations: IdentityTransformations,
    searchTransformations: SearchTransformations
) {

    /**
     * Transformations are applied in the following order:
     * - scopeSpecificTransformations
     * - generalTransformations
     * - mappingTransformations
     * - typeTransformation
     */
    val scopeSpecificTransformations: List<TrackingTagTransformation> by lazy {
        // Fixed order: BDC, identity, immo part, then search; built once on first access and
        // reused by transformations.
        ArrayList<TrackingTagTransformation>().apply {
            addAll(bdcTransformations.transformations)
            addAll(identityTransformations.transformations)
            addAll(immoPartTransformations.transformations)
            addAll(searchTransformations.transformations)
        }
    }

    @get:WorkerThread
    @VisibleForTesting
    internal val transformations: List<TrackingTagTransformation> by lazy {
        // Scope-specific steps run first, then general and mapping steps, with the single type
        // transformation always last.
        val transformations = ArrayList<TrackingTagTransformation>()
        transformations.addAll(scopeSpecificTransformations)
        transformations.addAll(generalTransformations.transformations)
        transformations.addAll(mappingTransformations.transformations)
        transformations.add(typeTransformation.transformation)
        transformations
    }

    @WorkerThread
    fun applyTransformations(encodedDataLayer: Datalayer, eventType: String?): Datalayer {
        // Each step sees the output of the step before it, so a step that rewrites eventname
        // changes which later steps match.
        var dataLayer = encodedDataLayer
        var applicableMappingFound = false
        transformations.forEach {
            // The flag only goes from false to true, and it is checked against the data layer
            // before this step runs. For example, with eventname "search", a mapper for "search"
            // placed before the default mapper stops the default from being forced.
            applicableMappingFound = applicableMappingFound || it.isApplicableMapping(dataLayer)
            dataLayer = it.applyIfEventNameMatches(dataLayer)
            // Fall back to the default mapping when no event-specific mapping applies.
            if (it.isDefaultMapping() && !applicableMappingFound) {
                dataLayer = it.applyIfEventNameMatches(dataLayer, true)
            }
        }
        return dataLayer
    }

    @VisibleForTesting
    internal fun TrackingTagTransformation.isApplicableMapping(datalayer: Datalayer): Boolean {
        // True only for key mappers whose event name equals the data layer's current event name.
        return this is AtInternetPropertyKeyMapper &&
            applicableEventName == datalayer.eventName
    }

    @VisibleForTesting
    internal fun TrackingTagTransformation.isDefaultMapping(): Boolean {
        return this is AtInternetPropertyKeyMapper && applicableEventName == MappingTransformations.MAPPING_KEY_DEFAULT
    }
}
