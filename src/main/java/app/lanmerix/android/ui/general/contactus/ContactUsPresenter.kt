/*
 * Sends a contact request through APIDataSource with the default headers and routes the outcome to
 * the attached view. The call runs on the io scheduler, and its result comes back on the main
 * thread. Without a connection no call is made, and the view shows its no-network state. The view
 * is optional, so a detached view gets nothing.
 */
package app.lanmerix.android.ui.general.contactus

import app.lanmerix.android.business.data.request.ContactUsRequest
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ContactUsPresenter@Inject constructor(private var apiDataSource: APIDataSource) : BasePresenter<ContactUsView>() {
    fun createContactus(contactUsRequest: ContactUsRequest) {
        if (isConnected()) {
            view?.showLoading()

            apiDataSource.createContactus(getDefaultHeaderMap(), contactUsRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                view?.hideLoading()
                // A reply can arrive without error but have success false; its message then goes
                // to a popup, not the success dialog.
                if (response.success) {
                    view?.onSuccessCreation(response)
                } else {
                    view?.showPop(response.message)
                }
            }) {
                // An error hides loading, so the spinner never stays up, and shows its message.
                view?.hideLoading()
                view?.showPop(it.message)
            }
        } else {
            view?.showNoNetwork()
        }
    }
}
