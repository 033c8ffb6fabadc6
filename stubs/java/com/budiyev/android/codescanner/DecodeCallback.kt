// Stand-in for code-scanner's DecodeCallback: receives each decoded code.
package com.budiyev.android.codescanner

import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}
