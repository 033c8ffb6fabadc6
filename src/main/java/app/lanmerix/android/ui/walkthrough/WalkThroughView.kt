package app.lanmerix.android.ui.walkthrough

import app.lanmerix.android.business.data.response.WalkThroughAPIResponse
import app.lanmerix.android.ui.base.BaseView
import java.util.ArrayList

/**
 * Walk through view
 *
 * Displays walk through screens
 *
 * Extends [BaseView]. Receives an [ArrayList] of [WalkThroughAPIResponse.WalkThroughData]
 */
interface WalkThroughView : BaseView {
    /**
     * Called on the main thread by WalkThroughPresenter after a successful response.
     */
    fun showWalkThroughData(contentData: ArrayList<WalkThroughAPIResponse.WalkThroughData>)
}
