package fr.ixvator.libraries.searchfilterscompose.views

/**
 * Mirrors the enum of the same name in searchfilters.views, so adding a constant to one means
 * adding it to the other.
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
