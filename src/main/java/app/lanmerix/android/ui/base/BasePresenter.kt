/*
 * Base class for presenters: it holds its view only weakly and builds request headers from the
 * logged-in user's state. Call attachView first; until then, and after the view has been garbage
 * collected, getView returns null. Every call into the view therefore goes through a safe call.
 * refreshToken sends the current token on an IO thread and handles the reply on the main thread.
 * On success it writes the new token back into LoggedUser; otherwise it reports loading, errors or
 * lack of network through the view.
 */
package app.lanmerix.android.ui.base

import app.lanmerix.android.business.base.WKBaseBusiness
import app.lanmerix.android.business.data.UserData
import app.lanmerix.android.business.data.request.RefreshTokenRequest
import app.lanmerix.android.business.network.APIDataSource
import app.lanmerix.android.util.ConnectivityReceiver
import app.lanmerix.android.util.LangUtils
import app.lanmerix.android.util.LoggedUser
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

abstract class BasePresenter<T : BaseView>
{

    /**
     * A weak reference, so the presenter does not keep a finished screen alive.
     */
    private var viewRef: WeakReference<T>? = null

    protected var baseBusiness: WKBaseBusiness? = null

    fun attachView(view: T)
    {
        viewRef = WeakReference(view)
    }

    fun getView(): T?
    {
        return viewRef?.get()
    }

    /**
     * Each property's getter would compile to the same JVM signature as the matching function, so
     * JvmName renames the getter to avoid the clash.
     */
    @get:JvmName("viewProperty") val view: T? get() = getView()

    @get:JvmName("isConnectedProperty") protected val isConnected: Boolean get() = isConnected()

    @get:JvmName("defaultHeaderMapProperty") val defaultHeaderMap: Map<String, String> get() = getDefaultHeaderMap()

    protected fun isConnected():Boolean
    {
        return ConnectivityReceiver.isConnected()
    }

    protected fun isViewAttached(): Boolean
    {
        return viewRef != null
    }

    /**
     * A linked map keeps insertion order: key, lang, then Authorization only for a logged-in user,
     * whose account must be non-null or the !! throws.
     */
    fun getDefaultHeaderMap():Map<String, String>{
        val params = linkedMapOf<String, String>()
        if (LoggedUser.getInstance().isUserLoggedIn)
        {
            val API_KEY = "YOUR_API_KEY"
            params["key"] = API_KEY
            params["lang"] = LangUtils.getCurrentAppLang()
            params["Authorization"] = "Bearer ${LoggedUser.getInstance().account!!.token}"
        }
        else
        {
            val API_KEY = "YOUR_API_KEY"
            params["key"] = API_KEY
            params["lang"] = LangUtils.getCurrentAppLang()
        }

        return params
    }

    /**
     * Throws NullPointerException when no account is stored.
     */
    fun getAccount(): UserData
    {
        return LoggedUser.getInstance().account!!
    }

    /**
     * Returns true as soon as the request is started, not when it succeeds, because the reply
     * arrives asynchronously; returns false after showing the no-network state.
     */
    fun refreshToken(apiDataSource: APIDataSource):Boolean
    {
        if (isConnected())
        {
            getView()?.showLoading()
            val observable =
                    apiDataSource.refreshToken(
                            getDefaultHeaderMap(),
                            RefreshTokenRequest(oldToken = getAccount().token))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
            // Callbacks can arrive after the view is gone; the safe calls then skip the UI
            // updates.
            observable.subscribe(
                    { value ->

                        getView()?.hideLoading()

                        if (value.success)
                        {
                            // The updated account is assigned back through LoggedUser, so later
                            // header maps carry the new bearer token.
                            var mProfile = getAccount()
                            mProfile.token = value.tokenData.newToken
                            LoggedUser.getInstance().account = mProfile
                        }
                        else
                        {
                            getView()?.showPop(value.message)
                        }
                    },
                    { error ->
                        getView()?.hideLoading()
                        if (error is HttpException && error.code() == 401)
                        {
                            getView()?.showPop(error.message)
                        }
                        else
                        {
                            getView()?.showPop(error.message)
                        }
                    })
            return true
        }
        getView()?.showNoNetwork()
        return false
    }
}
