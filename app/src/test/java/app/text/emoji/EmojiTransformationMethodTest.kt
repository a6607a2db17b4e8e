package app.text.emoji

import android.text.method.TransformationMethod
import android.view.View
import androidx.emoji2.text.EmojiCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmojiTransformationMethodTest {

    /** Emoji metadata that never arrives, so EmojiCompat stays in its loading state. */
    private class NeverLoaded : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { })

    private class Upper : TransformationMethod {
        override fun getTransformation(source: CharSequence?, view: View?): CharSequence? = source?.toString()?.uppercase()
        override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {}
    }

    @After
    fun resetEmojiCompat() {
        EmojiCompat.reset(null as EmojiCompat?)
    }

    @Test
    fun `until emoji data is loaded the delegate's text is shown as it is`() {
        EmojiCompat.reset(NeverLoaded())
        val view = View(RuntimeEnvironment.getApplication())
        assertEquals("HELLO", EmojiTransformationMethod(Upper()).getTransformation("hello", view).toString())
        assertEquals("hello", EmojiTransformationMethod(null).getTransformation("hello", view).toString())
    }
}
