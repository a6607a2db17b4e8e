/*
 * Result implementation that carries a remote path string as its only value.
 */
package app.result3

data class Success(
    val remotePath: String
) : Result
