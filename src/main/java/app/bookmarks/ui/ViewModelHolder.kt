/*
 * ViewModel holding a single SingleEventLiveData of BookmarksEvent, created at construction.
 */
package app.bookmarks.ui

import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData

class ViewModelHolder : ViewModel() {
    @JvmField
    val tracker: SingleEventLiveData<BookmarksEvent> = SingleEventLiveData()
}
