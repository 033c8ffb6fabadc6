// Stand-in for code-scanner's CodeScanner. There is no camera here: a decoded text is handed in
// through decoded(), as a frame decoder would, and reaches decodeCallback while the preview runs.
package com.budiyev.android.codescanner

import android.content.Context
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

class CodeScanner(context: Context, view: CodeScannerView) {
    init {
        view.codeScanner = this
    }

    var camera = CAMERA_BACK
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode = AutoFocusMode.SAFE
    var scanMode = ScanMode.SINGLE
    var isAutoFocusEnabled = true
    var isFlashEnabled = false
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null
    var isPreviewActive = false
        private set

    fun startPreview() {
        isPreviewActive = true
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    /** A code read from a frame: delivered when the preview runs and its format is wanted; true if delivered. */
    fun decoded(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): Boolean {
        if (!isPreviewActive || format !in formats) return false
        if (scanMode == ScanMode.SINGLE) isPreviewActive = false
        decodeCallback?.onDecoded(Result(text, null, null, format))
        return true
    }

    companion object {
        const val CAMERA_BACK = -1
        @JvmField
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}
