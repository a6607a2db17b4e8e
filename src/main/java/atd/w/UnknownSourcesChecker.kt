/*
 * Reports whether the app may request package installs, read from the application's PackageManager
 * through canRequestPackageInstalls, and updates the static counters around that call.
 */
package atd.w

import android.app.Application

class UnknownSourcesChecker(private val appContext: Application) : getAdditionalDetails {

	override fun getSDKAppID(): Boolean {
		val current = cursor
		val low = current and 0x3f
		val diff = (current or 0x3f) and low.inv()
		val doubled = -(-(low shl 1))
		// The bit arithmetic equals (cursor + 0x3f) % 128; cursor 1 gives 64.
		counter = (((diff or doubled) shl 1) - (diff xor doubled)) % 128
		val canRequestPackageInstalls = appContext.packageManager.canRequestPackageInstalls()
		val latest = cursor
		val mixed = latest xor 0x79
		val shifted = ((latest and 0x79) or mixed) shl 1
		val negated = -mixed
		// Likewise, sum equals cursor + 0x79, so cursor 1 gives 122.
		val sum = ((shifted or negated) shl 1) - (shifted xor negated)
		counter = sum % 128
		if (sum % 2 != 0) {
			val unused = 73 / 0
		}
		return canRequestPackageInstalls
	}

	private companion object {

		private var cursor = 1
		private var counter = 0

	}
}
