/*
 * Callbacks MyTurnPresenter makes on the turn screen: the serving token's details once they load,
 * and each finish-status reply along with the token id it was asked about.
 */
package app.lanmerix.android.ui.mytickets.myturn

import app.lanmerix.android.business.data.response.FinishTokenResponse
import app.lanmerix.android.business.data.response.ServingTokenResponse
import app.lanmerix.android.ui.base.BaseView

interface MyTurnView : BaseView {
    fun displayCurrentTokenDetails(servingTokenData: ServingTokenResponse.ServingTokenData)
    fun onSuccessFinishToken(finishTokenResponse: FinishTokenResponse, tokenId: String)
}
