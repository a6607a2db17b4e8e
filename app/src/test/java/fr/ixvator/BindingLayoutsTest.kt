package fr.ixvator

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.facebook.drawee.backends.pipeline.Fresco
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every built view binding (a `databinding` package's `*Binding` class) inflates its layout: bind() finds each
 * required view with the type of its field.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyBuiltBindingInflatesItsLayout() {
        // SimpleDraweeView (Fresco) needs this before it can be inflated, as the app does at its start.
        Fresco.initialize(RuntimeEnvironment.getApplication())
        val context = android.view.ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val inflater = LayoutInflater.from(context)
        val loader = javaClass.classLoader!!
        val names = loader.getResources("").toList()
            .filter { it.protocol == "file" }
            .flatMap { url ->
                val root = File(url.toURI())
                root.walk()
                    .filter { it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
                    .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
                    .toList()
            }
            .toSortedSet()
        assertTrue(names.contains("fr.ixvator.listing.databinding.ListingLoadingBinding"))
        // A class-path root that is not a class folder (the module's own folder under surefire) gives names that do
        // not load: they are no classes.
        val failures = names.mapNotNull { runCatching { Class.forName(it, false, loader) }.getOrNull() }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .mapNotNull { binding ->
                try {
                    val single = binding.methods.firstOrNull {
                        it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
                    }
                    if (single != null) {
                        single.invoke(null, inflater)
                    } else {
                        binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                            .invoke(null, inflater, FrameLayout(context))
                    }
                    null
                } catch (e: InvocationTargetException) {
                    "${binding.simpleName}: ${generateSequence(e.targetException) { it.cause }.last()}"
                }
            }
        assertEquals("", failures.joinToString("\n"))
    }
}
