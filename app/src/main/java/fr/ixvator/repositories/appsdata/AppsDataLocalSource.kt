/*
 * Stores one JSON string locally through suspend calls: get returns it with its Origin, or null;
 * set reports success via Result; clear returns a nullable Boolean.
 */
package fr.ixvator.repositories.appsdata

public interface AppsDataLocalSource {
    public suspend fun get(): Data?
    public suspend fun set(json: String): Result<Unit>
    public suspend fun clear(): Boolean?

    public enum class Origin {
        Assets,
        Internal,
        Remote
    }

    public data class Data(
        val json: String,
        val origin: Origin
    )
}
