/*
 * Holds an optional title and an optional SeeMore target.
 */
package adview.sections

public class SeeMoreSection(
	id: String,
	val title: String?,
	val seeMore: SeeMore?,
)
