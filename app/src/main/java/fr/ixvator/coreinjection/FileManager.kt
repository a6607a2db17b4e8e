package fr.ixvator.coreinjection

import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Interface for accessing private files.
 */
interface FileManager {

    /**
     * @param name Name of the file to open according to the list of files returned by fileList().
     * @return Input stream of the file. Defaults are MODE_PRIVATE.
     */
    fun openFileInput(name: String): FileInputStream

    /**
     * @param name Name of the file to open according to the list of files returned by fileList().
     * @return Output stream of the file. Defaults are MODE_PRIVATE.
     */
    fun openFileOutput(name: String): FileOutputStream

    /**
     * @param name Name of the file to open according to the list of files returned by fileList().
     * @return True if refer to a file in filesDirectory and delete it, or false if not.
     */
    fun deleteFile(name: String): Boolean
}
