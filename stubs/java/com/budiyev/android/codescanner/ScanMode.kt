// Stand-in for code-scanner's ScanMode: SINGLE stops the preview after the first decode.
package com.budiyev.android.codescanner

enum class ScanMode { SINGLE }
