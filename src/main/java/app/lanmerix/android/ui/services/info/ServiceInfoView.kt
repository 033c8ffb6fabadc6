/*
 * Callbacks the presenter calls after loading: the service details first, then exactly one of the
 * two document-list calls.
 */
package app.lanmerix.android.ui.services.info

import app.lanmerix.android.business.data.response.ServiceDetailsResponse
import app.lanmerix.android.ui.base.BaseView

interface ServiceInfoView : BaseView {
    fun showServiceDetails(serviceDetails: ServiceDetailsResponse.ServiceDetailsData)
    fun showEmptyDocumentList()
    fun showDocumentList(uploadedDocuments: ArrayList<ServiceDetailsResponse.ServiceDetailsData.UploadedDocument>)
}
