/*
 * Links a required prerequisite id to an item id that may be null.
 */
package app.prerequisite

class PrerequisitePair(
    public val itemId: String?,
    public val prerequisiteId: String,
)
