/*
 * Each entry holds one fixed datalayer key and its value. buildDatalayer collects the entries into
 * a map, so a value may be null, such as a missing category id.
 */
package fr.ixvator.features.adreport.tracking

internal sealed class DataLayerEntry(val entry: Pair<String, Any?>) {
    data class ProjectName(val project: Project) : DataLayerEntry("project_name" to project.name)

    data class StepName(val step: Step) : DataLayerEntry("step_name" to step.name)

    data class ActionEntry(val action: Action) : DataLayerEntry("action" to action.value)

    data class ActionValueEntry(val value: String?) : DataLayerEntry("action_value" to value)

    data class Category(val id: String?) : DataLayerEntry("cat_id" to id)
}
