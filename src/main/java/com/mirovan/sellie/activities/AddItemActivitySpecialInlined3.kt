/*
 * Produces the CreationExtras used when building a view model, preferring a caller-given producer.
 */
package com.mirovan.sellie.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class AddItemActivitySpecialInlined3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
  public override operator fun invoke(): CreationExtras {
    // A null producer falls back to the activity's default extras.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
