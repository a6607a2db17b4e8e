/*
 * Shows a screen telling the user that messaging is unavailable, with a link and a toolbar up
 * arrow that both leave through the host activity's back handling. onCreateView inflates the
 * layout, then onViewCreated wires the link and installs the fragment's own toolbar as the
 * activity's action bar.
 */
package fr.ixvator.feature.contact.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import fr.ixvator.R
import fr.ixvator.common.extensions.requireAppCompatActivity

class NoMessagingForProFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_no_messaging_for_pro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call on activity means a tap arriving after the fragment is detached does
        // nothing.
        requireView().findViewById<TextView>(R.id.goTodashboard)!!.setOnClickListener { activity?.onBackPressed() }
        initToolbar()
    }

    private fun initToolbar() {
        requireAppCompatActivity().apply {
            val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Inside apply the receiver is the activity, so this onBackPressed is the activity's,
            // not the fragment's.
            requireView().findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { onBackPressed() }
        }
    }

    companion object {
        const val TAG = "NoMessagingForProFragment"

        fun newInstance(): NoMessagingForProFragment {
            return NoMessagingForProFragment()
        }
    }
}
