/*
 * Supplies view-model creation extras: the optional producer's result when it is non-null,
 * otherwise the activity's default creation extras.
 */
package com.mirovan.sellie.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val creationExtras = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall back to the defaults.
        return creationExtras ?: activity.defaultViewModelCreationExtras
    }
}
