/*
 * Decides where the splash screen goes, using stored preferences and two server calls.
 * checkFirstOpen either asks the view for the language picker or calls openNextPage, which picks
 * one of three destinations. createDeviceToken and switchLanguage run their requests on the io
 * scheduler, handle the result on the main thread and hide the loading view. On success they
 * continue the flow; on a failure or an error they show a popup. When offline they show the
 * no-network view and stop there.
 */
package app.lanmerix.android.ui.splash

import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.request.CreateDeviceTokenRequest
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.ui.base.BasePresenter
import app.lanmerix.android.util.LoggedUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SplashPresenter @Inject
constructor(private var apiDataSource: APIDataSource) : BasePresenter<SplashView>() {

    // Method injection runs after construction and sets baseBusiness to the splash business.
    @Inject
    fun provideSplashBusiness(splashBusiness: SplashBusiness) {
        this.baseBusiness = splashBusiness
    }

    // Unlike the other methods, this one asserts that view is non-null on the picker path.
    fun checkFirstOpen() {

        if (Sera.getInstance().appPref.getBoolean("PREF_KEY_IS_LANG_SELECTED", false))
            openNextPage()
        else
           view!!.showLanguageLayout()


    }

    // With walk-through skipped and a user logged in, this opens the home page; skipped but not
    // logged in opens sign-in. If it was not skipped, the walk-through opens whatever the login
    // state.
    fun openNextPage() {
        if (Sera.getInstance().appPref.getBoolean("PREF_KEY_WALK_THROUGH_SKIPPED", false)) {
            if (LoggedUser.getInstance().isUserLoggedIn){
                if (view!=null)
                    view!!.openUserHomePage() }
            else{
                if (view!=null)
                    view!!.showUserSelectionPage() }
        } else{
            if (view!=null)
                view!!.openWalkThroughPage() }

    }


    fun createDeviceToken(createDeviceTokenRequest: CreateDeviceTokenRequest) {

        if (isConnected) {


            // Each SplashView callback therefore runs on the main thread.
            val baseResponseObservable = apiDataSource.createDeviceToken(defaultHeaderMap, createDeviceTokenRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            baseResponseObservable.subscribe({ response ->
                if (view!=null)
                    view!!.hideLoading()
                if (response.success) {

                    // Success leads to the same step that the activity takes when the token fetch
                    // fails.
                    checkFirstOpen()

                } else {
                    if (view!=null)
                        view!!.showPop(response.message)
                }
            }, {
                if (view!=null)
                    view!!.hideLoading()
                // Like a failed response, a transport error shows its message.
                if (view!=null)
                    view!!.showPop(it.message)

            })


        } else {
            if (view!=null)
                view!!.showNoNetwork()
        }
    }


    fun switchLanguage(langSelected: String) {

        if (isConnected) {

            if (view!=null)
                view!!.showLoading()
            // The device id is non-null here because the activity saves it before anything can
            // reach checkFirstOpen and show the picker.
            val baseResponseObservable = apiDataSource.switchLanguage(defaultHeaderMap, langSelected, Sera.appContext.appPref.getString("PREF_DEVICE_ID")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            baseResponseObservable.subscribe({ response ->
                if (view!=null)
                    view!!.hideLoading()
                if (response.success) {
                    // Goes straight to openNextPage, since the activity has already saved the
                    // language-selected flag.
                    openNextPage()
                } else {
                    if (view!=null)
                        view!!.showPop(response.message)
                }
            }, {
                if (view!=null)
                    view!!.hideLoading()
                if (view!=null)
                    view!!.showPop(it.message)
            })


        } else {
            if (view!=null)
                view!!.showNoNetwork()
        }
    }


}
