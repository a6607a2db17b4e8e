/*
 * Description marker that holds the detail identifiers of a vacation option.
 */
package adoptions.ui

data class VacationDescriptionUi(val detailsId: List<String>) : AdOptionsMarker
