/*
 * Pairs an optional id with an optional search category.
 */
package adview.sections

import fr.ixvator.core.search.Category

public data class SeeMore(val id: String?, val category: Category?)
