// Stand-in for com.ketch.Ketch (a file-download library not in a registry). The app only builds
// one in MyApplication and hands it to PDFShow; the instance holds the application context and
// the OkHttp client that downloads go through.
package com.ketch

import android.content.Context
import okhttp3.OkHttpClient

class Ketch private constructor(
    private val context: Context,
    private val okHttpClient: OkHttpClient
) {
    class Builder {
        fun build(context: Context): Ketch = Ketch(context.applicationContext, OkHttpClient())
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
