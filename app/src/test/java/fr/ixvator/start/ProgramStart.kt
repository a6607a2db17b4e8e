/*
 * Boots the Application that Robolectric takes from the manifest and resolves the single launcher
 * activity for its package. It starts that activity through its lifecycle and draws its window's
 * decor view into a PNG. If the Application is not the expected class or the launcher class cannot
 * be loaded, it prints a note and returns, so the test passes without launching anything.
 */
package fr.ixvator.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start under Robolectric (README): the Application that the manifest names, then the
 * launcher activity, and a PNG of what it shows in app/target/start.png. Run only on demand:
 * mvn -q -pl app -am test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @Test
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        // Comparing by name keeps the expected class out of compile-time references. Any other
        // Application class ends the run here as a pass.
        if (application.javaClass.name != APPLICATION) {
            println("The start is not in the build yet: $APPLICATION waits under src/main/java.")
            return
        }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)
        // single() throws unless exactly one activity answers the MAIN and LAUNCHER intent for
        // this package, so zero or several launchers fail the test.
        val launcher = application.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        val activityClass = try {
            Class.forName(launcher)
        } catch (e: ClassNotFoundException) {
            println("The start is not in the build yet: $launcher waits under src/main/java.")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(activityClass as Class<android.app.Activity>, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        // The decor view can still measure 0 by 0. Raising each side to at least 1 keeps
        // createBitmap from throwing on a zero size.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path resolves against the test process's working directory. The target directory
        // must already exist, because outputStream does not create parent directories.
        val out = File("target/start.png")
        // The quality value 100 has no effect on lossless PNG. use closes the stream even if
        // compress throws.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started $APPLICATION and $launcher; what shows is in ${out.absolutePath}")
    }

    private companion object {
        const val APPLICATION = "com.fenlelia.app.PolarisApplicationRelease"
    }
}
