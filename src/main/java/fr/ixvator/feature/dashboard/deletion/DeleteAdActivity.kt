/*
 * Hosts the ad deletion flow in its own screen. It is started from either the dashboard or the ad
 * view, with the ad and a source code passed as intent extras. On first creation it reads those
 * extras and places a DeleteAdFragment built from them into the container. It also serves as the
 * Dagger fragment injector for the fragments it hosts.
 */
package fr.ixvator.feature.dashboard.deletion

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import fr.ixvator.R
import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment
import fr.ixvator.feature.dashboard.consultation.ui.fragments.AccountDashboardFragment
import kotlin.annotation.AnnotationRetention
import javax.inject.Inject

class DeleteAdActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Child fragments that call AndroidSupportInjection get their injector from here, so
     * androidInjector must already be injected by then.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, because super may restore fragments that inject
        // themselves right away.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_ad)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            // The ad is null if the extra is absent, and source falls back to -1, which is neither
            // SOURCE_AD_VIEW nor SOURCE_DASHBOARD.
            val ad = intent.getParcelableExtra<Ad>(IntentKey.AD)
            val source = intent.getIntExtra(IntentKey.SOURCE, -1)
            val fragment = DeleteAdFragment.newInstance(ad, source)
            supportFragmentManager.beginTransaction()
                    .replace(findViewById<FrameLayout>(R.id.deleteAdFragmentContainer).id, fragment)
                    .commit()
        }
    }

    /**
     * These keys are private, so callers must build intents through the newIntentForResult
     * factories below.
     */
    private object IntentKey {
        const val AD = "ad_extra"
        const val SOURCE = "source_extra"
    }

    companion object {

        const val SOURCE_AD_VIEW = 0
        const val SOURCE_DASHBOARD = 1

        const val DELETE_AD_REQUEST_CODE = 6261

        @IntDef(SOURCE_AD_VIEW, SOURCE_DASHBOARD)
        @Retention(AnnotationRetention.SOURCE)
        annotation class Source

        /**
         * The two overloads differ only in the caller type, which decides the SOURCE value stored.
         * fragment.context must be non-null, meaning the fragment must be attached.
         */
        fun newIntentForResult(fragment: AccountDashboardFragment, ad: Ad): Intent {
            return Intent(fragment.context, DeleteAdActivity::class.java).apply {
                putExtra(IntentKey.AD, ad)
                putExtra(IntentKey.SOURCE, SOURCE_DASHBOARD)
            }
        }

        fun newIntentForResult(fragment: AdViewContainerFragment, ad: Ad): Intent {
            return Intent(fragment.context, DeleteAdActivity::class.java).apply {
                putExtra(IntentKey.AD, ad)
                putExtra(IntentKey.SOURCE, SOURCE_AD_VIEW)
            }
        }
    }
}
