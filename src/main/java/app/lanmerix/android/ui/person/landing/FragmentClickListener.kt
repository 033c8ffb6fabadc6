/*
 * Callback that reports an opened fragment page by its integer id.
 */
package app.lanmerix.android.ui.person.landing

interface FragmentClickListener {
    fun onFragmentPageOpened(pageId : Int)
}
