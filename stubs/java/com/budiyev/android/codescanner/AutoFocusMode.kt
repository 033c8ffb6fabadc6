// Stand-in for code-scanner's AutoFocusMode.
package com.budiyev.android.codescanner

enum class AutoFocusMode { SAFE }
