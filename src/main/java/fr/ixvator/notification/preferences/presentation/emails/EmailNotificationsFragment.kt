/*
 * Shows the user's e-mail notification topics in a list and passes changes to
 * EmailNotificationsViewModel. Dagger fills the injected fields in onAttach, onCreate obtains the
 * ViewModel from the factory, and onViewCreated wires the toolbar, the list, the link and the
 * observers. Topic clicks and link presses go to the ViewModel. Its state drives the progress bar,
 * whether the adapter is enabled and which topics are listed. Its events show a snackbar or start
 * navigation.
 */
package fr.ixvator.notification.preferences.presentation.emails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.requireAppCompatActivity
import fr.ixvator.common.extensions.views.showSnackbar
import fr.ixvator.common.extensions.views.showSnackbarWithAction
import fr.ixvator.core.injection.viewmodel.ViewModelFactory
import fr.ixvator.navigation.Navigator
import fr.ixvator.notification.R
import fr.ixvator.notification.preferences.presentation.common.TopicAdapter
import javax.inject.Inject

class EmailNotificationsFragment : Fragment() {

    companion object {
        const val TAG = "EmailNotificationsFragment"

        @JvmStatic
        fun newInstance(): Fragment = EmailNotificationsFragment()
    }

    @Inject lateinit var navigator: Navigator

    private lateinit var viewModel: EmailNotificationsViewModel
    @Inject lateinit var viewModelFactory: ViewModelFactory<EmailNotificationsViewModel>
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated.
     */
    private val topicAdapter = TopicAdapter()

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so viewModelFactory is already set when onCreate
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same ViewModel instance is returned across configuration
        // changes and its state is kept.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EmailNotificationsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.notification_fragment_notification_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        // init recycler
        view.findViewById<RecyclerView>(R.id.notificationEmailTopicsRecycleView).apply {
            setHasFixedSize(true)
            adapter = topicAdapter
        }
        // Forwards the clicked topic and its requested state, and the ViewModel decides how to
        // apply it.
        topicAdapter.setOnClickListener { topic, isActivated ->
            viewModel.onTopicActivated(topic, isActivated)
        }

        // init my saved ads
        view.findViewById<TextView>(R.id.notificationEmailRenveLioTextView).setOnClickListener{ viewModel.onRenveLioPressed() }

        // observe viewModel
        viewModel.state.observeNotNull(viewLifecycleOwner, ::onStateChange)
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not stacked when the view is recreated.
        viewModel.event.observeNotNull(viewLifecycleOwner, ::onEvent)
    }

    private fun initToolbar() {
        requireAppCompatActivity().run {
            setSupportActionBar(findViewById(R.id.notificationEmailToolbar))

            supportActionBar?.let {
                it.setHomeAsUpIndicator(R.drawable.common_back_toolbar)
                it.setDisplayHomeAsUpEnabled(true)
            }

            // The up arrow behaves like the system back action of the hosting activity.
            findViewById<Toolbar>(R.id.notificationEmailToolbar).setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * This when is an expression with no else branch, so it must cover every State subtype; a new
     * state needs a branch here.
     */
    private fun onStateChange(state: EmailNotificationsViewModel.State) = when (state) {
        is EmailNotificationsViewModel.State.Loading -> displayLoadingState(state)
        is EmailNotificationsViewModel.State.Failure -> displayFailureState(state)
        is EmailNotificationsViewModel.State.Loaded -> displayLoadedState(state)
    }

    private fun displayLoadingState(state: EmailNotificationsViewModel.State.Loading) {
        requireView().findViewById<ProgressBar>(R.id.notificationEmailProgressBar).visibility = View.VISIBLE
        // Topics stay visible but disabled while loading, so no toggle can be sent before
        // preferences arrive.
        topicAdapter.setEnabled(false)
        topicAdapter.submitList(state.topics)
    }

    private fun displayFailureState(state: EmailNotificationsViewModel.State.Failure) {
        requireView().findViewById<ProgressBar>(R.id.notificationEmailProgressBar).visibility = View.GONE
        topicAdapter.setEnabled(false)
        topicAdapter.submitList(state.topics)

        // The snackbar is indefinite and its action calls getUserPreferences again, so the user
        // retries from here.
        requireView().findViewById<ConstraintLayout>(R.id.notificationEmailConstraintLayout).showSnackbarWithAction(
                getString(R.string.notification_topic_snackbar_message_preferences_fetch_failed),
                getString(R.string.notification_topic_snackbar_action),
                { viewModel.getUserPreferences() },
                duration = Snackbar.LENGTH_INDEFINITE,
                maxLines = 3
        )
    }

    private fun displayLoadedState(state: EmailNotificationsViewModel.State.Loaded) {
        requireView().findViewById<ProgressBar>(R.id.notificationEmailProgressBar).visibility = View.GONE
        // Only the loaded state enables the adapter, so topics can be changed only after a
        // successful fetch.
        topicAdapter.setEnabled(true)
        topicAdapter.submitList(state.topics)
    }

    private fun onEvent(event: EmailNotificationsViewModel.Event) {
        when (event) {
            // A short snackbar reports a failed update; the list itself is redrawn by whatever
            // state the ViewModel publishes.
            EmailNotificationsViewModel.Event.TopicUpdateFailed -> requireView().findViewById<ConstraintLayout>(R.id.notificationEmailConstraintLayout).showSnackbar(
                getString(R.string.notification_topic_snackbar_message_preference_update_failed),
                duration = Snackbar.LENGTH_SHORT
            )
            // The navigator builds the intent from the context, and the hosting activity starts
            // it.
            EmailNotificationsViewModel.Event.NavigateToSaveAds -> requireActivity().startActivity(navigator.navigateToSaveAds(requireContext()))
        }
    }
}
