package fr.ixvator.coreinjection

import java.io.InputStream

/**
 * Interface for accessing assets.
 */
interface AssetManager {
    /**
     * @param fileName Name of the asset file, relative to the assets directory.
     * @return Input stream of the asset
     */
    fun open(fileName: String): InputStream
}
