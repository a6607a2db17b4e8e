package diagnostics

/**
 * A diagnostics entry whose metadata values take the SQLite version (TextSemanticsSetter role 0
 * writes it under "sqlite_version").
 */
class SqliteEntry {
    val metadata: Metadata = Metadata()

    class Metadata {
        val values: MutableMap<String, String?> = mutableMapOf()
    }
}
