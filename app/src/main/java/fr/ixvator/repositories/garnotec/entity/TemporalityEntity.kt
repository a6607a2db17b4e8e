package fr.ixvator.repositories.garnotec.entity

// List of possible values for selling dates
internal object TemporalityEntity {
    /**
     * Wire values for the selling date; they must match exactly as written here.
     */
    const val NEXT_SEMESTER = "next_semester"
    const val SEMESTER = "semester"
    const val SOON = "soon"
    const val NOT_SELLING = "not_selling"
}
