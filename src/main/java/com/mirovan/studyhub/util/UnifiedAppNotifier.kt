package com.mirovan.studyhub.util

import android.content.Context

/**
 * One entry point for app events: each is saved in the in-app notification list
 * (NotificationStore) and, unless silent, shown as a system notification (LocalNotifier).
 */
object UnifiedAppNotifier {

    @JvmStatic
    @JvmOverloads
    fun notify(
        context: Context,
        type: String?,
        title: String?,
        body: String?,
        postId: String?,
        image: String? = null,
        externalLink: String? = null,
        isKyc: Boolean = false,
        silent: Boolean = false
    ) {
        val app = context.applicationContext ?: context
        NotificationStore.add(app, postId, type, title, body, image, externalLink)
        if (silent) return
        val t = title ?: ""
        val m = body ?: ""
        if (isKyc) LocalNotifier.showAuth(app, t, m) else LocalNotifier.showGeneral(app, t, m)
    }

    @JvmStatic
    fun notifyPaymentSuccess(context: Context, reference: String?, message: String?) {
        notify(context, "payment", "Payment successful", message, reference)
    }

    @JvmStatic
    fun notifyPaymentFailure(context: Context, reference: String?, message: String?) {
        notify(context, "payment", "Payment failed", message, reference)
    }

    @JvmStatic
    fun notifySellieAction(
        context: Context,
        title: String?,
        message: String?,
        postId: String?,
        externalLink: String?,
        isKyc: Boolean
    ) {
        notify(context, "sellie", title, message, postId, null, externalLink, isKyc)
    }
}
