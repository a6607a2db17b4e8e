package ad.feedback

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.junit.Assert.assertSame
import org.junit.Test

class ViewModelStoreProviderTest {

    private open class PlainEntry : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    private class FactoryEntry : PlainEntry(), HasDefaultViewModelProviderFactory {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
        override val defaultViewModelCreationExtras: CreationExtras = MutableCreationExtras()
    }

    @Test
    fun `case 0 supplies the entry's store, extras cases its creation extras or Empty`() {
        val entry = FactoryEntry()
        assertSame(entry.viewModelStore, ViewModelStoreProvider(lazy { entry }, 0).invoke())
        assertSame(entry.viewModelStore, ViewModelStoreProvider(lazy { entry }, 3).invoke())
        assertSame(entry.defaultViewModelCreationExtras, ViewModelStoreProvider(lazy { entry }, 2).invoke())
        assertSame(CreationExtras.Empty, ViewModelStoreProvider(lazy { PlainEntry() }, 26).invoke())
    }
}
