package app.zallelia

data class GalnoRex(
    val galnoRexRate: Float?,
    val galnoRexFile: String?
) {
    companion object {
        /**
         * MIME types accepted for the zallelia index file; "image/jpg" is listed alongside
         * "image/jpeg" so both spellings match.
         */
        val supportedMimeTypes: Array<String> = arrayOf(
            "image/png",
            "image/jpg",
            "image/jpeg",
            "application/pdf"
        )
    }
}
