/*
 * Custom search bar that inflates its own layout, wraps an EditText and a clear icon, and
 * republishes typing through a BehaviorProcessor. Each text change emits an incomplete
 * SearchViewInput. The keyboard search action emits a complete one and then completes the
 * processor, so subscribers see the stream end. The clear icon shows only while there is text.
 */
package fr.ixvator.feature.search.ui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import fr.ixvator.LBCApplication
import fr.ixvator.R
import fr.ixvator.tracking.tealium.TealiumTagger
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject

class LBCSearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    data class SearchViewInput(val text: String, val complete: Boolean)

    private var onClearClickListener = {}
    /**
     * These lazy lookups need the layout inflated first, which init does before bindViewListeners
     * touches them.
     */
    private val searchViewEditText: EditText by lazy { findViewById<EditText>(R.id.searchViewEditText) }

    internal val searchViewClearIcon: View by lazy { findViewById<View>(R.id.searchViewClearIcon) }

    @Inject
    lateinit var tealiumTagger: TealiumTagger

    val editTextPublishProcessor: BehaviorProcessor<SearchViewInput>

    init {
        LayoutInflater.from(context).inflate(R.layout.search_view, this)
        LBCApplication.get(context).layoutComponent.resolveDependencies(this)
        // BehaviorProcessor replays the latest input, so a late subscriber still gets the current
        // text.
        editTextPublishProcessor = BehaviorProcessor.create()
        bindViewListeners()
    }

    private fun bindViewListeners() {
        // The icon shows only with text and focus, so a field that holds text but has lost focus
        // hides it.
        searchViewEditText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            searchViewClearIcon.setVisible(searchViewEditText.text.isNotEmpty() && hasFocus)
        }

        searchViewEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                editTextPublishProcessor.onNext(SearchViewInput(s.toString(), false))
                searchViewClearIcon.setVisible(s.isNullOrEmpty().not())
            }
        })

        searchViewEditText.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // After onComplete, further onNext calls publish nothing, so a second search
                    // action or more typing reaches no subscriber.
                    editTextPublishProcessor.apply {
                        onNext(SearchViewInput(this@LBCSearchView.searchViewEditText.text.toString(), true))
                    }.onComplete()
                }
                else -> {
                    // Do nothing
                }
            }
            // Returning false leaves the action unconsumed, so the framework's default handling
            // still runs.
            return@OnEditorActionListener false
        })

        searchViewClearIcon.setOnClickListener {
            // Clearing fires onTextChanged, which publishes an empty input and hides the icon
            // before the callback runs.
            searchViewEditText.setText(null)
            onClearClickListener()
        }
    }

    private fun View.isVisible(): Boolean = visibility == View.VISIBLE

    internal fun View.setVisible(value: Boolean) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * setText triggers the watcher first, so the flag then overrides whatever icon visibility the
     * text implied.
     */
    fun setText(text: String?, showClearIcon: Boolean) {
        searchViewEditText.setText(text)
        searchViewClearIcon.visibility = if (showClearIcon) View.VISIBLE else View.GONE
    }

    fun getText(): String {
        return searchViewEditText.text.toString()
    }

    /**
     * Turning isFocusable off also turns off touch-mode focus, which is why makeEditable sets both
     * back.
     */
    fun makeUneditable() {
        searchViewEditText.isFocusable = false
    }

    fun makeEditable() {
        searchViewEditText.isFocusableInTouchMode = true
        searchViewEditText.isFocusable = true
    }

    fun moveCursorToEnd() {
        searchViewEditText.setSelection(searchViewEditText.text.length)
    }

    override fun clearFocus() {
        searchViewEditText.clearFocus()
    }

    fun setOnClearButtonClickListener(listener: () -> Unit) {
        onClearClickListener = listener
    }

    fun setSearchViewClickListener(clickListener: OnClickListener?) {
        this.setOnClickListener(clickListener)
        searchViewEditText.setOnClickListener(clickListener)
    }
}
