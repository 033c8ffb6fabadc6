/*
 * Gives a ViewPager one vertical page for each entry of the list it was given. instantiateItem
 * builds the page's views in code, adds the page to the container and returns the page itself as
 * its key. isViewFromObject matches views against that key, and destroyItem removes it. Pages are
 * never reused; each instantiation builds new views.
 */
package app.lanmerix.android.ui.walkthrough

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.lanmerix.android.business.data.response.WalkThroughAPIResponse
import app.lanmerix.android.util.loadImg

/**
 * One page per server page: its image, title and description, built from plain views.
 */
class WalkThroughAdapter(
    private val context: Context,
    private val pages: ArrayList<WalkThroughAPIResponse.WalkThroughData>
) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LinearLayout(context)
        page.orientation = LinearLayout.VERTICAL
        page.gravity = Gravity.CENTER_HORIZONTAL
        val image = ImageView(context)
        // A height of 0 with weight 1 lets the image take whatever height the two text lines
        // leave.
        page.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // Through loadImg, an empty imageUrl leaves the image blank.
        image.loadImg(pages[position].imageUrl)
        page.addView(TextView(context).apply { text = pages[position].title })
        page.addView(TextView(context).apply { text = pages[position].description })
        container.addView(page)
        // The page doubles as its own key, so the key that destroyItem receives can be cast
        // straight back to a View.
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
