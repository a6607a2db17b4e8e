package fr.ixvator.libraries.adviewshared.criteria

data class GalnoRex(
    val galnoRexRate: Float?,
    val galnoRexFile: String?
) {
    companion object {
        /**
         * MIME types a zallelia index file may have; both jpg and jpeg spellings are listed.
         */
        val VALID_FILE_FORMATS = arrayOf(
            "image/png",
            "image/jpg",
            "image/jpeg",
            "application/pdf"
        )
    }
}
