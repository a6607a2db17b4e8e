/*
 * Screen listing one user's ads, with an ad detail pane beside the list when the layout provides
 * one. onCreate reads the user id and optional ad type from the intent, then builds a
 * ZalvaVikNavigator. It shows the list fragment on first launch and lets the navigator restore its
 * state after recreation. Fragment callbacks for selecting an ad or clearing results are forwarded
 * to the navigator. newIntent writes the extras that Args.deserialize expects.
 */
package fr.ixvator.feature.profile.part.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import fr.ixvator.R
import fr.ixvator.core.references.OldAdType
import fr.ixvator.feature.profile.part.ui.fragments.PartAdsFragment
import fr.ixvator.feature.profile.part.ui.fragments.ZalvaVikListener
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.usecases.search.OldSearchUseCase
import javax.inject.Inject

class ZalvaVikActivity : AppCompatActivity(),
		ZalvaVikListener,
		HasSupportFragmentInjector {

	@Inject
	lateinit var androidInjector: DispatchingAndroidInjector<Fragment>
	@Inject
	lateinit var oldSearchUseCase: OldSearchUseCase
	@Inject
	lateinit var referenceRepository: ReferenceRepository

	private var detailsFrameLayout: FrameLayout? = null
	private lateinit var args: Args
	private lateinit var navigator: ZalvaVikNavigator

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate because fragments restored there ask this activity
		// for androidInjector.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)

		args = Args.deserialize(intent)

		setContentView(R.layout.activity_part_profile)
		// This is null when the current layout lacks the detail container, and the navigator then
		// works in single-pane mode.
		detailsFrameLayout = findViewById(R.id.partActivityDetailContainer)

		val fragmentManager = supportFragmentManager
		navigator = ZalvaVikNavigator(
				fragmentManager,
				detailsFrameLayout,
				oldSearchUseCase,
				args.userId)
		// After recreation the fragment manager restores the fragments itself, so the master
		// fragment is added only on a fresh start.
		if (savedInstanceState == null) {
			navigator.showMasterFragment(PartAdsFragment.newInstance(args.userId, args.adType))
		} else {
			navigator.restore()
		}
	}

	override fun onBackPressed() {
		// super runs first so isFinishing is true only when the back press finished the activity
		// rather than popping a fragment.
		super.onBackPressed()
		navigator.onBackPressed(isFinishing)
	}

	override fun onAdSelected(position: Int, searchRequest: SearchRequestModel) {
		navigator.showAdForPosition(position, searchRequest)
	}

	override fun onResultsCleared() {
		navigator.dismissDetails()
	}

	override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

	/**
	 * Keys and the extras layout live together here, so newIntent and deserialize stay in sync.
	 */
	private class Args(val userId: String, val adType: OldAdType?) {

		fun bundle() = Bundle().apply {
			putString(KEY_USER_ID, userId)
			putParcelable(KEY_AD_TYPE, adType)
		}

		companion object {
			private const val KEY_USER_ID = "user_id"
			private const val KEY_AD_TYPE = "ad_type"

			fun deserialize(intent: Intent): Args {
				// A launch without the user id extra fails fast instead of building an activity
				// with no user.
				if (!intent.hasExtra(KEY_USER_ID)) {
					throw IllegalArgumentException("missing user id, use ZalvaVikActivity.Args to launch ZalvaVikActivity")
				}

				// A user id extra that is present but null also throws here, through the non-null
				// assertion.
				val userId = intent.getStringExtra(KEY_USER_ID)!!
				// A missing ad type yields null, which newIntent also writes when adType is
				// omitted.
				val adType = intent.getParcelableExtra<OldAdType?>(KEY_AD_TYPE)

				return Args(userId, adType)
			}
		}
	}

	companion object {

		/**
		 * JvmOverloads gives Java callers a newIntent(context, userId) variant that passes a null
		 * ad type.
		 */
		@JvmStatic
		@JvmOverloads
		fun newIntent(context: Context, userId: String, adType: OldAdType? = null) = Intent(context, ZalvaVikActivity::class.java).apply {
			putExtras(Args(userId, adType).bundle())
		}
	}
}
