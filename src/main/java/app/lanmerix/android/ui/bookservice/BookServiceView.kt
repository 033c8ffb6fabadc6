/*
 * Lists the callbacks BookServicePresenter calls on top of BaseView: success messages after a
 * ticket is created or updated, service details with either the document list or the empty state,
 * and ticket details.
 */
package app.lanmerix.android.ui.bookservice

import app.lanmerix.android.business.data.response.ServiceDetailsResponse
import app.lanmerix.android.business.data.response.TokenServiceResponse
import app.lanmerix.android.ui.base.BaseView

interface BookServiceView : BaseView {
    fun onSuccessTicketGeneration(message: String)
    fun onSuccessUpdate(message: String)
    fun showServiceDetails(serviceDetails: ServiceDetailsResponse.ServiceDetailsData)
    fun showEmptyDocumentList()
    fun showDocumentList(uploadedDocuments: ArrayList<ServiceDetailsResponse.ServiceDetailsData.UploadedDocument>)
    fun showTokenServiceDetails(tokenServiceData: TokenServiceResponse.TokenServiceData)
}
