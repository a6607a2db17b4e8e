/*
 * Turns form feature descriptions into concrete feature lists for search filters.
 * getCategoryFeatures reads a route's category fields from formSource. It hands them to
 * resolveFeatureLists, which fetches plain feature entries through repository. Multi entries go to
 * resolveFeature, which matches the entry's conditionals against the selected filters and walks a
 * dependency tree loaded from formSource. Each resolved result is expanded again recursively, so
 * nested multi entries resolve down to plain features.
 */
package app.search.filters

import abusereport.form.AbuseReportRoute
import analytics.AnalyticsTracker
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import fr.ixvator.repositories.formsstructure.entities.FormFeature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat

class FormFeatureResolver(
    private val repository: AnalyticsTracker,
    private val formSource: RepositoryDelegate,
) {

    suspend fun resolveFeature(
        fieldsToSearch: FormFeature,
        filters: List<Filter>,
    ): List<FormFeature>? {
        // Only multi entries have a dependency tree, so any other entry resolves to null.
        if (!fieldsToSearch.isMulti) return null

        // Get the list of dependency features
        val dependencyFeatures = fieldsToSearch.conditionals
        if (dependencyFeatures.isEmpty()) {
            // Without conditionals the dependencies cannot be resolved
            fieldsToSearch.logcat(LogPriority.ERROR) { "conditionals is null, dependencies could not be resolved." }
            return null
        }
        val dependenciesNames = dependencyFeatures.map { it.name }

        // Check that the filters contain a value list for every dependency
        val dependencies = filters.filter { it.featureParam in dependenciesNames }
            .map { it.featureValues }
        // The walk needs one selected value list per conditional, so any missing dependency yields
        // null. The lists follow the order of filters, not of conditionals.
        if (dependenciesNames.size != dependencies.size) {
            return null
        }
        // Load the dependency tree of the feature
        val json = withContext(Dispatchers.Default) {
            formSource.invoke(fieldsToSearch.name)
        } as Map<String, Any>?
            ?: return null

        // This is the cursor into the tree, moved one level deeper for each single-valued
        // dependency.
        var subDependencies = json
        dependencies.forEach {
            // Several selected values end the walk. Each value's list gives its first feature, and
            // values with no list entry are dropped.
            if (it.size > 1) {
                return it.mapNotNull {
                    subDependencies.get(it)
                        ?.let { featureType ->
                            featureType as? List<Any>
                        }?.firstOrNull() as FormFeature?
                }
            } else {
                // With one value, the tree is either a leaf or a deeper level. For example, tree
                // {"a": {"b": [F]}} with dependencies [["a"], ["b"]] descends into "a" and then
                // returns [F].
                val dependencyState = subDependencies[it.last()]
                if (dependencyState is List<*>)
                    return (dependencyState.firstOrNull() as FormFeature?)?.let { listOf(it) }
                else if (dependencyState is Map<*, *>) {
                    subDependencies = dependencyState as Map<String, Any>
                }else{
                    return null
                }
            }
        }
        // Reached when every dependency only descended deeper without ever hitting a leaf.
        return null
    }


    suspend fun resolveFeatureLists(
        fields: List<FormFeature>,
        filters: List<Filter>,
    ): List<FormFeature> {
        return ArrayList<FormFeature>().apply {
            fields.forEach {
                val name = it.name
                // Plain features are fetched by name. A null result adds nothing.
                if (it.isFeature) {
                    val feature = withContext(Dispatchers.Default) {
                        repository.invoke(name)
                    }
                    addAll(listOfNotNull(feature))
                } else if (it.isMulti) {
                    addAll(
                        listOfNotNull(resolveFeature(it, filters)).flatMap {
                            resolveFeatureLists(it, filters)
                        }
                    )
                } else {
                    // Entries that are neither feature nor multi stop the whole resolution.
                    throw IllegalStateException()
                }
            }
        }
    }

    /**
     * @param featureName Name of fields to fetch
     * @param route Route whose category fields are looked up
     * @param filters Selected filters used to resolve dependent features
     *
     * Loads the category fields of the given route and resolves their feature lists.
     */
    suspend fun getCategoryFeatures(
        featureName: String,
        route: AbuseReportRoute,
        filters: List<Filter>,
    ): List<FormFeature> {
        // A missing route entry or non-map data gives an empty result instead of an error.
        val json = formSource.loadFields().invoke("categoryFields") as Map<String, Any>?
        val subJson = json?.get(route.route) as? Map<String, Any> ?: return emptyList()

        // A missing or non-list field entry resolves to an empty list.
        val list = subJson.get(featureName) as? List<FormFeature> ?: listOf()
        return resolveFeatureLists(list, filters)
    }
}
