package app.state5

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.junit.Assert.assertSame
import org.junit.Test

class VehicleHistoryReportViewModelSourceTest {

    private open class PlainOwner : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    private class FactoryOwner : PlainOwner(), HasDefaultViewModelProviderFactory {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
        override val defaultViewModelCreationExtras: CreationExtras = MutableCreationExtras()
    }

    @Test
    fun `extras kinds give the owner's creation extras or Empty, the others its store`() {
        val owner = FactoryOwner()
        assertSame(owner.defaultViewModelCreationExtras, VehicleHistoryReportViewModelSource(lazy<ViewModelStoreOwner> { owner }, 5).invoke())
        assertSame(CreationExtras.Empty, VehicleHistoryReportViewModelSource(lazy<ViewModelStoreOwner> { PlainOwner() }, 0).invoke())
        assertSame(owner.viewModelStore, VehicleHistoryReportViewModelSource(lazy<ViewModelStoreOwner> { owner }, 1).invoke())
    }
}
