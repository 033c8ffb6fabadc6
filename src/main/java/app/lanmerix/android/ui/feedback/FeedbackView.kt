/*
 * Callback the feedback presenter uses to report a successful submission.
 */
package app.lanmerix.android.ui.feedback

import app.lanmerix.android.business.data.BaseResponse
import app.lanmerix.android.ui.base.BaseView

interface FeedbackView : BaseView {

  fun onSuccessSubmission(baseResponse: BaseResponse)

}
