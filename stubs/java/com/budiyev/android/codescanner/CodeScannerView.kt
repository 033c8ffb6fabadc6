// Stand-in for code-scanner's CodeScannerView: there is no camera here, so a plain view that knows
// the CodeScanner attached to it.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var codeScanner: CodeScanner? = null
        internal set
}
