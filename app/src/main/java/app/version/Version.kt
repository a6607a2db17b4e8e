/*
 * Binary version of the app, with CURRENT set to 1.0.7 and EMPTY holding no numbers.
 */
package app.version

import metadata.version.BinaryVersion

class Version(vararg numbers: Int) : BinaryVersion(*numbers) {
    companion object {
        @JvmField
        val CURRENT = Version( 1, 0, 7)

        val EMPTY = Version()
    }
}
