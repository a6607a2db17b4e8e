/*
 * Mode 0 copies the uri's content into a cacheDir file named after the uri's file name and returns
 * copyTo's result, or null when there is no usable file. Any other mode returns the media
 * duration, or 0L when it is missing, unparsable or extraction throws.
 */
package app.coroutines10

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import fr.ixvator.common.extensions.copyTo
import fr.ixvator.common.extensions.getFileName
import java.io.File

class UriLoader(
	private val mode: Int,
	private val context: Context,
	private val uri: Uri
) {
	suspend fun load(): Any? = when (mode) {
		0 -> {
			context.contentResolver.run {
				uri.getFileName(this)?.let { fileName ->
					File("${context.cacheDir}/$fileName").takeIf { it.isInside(context.cacheDir) }?.also { file ->
						if (file.exists().not()) {
							runCatching { file.createNewFile() }.onFailure { return null }
						}
					}
				}?.let { file ->
					uri.copyTo(this, file)
				}
			}
		}
		else -> MediaMetadataRetriever().run {
			try {
				setDataSource(context, uri)
				extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
			} catch (e: Exception) {
				null
			} finally {
				release()
			}
		} ?: 0L
	}
}

/**
 * The appended separator keeps a sibling such as cache2 from passing as inside cache. A path equal
 * to base, or one whose canonical form can't be computed, yields false.
 */
private fun File.isInside(base: File): Boolean =
	runCatching { canonicalPath.startsWith(base.canonicalPath + File.separator) }.getOrDefault(false)
