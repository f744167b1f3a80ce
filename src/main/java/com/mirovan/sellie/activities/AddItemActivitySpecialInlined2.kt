/*
 * Returns the activity's ViewModelStore each time it is invoked, deferring the lookup until
 * needed.
 */
package com.mirovan.sellie.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class AddItemActivitySpecialInlined2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
  public override operator fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
