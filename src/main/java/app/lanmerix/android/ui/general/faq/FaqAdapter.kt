/*
 * Feeds FAQ entries to a RecyclerView, inflating one question row per entry and showing only the
 * question text. Each bound row reports a tap through the shared onItemClick callback, which the
 * owning screen sets after it builds the adapter.
 */
package app.lanmerix.android.ui.general.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.business.data.response.FaqListResponse

class FaqAdapter(private var listData: ArrayList<FaqListResponse.FaqData>) : RecyclerView.Adapter<FaqAdapter.NotificationVH>() {

    /**
     * Read when a row is tapped, not when it is bound, so assigning it after rows exist still
     * works. While null, taps do nothing.
     */
    var onItemClick: ((FaqListResponse.FaqData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationVH {
        return NotificationVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_faq_item,
                parent
                , false
            )
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    fun clearData() {
        this.listData.clear()
    }

    override fun onBindViewHolder(holder: NotificationVH, position: Int) {
        holder.bind(listData[position])
    }

    inner class NotificationVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: FaqListResponse.FaqData) {
            itemView.findViewById<TextView>(R.id.tvQuestion).text = data.question
            // Each bind replaces the listener, so a recycled row reports the entry it now shows.
            itemView.setOnClickListener {
                onItemClick?.invoke(data)
            }
        }
    }

}
