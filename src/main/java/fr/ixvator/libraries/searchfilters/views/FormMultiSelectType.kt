package fr.ixvator.libraries.searchfilters.views

/**
 * Says where the multi-select flow is shown; UnknownFeature is the value for cases matching
 * neither placement.
 */
public enum class FormMultiSelectType {
    /**
     * The multi-select flow is shown in a dedicated view.
     */
    SelectFiltersFormDedicatedView,

    /**
     * The multi-select flow is shown inside the parent view.
     */
    SelectFiltersInsideParentView,

    /**
     * The feature is unknown.
     */
    UnknownFeature,
}
