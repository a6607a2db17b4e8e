/*
 * Base fragment for the deposit pages, setting up the toolbar and a collapsible tips header once
 * the view exists. onViewCreated looks up the pager, indicator, app bar and toolbar, installs the
 * toolbar as the support action bar and attaches an empty tips adapter. Subclasses then call
 * onFieldsPageReceived with page data to fill the title and either show tips or collapse the
 * header. Since these views are lateinit, onFieldsPageReceived, setTips and setDragEnabled must
 * run only after onViewCreated.
 */
package fr.ixvator.feature.newdeposit.fields

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout

import fr.ixvator.R
import fr.ixvator.dalrotix.ui.DalroTixFragmentInterface
import fr.ixvator.common.android.extensions.toHtml
import fr.ixvator.common.extensions.views.setDragEnabled
import fr.ixvator.common.ui.views.pageindicator.CirclePageIndicator
import fr.ixvator.common.ui.views.tips.TipsPager
import fr.ixvator.common.ui.views.tips.TipsPagerAdapter
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage

abstract class DepositDynamicPageFragment : Fragment(), DalroTixFragmentInterface {

    private lateinit var tipsPager: TipsPager
    private lateinit var tipsPagerAdapter: TipsPagerAdapter
    private lateinit var tipsPagerIndicator: CirclePageIndicator
    protected lateinit var appBarLayout: AppBarLayout
    protected lateinit var toolbar: Toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tipsPager = view.findViewById(R.id.tipsPager)
        tipsPagerIndicator = view.findViewById(R.id.tipsPagerIndicator)
        appBarLayout = view.findViewById(R.id.appBarLayout)
        toolbar = appBarLayout.findViewById(R.id.toolbar)

        initToolbar()
        initTipsAdapter()
    }

    private fun initToolbar() {
        setHasOptionsMenu(true)

        // The hosting activity must be an AppCompatActivity; the cast throws otherwise.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            setDisplayHomeAsUpEnabled(true)
            // The title starts blank; the page label is written to the toolbar later in
            // onFieldsPageReceived.
            title = ""
        }
        toolbar.setNavigationOnClickListener {
            activity.onBackPressed()
        }
    }

    protected open fun initTipsAdapter() {
        tipsPagerAdapter = TipsPagerAdapter()
        tipsPager.adapter = tipsPagerAdapter
        // The pager gets the view lifecycle, not the fragment's, so it follows the lifetime of
        // this view.
        tipsPager.register(viewLifecycleOwner.lifecycle)
    }

    protected open fun onFieldsPageReceived(dynamicPage: DepositDynamicPage) {
        toolbar.title = getString(R.string.deposit_dynamic_string, dynamicPage.label)

        // Null and empty tip lists are treated alike: the header is collapsed and dragging is
        // disabled so the user cannot pull the empty pager open.
        if (dynamicPage.tips.isNullOrEmpty()) {
            setDragEnabled(false)
            appBarLayout.setExpanded(false)
        } else {
            setTips(dynamicPage.tips!!)
        }
    }

    protected fun setTips(tips: List<String>) {
        tipsPagerAdapter.apply {
            // Each tip string is converted from HTML markup before display.
            setDataAndNotify(tips.map { it.toHtml() })
        }
        tipsPager.enableAutoScroll()
        tipsPagerIndicator.setViewPager(tipsPager)
    }

    protected fun setDragEnabled(enabled: Boolean) {
        appBarLayout.setDragEnabled(enabled)
    }
}
