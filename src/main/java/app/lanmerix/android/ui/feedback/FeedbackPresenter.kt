package app.lanmerix.android.ui.feedback

import app.lanmerix.android.business.data.request.FeedbackRequest
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FeedbackPresenter @Inject constructor(private var apiDataSource: APIDataSource) :
  BasePresenter<FeedbackView>() {

  fun submitFeedback(feedbackRequest: FeedbackRequest) {
    // When offline, no request is made and only the no-network prompt is shown.
    if (isConnected()) {
      val submitFeedback = apiDataSource.submitTicketFeedback(getDefaultHeaderMap(),feedbackRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
      // Every outcome hides the loader. A server-side failure shows the returned message, and a
      // network or parse error shows the error's message.
      submitFeedback.subscribe({
        view?.hideLoading()
        if (it.success) {
          view?.onSuccessSubmission(it)
        } else {
          view?.showPop(it.message)
        }
      }) {
        view?.hideLoading()
        view?.showPop(it.message)
        }
    }else{
      view?.showNoNetwork()
    }
  }

}
