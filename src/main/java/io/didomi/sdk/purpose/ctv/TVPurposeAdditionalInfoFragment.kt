/*
 * Shows a vertically scrolling list of additional information items for the TV purposes screen,
 * built by an adapter over the purposes model. Items whose view type is title/description are
 * treated as headers by an item decoration. The D-pad up and down keys scroll the list by a fixed
 * pixel step when released. The adapter rebuilds its items on every resume.
 */
package io.didomi.sdk.purpose.ctv

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.R
import io.didomi.sdk.adapters.CenterLayoutManager
import io.didomi.sdk.adapters.HeaderItemDecoration
import io.didomi.sdk.adapters.TVReadMoreRecyclerItem
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.purpose.ctv.adapter.TVPurposesAdditionalInfoAdapter
import javax.inject.Inject

internal class TVPurposeAdditionalInfoFragment : Fragment() {

    /**
     * Created in onCreateView and reused by onResume; the lifecycle runs onCreateView before
     * onResume, so it is set by then.
     */
    private lateinit var adapter: TVPurposesAdditionalInfoAdapter
    private lateinit var readMoreRecyclerView: RecyclerView

    @Inject
    lateinit var model: TVPurposesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DidomiComponentProvider.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.fragment_tv_purpose_additional_info,
            container, false
        )

        // Configure the adapter to show a list of additional items
        adapter = TVPurposesAdditionalInfoAdapter(
            model
        )
        readMoreRecyclerView = rootView.findViewById(R.id.recycler_read_more)
        readMoreRecyclerView.apply {
            // Tells the RecyclerView that adapter changes do not change its own size, so it can
            // skip relayout of itself.
            setHasFixedSize(true)
            layoutManager = CenterLayoutManager(
                rootView.context,
                RecyclerView.VERTICAL, false
            )
            adapter = this@TVPurposeAdditionalInfoFragment.adapter
        }

        // Add header item decoration to additional info
        val headerItemDecoration = HeaderItemDecoration(readMoreRecyclerView) { position ->
            adapter.getItemViewType(position) == TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_TITLE_DESCRIPTION
        }
        readMoreRecyclerView.addItemDecoration(headerItemDecoration)
        // With no item animator, changes made by updateRecyclerItems appear without animation.
        readMoreRecyclerView.itemAnimator = null
        // The handler lives in the companion object, so the root view and this fragment are passed
        // in explicitly.
        readMoreRecyclerView.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            KeyEventHandler(
                rootView,
                this, v, keyCode, event
            )
        }
        return rootView
    }

    override fun onDestroyView() {
        readMoreRecyclerView.setOnKeyListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the items on each resume, so data changed on another screen shows when the user
        // comes back.
        adapter.updateRecyclerItems()
    }

    companion object {
        const val TAG = "io.didomi.dialog.TV_PURPOSE_ADDITIONAL_INFO_FRAGMENT"

        /**
         * Reaches the recycler through the fragment parameter; v is not used.
         */
        private fun KeyEventHandler(
            rootView: View,
            fragment: TVPurposeAdditionalInfoFragment,
            v: View?,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // The pixel size is read on every key event; if the dimension resolves to 100 px, up
            // scrolls by -100 and down by 100.
            val scrollDelta =
                rootView.resources.getDimensionPixelSize(R.dimen.didomi_tv_delta_scroll)
            // Key-down returns false for every key, so only the release triggers a scroll.
            return if (event.action == KeyEvent.ACTION_UP) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        fragment.readMoreRecyclerView.smoothScrollBy(0, -scrollDelta)
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        fragment.readMoreRecyclerView.smoothScrollBy(0, scrollDelta)
                        true
                    }
                    else -> false
                }
            } else false
        }
    }
}
