/*
 * Gives each entry a fixed integer code; the codes skip numbers and never equal the ordinal.
 */
package app.lanmerix.android.business.data

enum class FragmentPages(val value: Int) {
    HomeFragment(1),
    CategoryFragment(2),
    ProfileFragment(3),

    ProfileEditPending(80),
    ProfileEditDone(90),

    NearByCompanyListPage(100),
    NearByDepartmentList(120),

    DepartmentList(130),
}
