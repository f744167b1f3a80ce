/*
 * Supplies CreationExtras for ViewModel creation: an explicit producer wins, else the lazily
 * resolved owner's default extras if it offers them, else CreationExtras.Empty, so the owner is
 * resolved only when no producer is given.
 */
package com.mirovan.sellie.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val creationExtras = extrasProducer?.invoke() ?:
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
CreationExtras.Empty
        return creationExtras
    }
}
