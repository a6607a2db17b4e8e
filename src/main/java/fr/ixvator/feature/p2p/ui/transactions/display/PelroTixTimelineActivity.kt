/*
 * Hosts the transaction timeline fragment for the one transaction id passed in its launch intent,
 * and serves as the Dagger fragment injector for it. A fresh launch adds the fragment, while a
 * recreation leaves restoration to the fragment manager and closes the activity on large landscape
 * tablets.
 */
package fr.ixvator.feature.p2p.ui.transactions.display

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import fr.ixvator.R
import javax.inject.Inject

class PelroTixTimelineActivity : AppCompatActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, because restored fragments are attached
        // during it and ask this activity for their injector.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            // Throws if the extra is missing; newIntent is what supplies it.
            val transactionId = intent.getStringExtra(PARAM_TRANSACTION_ID)!!
            supportFragmentManager
                .beginTransaction()
                .add(
                    android.R.id.content,
                    PelroTixTimelineFragment.newInstance(transactionId)
                )
                .commit()
        } else {
            handleDualPane()
        }
    }

    private fun handleDualPane() {
        // Only checked on recreation, such as after a configuration change.
        val isTabletAndLandscape = resources.getBoolean(R.bool.common_is10TabletAndLandscape)
        if (isTabletAndLandscape) {
            finish()
        }
    }

    companion object {
        private const val PARAM_TRANSACTION_ID = "param_transaction_id"

        fun newIntent(
            context: Context,
            transactionId: String
        ) =
            Intent(context, PelroTixTimelineActivity::class.java).apply {
                putExtra(PARAM_TRANSACTION_ID, transactionId)
            }
    }
}
