package app.text3

object CharSets {

    // Consonant and vowel sets are built here but not kept.
    init {
        "ZRTPQSDFGHJKLMWXCVBNzrtpqsdfghjklmwxcvbn".toCharArray()
        "aeiouyAEIOUY".toCharArray()
    }

    @JvmField
    val DIGITS: CharArray = "0123456789".toCharArray()

    @JvmField
    val ALPHABET: CharArray = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
}
