/*
 * Integer codes passed to a location request to choose what follows a fix.
 */
package app.lanmerix.android.ui.person.landing.home

enum class HomeNavigationId(val typeId: Int) {
    QRCODE(1),
    NEARBY(2),
    NONE(0)
}
