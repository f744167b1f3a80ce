/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function for lazy
 * view model creation.
 */
package com.mirovan.sellie.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class AddItemActivitySpecialInlined1(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  public override operator fun invoke(): ViewModelProvider.Factory {
    // Read when invoked, not when constructed.
    return activity.defaultViewModelProviderFactory
  }
}
