/*
 * Picks the ViewModelProvider.Factory for a ViewModel: the owner's default factory when the lazily
 * resolved owner offers one, otherwise the fragment's own default factory.
 */
package com.mirovan.sellie.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here may resolve the lazy owner, on invocation rather than at
        // construction.
        val viewModelStoreOwner = ownerDelegate.value
        val factory = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
    fragment.defaultViewModelProviderFactory
        return factory
    }
}
