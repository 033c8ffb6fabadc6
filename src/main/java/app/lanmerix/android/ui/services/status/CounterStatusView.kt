/*
 * Callback through which the counter status presenter delivers the fetched queue figures to the
 * screen.
 */
package app.lanmerix.android.ui.services.status

import app.lanmerix.android.business.data.response.CounterStatResponse
import app.lanmerix.android.ui.base.BaseView

interface CounterStatusView : BaseView {
    fun showCounterStatistics(counterStatus: CounterStatResponse.CounterStatus)
}
