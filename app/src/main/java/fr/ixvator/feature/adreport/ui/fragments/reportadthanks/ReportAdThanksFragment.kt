/*
 * Shows a fixed thank-you screen after an ad report. It inflates a static layout and, once the
 * view exists, makes that layout's toolbar the host activity's action bar, with a back arrow and a
 * white title. The toolbar is set up in onViewCreated because it looks the toolbar up through
 * requireView().
 */
package fr.ixvator.feature.adreport.ui.fragments.reportadthanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import fr.ixvator.R

class ReportAdThanksFragment : Fragment() {

    companion object {
        val TAG: String = ReportAdThanksFragment::class.java.simpleName

        fun newInstance() = ReportAdThanksFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.ad_abuse_thanks_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    private fun initToolbar() {
        // The cast throws if the fragment is hosted by an activity that is not an
        // AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(requireView().findViewById(R.id.reportAdThanksToolbar))
        activity.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            setDisplayHomeAsUpEnabled(true)
        }
        // Taps on the navigation icon go to the activity's back handling, so leaving this screen
        // follows whatever its back stack holds.
        requireView().findViewById<Toolbar>(R.id.reportAdThanksToolbar)!!.apply {
            setNavigationOnClickListener { _ ->
                activity.onBackPressed()
            }
            setTitleTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            setTitle(R.string.action_bar_title_ad_abuse_report)
        }
    }
}
