package app.bookmarks.mivavan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.junit.Assert.assertSame
import org.junit.Test

class ViewModelStoreSupplierTest {

    private open class Owner : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    private class OwnerWithFactory : Owner(), HasDefaultViewModelProviderFactory {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
        override val defaultViewModelCreationExtras: CreationExtras = MutableCreationExtras()
    }

    @Test
    fun `extras variants give the owner's default extras, or Empty without a factory, the others its store`() {
        val owner = OwnerWithFactory()
        assertSame(owner.defaultViewModelCreationExtras, ViewModelStoreSupplier(lazyOf(owner), 1).invoke())
        assertSame(CreationExtras.Empty, ViewModelStoreSupplier(lazyOf(Owner()), 1).invoke())
        assertSame(owner.viewModelStore, ViewModelStoreSupplier(lazyOf(owner), 0).invoke())
    }
}
