package fr.ixvator.repositories.appsdata

/**
 * Name of Apps Data resource.
 * Name can only contain letters, digits and underscores.
 */
@JvmInline
value class AppsData(val id: String) {
    init {
        // Matches the whole id, so an empty id or any character outside letters, digits and
        // underscore fails construction with IllegalArgumentException; "home_feed2" passes,
        // "home-feed" does not.
        require(regex.matches(id)) {
            "AppsData resource id must be $regex but was $id"
        }
    }

    companion object {
        private val regex = Regex("[a-zA-Z0-9_]+")
    }
}
