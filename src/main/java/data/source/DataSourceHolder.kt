package data.source

import datasource.DataSource

/**
 * Holds an instance of a [DataSource].
 */
class DataSourceHolder(
    /**
     * The instance of [DataSource] to be used.
     */
    val dataSource: DataSource
)
