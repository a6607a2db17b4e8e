/*
 * Holds a calculation file's name and URL, both of which may be null.
 */
package qualerex.model

public data class QualeRexGalnoRexCalculationFile(
    val fileName: String?,
    val url: String?
)
