/*
 * Reads, writes, checks and deletes one text file per search id.
 */
package fr.ixvator.repositories.searchresults

interface FileAccessor {

    fun exists(searchId: Long): Boolean

    fun readText(searchId: Long): String

    fun writeText(searchId: Long, text: String)

    fun delete(searchId: Long): Boolean

}
