package app.tenantprofile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.junit.Assert.assertSame
import org.junit.Test

class LazyOwnerSupplierTest {

    private open class PlainOwner : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    private class FactoryOwner : PlainOwner(), HasDefaultViewModelProviderFactory {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
        override val defaultViewModelCreationExtras: CreationExtras = MutableCreationExtras()
    }

    @Test
    fun `store indices get the owner's store, the others its creation extras or Empty`() {
        val owner = FactoryOwner()
        assertSame(owner.viewModelStore, LazyOwnerSupplier(lazy { owner }, 17).invoke())
        assertSame(owner.defaultViewModelCreationExtras, LazyOwnerSupplier(lazy { owner }, 1).invoke())
        assertSame(CreationExtras.Empty, LazyOwnerSupplier(lazy { PlainOwner() }, 3).invoke())
    }
}
