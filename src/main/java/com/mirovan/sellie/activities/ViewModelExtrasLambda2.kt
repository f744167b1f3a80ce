/*
 * Yields creation extras from the optional producer, or the activity's defaults when there is no
 * producer or it returns null.
 */
package com.mirovan.sellie.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda2(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val creationExtras = extrasProducer?.invoke()
        return creationExtras ?: activity.defaultViewModelCreationExtras
    }
}
