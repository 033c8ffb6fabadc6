/*
 * Gives each information page kind a fixed integer type id.
 */
package app.lanmerix.android.business.data.enumdata

enum class InfoTypes(val typeId: Int) {
    AboutUs(8),
    TermsAndConditions(9),
    PrivacyPolicy(10),
    RefundPolicy(11),
}
