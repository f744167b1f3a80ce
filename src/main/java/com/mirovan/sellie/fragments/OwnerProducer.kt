/*
 * Wraps a ViewModelStoreOwner producer as a class, forwarding each invocation to it and returning
 * its owner.
 */
package com.mirovan.sellie.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        val result = ownerProducer.invoke()
        return result
    }
}
