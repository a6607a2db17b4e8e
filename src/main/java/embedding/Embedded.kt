/*
 * Holds an embedding vector; equality compares the FloatArray by reference.
 */
package embedding

internal data class Embedded(val embedding: FloatArray) : FindLabelContinuation
