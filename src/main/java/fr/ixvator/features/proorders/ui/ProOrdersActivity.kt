/*
 * Sets up the pro orders screen: a toolbar with up navigation, a ViewPager2 fed by
 * ViewPagerAdapter, and a TabLayout whose labels depend on the page position. onCreate gets the
 * view model first, then sets up the toolbar, the pager and the tabs in that order. The pager must
 * have its adapter before TabLayoutMediator.attach runs, because attach fails when the pager has
 * no adapter.
 */
package fr.ixvator.features.proorders.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.proorders.R
import fr.ixvator.features.proorders.databinding.ProOrdersActivityBinding

@AndroidEntryPoint
class ProOrdersActivity : Hilt_ProOrdersActivity(R.layout.pro_orders_activity) {

    private val binding by viewBinding(ProOrdersActivityBinding::bind)

    lateinit var viewModel: ProOrdersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved eagerly so the view model is created (and the page tracked) on screen creation
        val viewModel: ProOrdersViewModel by viewModels()
        // The delegate is copied into the lateinit field so other code can reach it. Reading the
        // field before onCreate has run throws.
        this.viewModel = viewModel
        setupToolbar()
        setupViewPager()
        setupTabLayout()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            // The up arrow goes through the back dispatcher, so any registered back callbacks run
            // just as they do for system back.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupViewPager() {
        binding.pager.adapter = ViewPagerAdapter(
            fragmentManager = supportFragmentManager,
            lifecycle = lifecycle
        )
    }

    private fun setupTabLayout() {
        // Tab titles are the plain strings, with no counts. A position that matches neither branch
        // is left without text.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                OrdersTab.DONE.position -> {
                    tab.text = getString(R.string.pro_orders_finished)
                }

                OrdersTab.IN_PROGRESS.position -> {
                    tab.text = getString(R.string.pro_orders_in_progress)
                }
            }
        }.attach()
    }
}
