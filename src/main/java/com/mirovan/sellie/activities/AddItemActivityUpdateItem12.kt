/*
 * Wraps a bound reference to AddItemActivity.handlePublishProgress as a one-argument function, so
 * progress updates reach the activity through a (PublishProgress) -> Unit.
 */
package com.mirovan.sellie.activities

import com.mirovan.sellie.viewmodels.AddItemViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AddItemActivityUpdateItem12(
  receiver: AddItemActivity,
) : FunctionReferenceImpl(1, receiver, AddItemActivity::class.java, "handlePublishProgress", "handlePublishProgress(Lcom/mirovan/sellie/viewmodels/AddItemViewModel\$PublishProgress;)V", 0),
  (AddItemViewModel.PublishProgress) -> Unit {
  /**
   * Casts the stored receiver back to AddItemActivity and forwards each progress value.
   */
  public override operator fun invoke(progress: AddItemViewModel.PublishProgress) {
    (this.receiver as AddItemActivity).handlePublishProgress(progress)
  }
}
