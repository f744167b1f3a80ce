/*
 * Two callbacks that an implementer receives with the okay and cancel button Views.
 */
package com.mirovan.studyhub.mpesa.dialogs

import android.view.View

interface OnClickListener {
    fun setOkayButton(view: View)
    fun setCancelButton(view: View)
}
