/*
 * Type 0 walks functions, classifiers and variables under the accept-all filter, gathering them
 * into a LinkedHashSet that drops duplicates and keeps first-seen order, then returns a list copy.
 * Types 1 to 3 and the default return name sets straight from source's own getters.
 */
package ads.mediation

import app.data.remote.CollectionMerger
import lookup.LookupLocation
import scopes.DescriptorKindFilter
import scopes.ExcludedNameFlag
import scopes.NameAcceptor

/**
 * Collects the members or the member names of [source], depending on [type].
 */
class ScopeMemberCollector(
    val source: ConversationSource,
    val type: Int
) : Function0<Any> {

    override fun invoke(): Any = when (type) {
        0 -> {
            DescriptorKindFilter.ALL.let { filter ->
                val excludedFlags = filter.excludedNameFlags
                val lookupLocation = LookupLocation.WHEN_GET_ALL_DESCRIPTORS
                LinkedHashSet<Any>().apply {
                    val includedTypes = ExcludedNameFlag
                    val nameFilter = NameAcceptor
                    // Functions are added through CollectionMerger.merge rather than addAll, and
                    // classifiers and variables are also skipped when ExcludedNameFlag is among
                    // the filter's excluded flags.
                    if (filter.accepts(DescriptorKindFilter.FUNCTIONS)) {
                        for (name in source.getFunctionNames(filter, nameFilter)) {
                            nameFilter(name)
                            CollectionMerger.merge(
                                into = this,
                                other = source.getFunctions(name, lookupLocation)
                            )
                        }
                    }
                    if (filter.accepts(DescriptorKindFilter.CLASSIFIERS) && includedTypes !in excludedFlags) {
                        for (c in source.getClassNames(filter, nameFilter)) {
                            nameFilter(c)
                            addAll(source.getClassifiers(c, lookupLocation))
                        }
                    }
                    if (filter.accepts(DescriptorKindFilter.VARIABLES) && includedTypes !in excludedFlags) {
                        for (l in source.getVariableNames(filter)) {
                            nameFilter(l)
                            addAll(source.getVariables(l, lookupLocation))
                        }
                    }
                }.toList()
            }
        }
        1 -> { source.getNames() }
        2 -> { source.getClassNames(DescriptorKindFilter.CLASSIFIERS_ONLY, null) }
        3 -> { source.getVariableNames(DescriptorKindFilter.VARIABLES_ONLY) }
        else -> { source.getFunctionNames(DescriptorKindFilter.FUNCTIONS_ONLY, null) }
    }
}
