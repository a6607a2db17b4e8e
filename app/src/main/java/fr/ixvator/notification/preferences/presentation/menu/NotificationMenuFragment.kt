package fr.ixvator.notification.preferences.presentation.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.extensions.requireAppCompatActivity
import fr.ixvator.notification.R
import fr.ixvator.notification.preferences.presentation.menu.entity.NotificationMenuItem
import fr.ixvator.notification.preferences.presentation.menu.entity.NotificationType

class NotificationMenuFragment : Fragment() {

    private lateinit var notificationMenuAdapter: NotificationMenuAdapter

    private var notificationMenuListener: Listener? = null

    companion object {

        const val TAG = "NotificationMenuFragment"

        @JvmStatic
        fun newInstance(): Fragment = NotificationMenuFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement Listener; any other context makes this cast throw on
        // attach.
        notificationMenuListener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, not onCreateView, so the same adapter and items survive view
        // recreation on the back stack.
        notificationMenuAdapter = NotificationMenuAdapter(
            listOf(
                NotificationMenuItem(
                    type = NotificationType.PUSH,
                    title = getString(R.string.notification_menu_push_notifications_title),
                    subtitle = getString(R.string.notification_menu_push_notifications_subtitle)
                ),
                NotificationMenuItem(
                    type = NotificationType.EMAIL,
                    title = getString(R.string.notification_menu_email_notifications_title),
                    subtitle = getString(R.string.notification_menu_email_notifications_subtitle)
                )
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.notification_fragment_notification_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // The layout is expected to contain notificationMenuRecycleView; findViewById would fail
        // otherwise.
        requireView().findViewById<RecyclerView>(R.id.notificationMenuRecycleView)!!
            .apply {
                // The list has a fixed set of two items, so its size never changes with content.
                setHasFixedSize(true)
                adapter = notificationMenuAdapter
            }
    }

    private fun initToolbar() {
        // The toolbar is in this fragment's layout, already attached to the activity's views here,
        // so it is looked up on the activity.
        val activity = requireAppCompatActivity()
        activity.setSupportActionBar(activity.findViewById(R.id.notificationMenuToolbar))

        activity.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            setDisplayHomeAsUpEnabled(true)
        }
        // Up is handled directly as a back press, so no options-menu handling is needed for the
        // home button.
        activity.findViewById<Toolbar>(R.id.notificationMenuToolbar)!!
            .setNavigationOnClickListener { activity.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Clicks are wired only while resumed so the listener never runs during a pause or a
        // fragment transaction.
        notificationMenuAdapter.onNotificationMenuClickListener = { notificationMenuItem ->
            when (notificationMenuItem.type) {
                NotificationType.PUSH -> notificationMenuListener?.onPushNotificationClick()
                NotificationType.EMAIL -> notificationMenuListener?.onEmailNotificationClick()
            }
        }
    }

    override fun onPause() {
        // Cleared before super.onPause so no click reaches the activity after the fragment stops
        // being interactive.
        notificationMenuAdapter.onNotificationMenuClickListener = null
        super.onPause()
    }

    override fun onDetach() {
        // Dropped to avoid holding the activity after detach.
        notificationMenuListener = null
        super.onDetach()
    }

    interface Listener {
        fun onPushNotificationClick()
        fun onEmailNotificationClick()
    }
}
