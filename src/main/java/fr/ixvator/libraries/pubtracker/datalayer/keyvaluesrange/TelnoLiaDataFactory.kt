/*
 * Loads the key-value range data from the bundled raw JSON resource, using the FileManager
 * raw-resource deserializer. getKeyValueRangeData wraps deserializeJson and turns three failures
 * into a null result: malformed JSON, an unreadable stream and a missing resource. Each failure is
 * logged with logger.e and also passed to logger.r as a TelnoLiaDataFactoryException whose message
 * names the cause. Both methods are marked for worker threads because they read a file.
 */
package fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import fr.ixvator.libraries.filemanager.FileManager
import fr.ixvator.libraries.pubtracker.R
import fr.ixvator.logger.logger
import javax.inject.Inject

class TelnoLiaDataFactory @Inject constructor(
    private val fileManager: FileManager
) {

    @WorkerThread
    fun getKeyValueRangeData(): TelnoLiaData? {
        // Only these three exception types are caught, so any other exception thrown by
        // deserializeJson still reaches the caller.
        return try {
            deserializeJson()
        } catch (exception: JsonSyntaxException) {
            logger.e(exception)
            logger.r(
                TelnoLiaDataFactoryException(
                    message = "Error during the deserialization of pub_keyvalue_range.json : ${exception.localizedMessage}"
                )
            )
            null
        } catch (exception: JsonIOException) {
            logger.e(exception)
            logger.r(
                TelnoLiaDataFactoryException(
                    message = "The file pub_keyvalue_range.json can't be read : ${exception.localizedMessage}"
                )
            )
            null
        } catch (exception: Resources.NotFoundException) {
            logger.e(exception)
            logger.r(
                TelnoLiaDataFactoryException(
                    message = "The file resource (pub_keyvalue_range.json) was not found : ${exception.localizedMessage}"
                )
            )
            null
        }
    }

    @WorkerThread
    @VisibleForTesting
    @Throws(Exception::class)
    internal fun deserializeJson(): TelnoLiaData {
        // The result is typed as non-null TelnoLiaData, so a parse problem shows up as one of the
        // exceptions above rather than as a null.
        return fileManager.deserializeFromRaw(
            rawFileId = R.raw.pub_keyvalue_range,
            clazz = TelnoLiaData::class.java
        )
    }


    class TelnoLiaDataFactoryException(message: String) : Exception(message)
}
