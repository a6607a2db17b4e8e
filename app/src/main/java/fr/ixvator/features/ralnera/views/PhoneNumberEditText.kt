/*
 * Text field that removes the leading 0 from a ten-character number starting with 06 or 07 as soon
 * as it appears. Each constructor registers a watcher that, after every change, passes the text
 * through formatNumber, writes the result back and moves the caret to the end. The shared dirty
 * flag stops that write-back from being processed again.
 */
package fr.ixvator.features.ralnera.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

public class PhoneNumberEditText : AppCompatEditText {

    /**
     * True only while the watcher is writing its own result back. setText calls afterTextChanged
     * again on the same call stack, so without this flag the nested call would format and set the
     * text a second time.
     */
    private var dirty: Boolean = false

    public constructor(context: Context) : super(context) {
        addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    if (dirty) return

                    dirty = true
                    val formattedPhoneNumber = formatNumber(editable.toString())
                    setText(formattedPhoneNumber)
                    // setText replaces all of the content, so the caret is placed after the last
                    // character of the new text.
                    setSelection(formattedPhoneNumber.length)
                    dirty = false
                }
            }
        )
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    if (dirty) return

                    dirty = true
                    val formattedPhoneNumber = formatNumber(editable.toString())
                    setText(formattedPhoneNumber)
                    setSelection(formattedPhoneNumber.length)
                    dirty = false
                }
            }
        )
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    if (dirty) return

                    dirty = true
                    val formattedPhoneNumber = formatNumber(editable.toString())
                    setText(formattedPhoneNumber)
                    setSelection(formattedPhoneNumber.length)
                    dirty = false
                }
            }
        )
    }

    /**
     * Returns the text unchanged unless it is exactly ten characters long and starts with 06 or
     * 07. In that case the first 0 is dropped, e.g. "0712345678" becomes "712345678". The
     * nine-character result no longer matches, so the nested pass leaves it alone.
     */
    private fun formatNumber(text: String): String {
        return if (text.isNotBlank() && text.length == LENGTH_NUMBER_VALID && (text.startsWith(PREFIX_06) || text.startsWith(PREFIX_07))) {
            // Remove first 0
            text.drop(1)
        } else {
            text
        }
    }

    private companion object {
        /**
         * Only text of exactly this length is shortened.
         */
        const val LENGTH_NUMBER_VALID: Int = 10
        const val PREFIX_06 = "06"
        const val PREFIX_07 = "07"
    }
}
