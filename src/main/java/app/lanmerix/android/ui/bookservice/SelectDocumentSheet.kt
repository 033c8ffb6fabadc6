/*
 * Declares a Material bottom sheet fragment that keeps an activity Context. The Context must be
 * set before it is read, or lateinit throws.
 */
package app.lanmerix.android.ui.bookservice

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectDocumentSheet : BottomSheetDialogFragment() {
    lateinit var activityContext: Context

    companion object {
        fun newInstance(
            context: Context,
        ) {
        }
    }
}
