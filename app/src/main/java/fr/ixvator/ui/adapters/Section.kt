/*
 * Lists the app's navigation sections. Each entry carries a drawable icon, a string label, an
 * optional sub-label and a flag saying whether it has a drawer. The sub-label defaults to null and
 * the drawer flag defaults to false. Only BOOKMARKS sets a sub-label.
 */
package fr.ixvator.ui.adapters

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import fr.ixvator.R

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class Section constructor(
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
    @StringRes val subLabel: Int? = null,
    val hasDrawer: Boolean = false
) : Parcelable {
    HOME(R.drawable.ic_france_black_24dp, R.string.section_home, hasDrawer = true),
    INSERTION(R.drawable.common_ic_insert_ad_black_24dp, R.string.section_insertion),
    SEARCH(R.drawable.ic_search_black_24dp, R.string.section_search, hasDrawer = true),
    MESSAGING(R.drawable.ic_message_black_24dp, R.string.section_messaging),
    /**
     * LOGIN passes -1 as its icon rather than a drawable reference.
     */
    LOGIN(-1, R.string.section_account_connect),
    MY_ACCOUNT(R.drawable.ic_user_black_24dp, R.string.section_my_account),
    TRANSACTIONS(R.drawable.ic_secure_payment_black_24dp, R.string.section_transactions),
    SAVED_ADS(R.drawable.ic_bookmark_empty_black_24dp, R.string.section_saved_ads, hasDrawer = true),
    SAVED_SEARCHES(
        R.drawable.ic_notification_bell_black_24dp, R.string.section_saved_searches, hasDrawer = true
    ),
    /**
     * The sub-label is passed positionally as the third argument.
     */
    BOOKMARKS(
        R.drawable.ic_bookmark_empty_black_24dp, R.string.section_bookmarks,
        R.string.section_bookmarks_sub_label, hasDrawer = true
    );
}
