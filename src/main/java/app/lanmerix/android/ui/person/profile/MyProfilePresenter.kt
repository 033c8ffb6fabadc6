/*
 * Drives the profile screen through three server calls: fetching, editing and deleting the
 * signed-in user's profile. Every call follows the same path. It checks isConnected and shows
 * loading. It runs the request on the io scheduler and delivers the result on the Android main
 * thread. It hides loading in both outcomes and routes the reply to the attached MyProfileView.
 * All view calls go through view?, so a reply that arrives after the view is gone has no effect.
 */
package app.lanmerix.android.ui.person.profile

import android.util.Log
import app.lanmerix.android.business.data.BaseResponse
import app.lanmerix.android.business.data.UserData
import app.lanmerix.android.business.data.response.SignupResponse
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MyProfilePresenter @Inject constructor(private val apiDataSource: APIDataSource) :
    BasePresenter<MyProfileView>() {

    /**
     * Loads the profile; success goes to displayProfile, a failed reply or error goes to showPop,
     * and no connection goes to showNoNetwork.
     */
    fun getProfileData() {
        if (isConnected) {
            view?.showLoading()

            apiDataSource.getProfile(getDefaultHeaderMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: SignupResponse ->
                    view?.hideLoading()
                    if (response.success) {
                        view?.displayProfile(response.userData)
                    } else {
                        view?.showPop(response.message)
                    }
                }, { e: Throwable ->
                    view?.hideLoading()
                    // On an expired session, refresh the token and retry once it succeeds
                    if (e is HttpException && e.code() == 401) {
                        view?.showPop(e.message)
                        // The retry calls getProfileData again from the start, so it re-checks
                        // connectivity and shows loading once more; if refreshToken returns false,
                        // nothing is retried and the popup already shown is the only feedback.
                        if (refreshToken(apiDataSource)) {
                            getProfileData()
                        }
                    } else {
                        view?.showPop(e.message)
                    }
                })
        }
        else {
            view?.showNoNetwork()
        }
    }

    fun editProfile(userData: UserData) {
        if(isConnected) {
            view?.showLoading()
            Log.e("Loginnnn", "editProfile")
            apiDataSource.editUserProfile(getDefaultHeaderMap(), userData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response: SignupResponse ->
                    view?.hideLoading()
                    if (response.success) {
                        // A pending OTP means the change has to be verified first
                        if(response.userData.otpDetailId!=0) {
                            view?.verifyOtp( response.userData)
                        } else {
                            view?.displayProfile(response.userData)
                        }
                    } else {
                        view?.showPop(response.message)
                    }
                }, { e: Throwable ->
                    view?.hideLoading()
                    // Unlike getProfileData, a 401 here is not retried; every error is shown only
                    // as its message.
                    view?.showPop(e.message)
                })
        } else {
            view?.showNoNetwork()
        }
    }

    fun deleteProfile() {
        if(isConnected) {
            view?.showLoading()
            // The reply is a plain BaseResponse with no user data, so success only triggers
            // onDeleteSuccess.
            apiDataSource.deleteUserProfile(getDefaultHeaderMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response: BaseResponse ->
                    view?.hideLoading()
                    if (response.success) {
                        view?.onDeleteSuccess()
                    } else {
                        view?.showPop(response.message)
                    }
                }, { e: Throwable ->
                    view?.hideLoading()
                    view?.showPop(e.message)
                })
        } else {
            view?.showNoNetwork()
        }
    }
}
