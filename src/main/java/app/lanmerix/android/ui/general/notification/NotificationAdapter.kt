/*
 * Binds the list of notification records passed in to rows of a RecyclerView, one row per record,
 * each inflated from layout_notification_item.
 */
package app.lanmerix.android.ui.general.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.business.data.response.NotificationResponse

import kotlinx.android.synthetic.main.layout_notification_item.view.*

class NotificationAdapter(
    private val listData: List<NotificationResponse.NotificationData>
) :
    RecyclerView.Adapter<NotificationAdapter.NotificationVH>() {

    var onItemClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationVH =
        NotificationVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_notification_item, parent, false)
        )

    override fun getItemCount(): Int = listData.size

    // The row at a position shows the record at the same index; getItemCount keeps position within
    // the list.
    override fun onBindViewHolder(holder: NotificationVH, position: Int) {
        holder.bind(listData[position])
    }

    inner class NotificationVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Fills title, time and description from the record's title, timeAgo and message; all
         * three are overwritten on each bind, so a recycled row keeps nothing from its previous
         * record.
         */
        fun bind(data: NotificationResponse.NotificationData) {
            itemView.apply {
                tvTitle.text = data.title
                tvTime.text = data.timeAgo
                tvDescription.text = data.message
            }
        }
    }

}
