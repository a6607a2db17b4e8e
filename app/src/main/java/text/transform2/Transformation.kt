package text.transform2

/**
 * Transformed text and the offset map for the string transformation result.
 *
 * [formatted]: The transformed text.
 * [originalToTransformed]: The mapping from original string index to formatted string index.
 * [transformedToOriginal]: The mapping from formatted string index to original string index.
 */
internal data class Transformation (
    val formatted: String,
    val originalToTransformed: ArrayList<Int>,
    val transformedToOriginal: ArrayList<Int>
)
