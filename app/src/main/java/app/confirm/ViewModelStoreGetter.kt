/*
 * Supplies either a ViewModelStore or a CreationExtras object through one no-argument function,
 * picked by a fixed integer mode from a lazily resolved ViewModelStoreOwner. The owner is not
 * touched until invoke runs, so reading owner.value there runs the Lazy initializer on first use
 * and reuses its result afterwards. Each call reads the store or extras from the owner again and
 * does not cache them. Callers must cast the Any result to the type their mode produces.
 */
package app.confirm

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Depending on the mode, returns the owner's view model store or its default creation extras.
class ViewModelStoreGetter(val owner: Lazy<ViewModelStoreOwner>, val mode: Int) : () -> Any {

   /**
    * The result is typed Any because the branches yield two unrelated types. Modes 1, 5, 7, 9, 11,
    * 13, 18, 20, 26 and 28 produce CreationExtras. Every other value produces the ViewModelStore,
    * including negatives and anything above 28.
    */
   override fun invoke(): Any {
      when (mode) {
         // Example: mode 0 reads owner.value, forcing the Lazy if it has not run yet, and returns
         // that owner's viewModelStore as it is.
         0 -> return owner.value.viewModelStore
         1 -> {
            // The owner is read into a local once, so the type check and the property access below
            // work on the same reference.
            val value: ViewModelStoreOwner = owner.value
            val factory: HasDefaultViewModelProviderFactory?
            if (value is HasDefaultViewModelProviderFactory) {
               factory = value
            } else {
               factory = null
            }
            // An owner that does not implement HasDefaultViewModelProviderFactory falls back to
            // CreationExtras.Empty, so this branch never returns null. For example, mode 1 with a
            // plain ViewModelStoreOwner yields Empty.
            return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
         }
         // Modes 2, 3 and 4 behave exactly like mode 0.
         2 -> return owner.value.viewModelStore
         3 -> return owner.value.viewModelStore
         4 -> return owner.value.viewModelStore
         5 -> {
            // Same extras lookup as mode 1. Each of the ten extras branches repeats this logic
            // instead of sharing it, so a change to the fallback has to be made in all ten.
            val value: ViewModelStoreOwner = owner.value
            val factory: HasDefaultViewModelProviderFactory?
            if (value is HasDefaultViewModelProviderFactory) {
               factory = value
            } else {
               factory = null
            }
            return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
         }
         6 -> return owner.value.viewModelStore
         7 -> {
            val value: ViewModelStoreOwner = owner.value
            val factory: HasDefaultViewModelProviderFactory?
            if (value is HasDefaultViewModelProviderFactory) {
               factory = value
            } else {
               factory = null
            }
            return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
         }
         8 -> return owner.value.viewModelStore
         9 -> {
            val value: ViewModelStoreOwner = owner.value
            val factory: HasDefaultViewModelProviderFactory?
            if (value is HasDefaultViewModelProviderFactory) {
               factory = value
            } else {
               factory = null
            }
            return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
         }
         10 -> return owner.value.viewModelStore
         11 -> {
            val value: ViewModelStoreOwner = owner.value
            val factory: HasDefaultViewModelProviderFactory?
            if (value is HasDefaultViewModelProviderFactory) {
               factory = value
            } else {
               factory = null
            }
            return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
         }
         12 -> return owner.value.viewModelStore
         13 -> {
            val value: ViewModelStoreOwner = owner.value
            val factory: HasDefaultViewModelProviderFactory?
            if (value is HasDefaultViewModelProviderFactory) {
               factory = value
            } else {
               factory = null
            }
            return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
         }
         14 -> return owner.value.viewModelStore
         15 -> return owner.value.viewModelStore
         16 -> return owner.value.viewModelStore
         17 -> return owner.value.viewModelStore
         18 -> {
            val value: ViewModelStoreOwner = owner.value
            val factory: HasDefaultViewModelProviderFactory?
            if (value is HasDefaultViewModelProviderFactory) {
               factory = value
            } else {
               factory = null
            }
            return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
         }
         19 -> return owner.value.viewModelStore
         20 -> {
            val value: ViewModelStoreOwner = owner.value
            val factory: HasDefaultViewModelProviderFactory?
            if (value is HasDefaultViewModelProviderFactory) {
               factory = value
            } else {
               factory = null
            }
            return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
         }
         21 -> return owner.value.viewModelStore
         22 -> return owner.value.viewModelStore
         23 -> return owner.value.viewModelStore
         24 -> return owner.value.viewModelStore
         25 -> return owner.value.viewModelStore
         26 -> {
            val value: ViewModelStoreOwner = owner.value
            val factory: HasDefaultViewModelProviderFactory?
            if (value is HasDefaultViewModelProviderFactory) {
               factory = value
            } else {
               factory = null
            }
            return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
         }
         27 -> return owner.value.viewModelStore
         28 -> {
            val value: ViewModelStoreOwner = owner.value
            val factory: HasDefaultViewModelProviderFactory?
            if (value is HasDefaultViewModelProviderFactory) {
               factory = value
            } else {
               factory = null
            }
            return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
         }
         else -> return owner.value.viewModelStore
      }
   }
}
