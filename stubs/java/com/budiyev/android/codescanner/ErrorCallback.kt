// Stand-in for code-scanner's ErrorCallback: receives a camera error.
package com.budiyev.android.codescanner

fun interface ErrorCallback {
    fun onError(error: Throwable)
}
