package app.lanmerix.android.business.base

/**
 * Base "business class", holding the [AppRepository].
 */
open class WKBaseBusiness(protected var appRepository: AppRepository)
