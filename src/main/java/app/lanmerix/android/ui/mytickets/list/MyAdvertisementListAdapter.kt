/*
 * Lists the banners of one TicketData as rows that show either an image or an auto-playing video.
 * Each video bind builds its own ExoPlayer, starts it and hands it to onVideoPlayed. A holder owns
 * at most one player, which is released when the holder is bound again or recycled. The adapter
 * reads and clears the ticket's bannerLists directly, so any change to that list shows up here.
 */
package app.lanmerix.android.ui.mytickets.list

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R
import app.lanmerix.android.business.data.TicketData
import app.lanmerix.android.util.loadImg
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView

class MyAdvertisementListAdapter (private var context: Context, private var ticketData : TicketData):
    RecyclerView.Adapter<MyAdvertisementListAdapter.CompanyTypeVH>() {

    var onItemClick: ((TicketData.TicketAdData) -> Unit)? = null
    var onVideoPlayed: ((ExoPlayer) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyTypeVH = CompanyTypeVH(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_advertisement_item, parent, false)
    )

    override fun getItemCount() = ticketData.bannerLists.size

    /**
     * Empties the bannerLists of the TicketData given at construction, not a copy. No change is
     * notified, so the RecyclerView keeps its old item count until it is told.
     */
    fun clearData() {
        ticketData.bannerLists.clear()
    }

    /**
     * The position indexes the same bannerLists that getItemCount measures, so the two stay in
     * step only while that list is changed together with notifications.
     */
    override fun onBindViewHolder(holder: CompanyTypeVH, position: Int) {
        val ad = ticketData.bannerLists[position]
        holder.bind(ad)
    }

    // A row that leaves the list, or a list that is replaced, frees its video player.
    override fun onViewRecycled(holder: CompanyTypeVH) {
        holder.videoPlayer?.release()
        holder.videoPlayer = null
    }


    inner class CompanyTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Per-holder toggle, flipped on each mute tap for the video bound to this holder and reset
         * on each video bind, as the new player starts unmuted.
         */
        var isMute = false

        /**
         * The player of the video bound to this holder, released when the holder is bound again
         * or recycled.
         */
        var videoPlayer: ExoPlayer? = null

        fun bind(ad: TicketData.TicketAdData) {
            // A holder can be bound again without being recycled, for example after
            // notifyItemChanged. Releasing first stops an earlier video from going on playing in
            // the background.
            videoPlayer?.release()
            videoPlayer = null

            if (ad.isImage){
                itemView.findViewById<RelativeLayout>(R.id.llImage).makeVisible()
                itemView.findViewById<RelativeLayout>(R.id.llVideo).makeGone()
                val imgAdvertisement = itemView.findViewById<ImageView>(R.id.imgAdvertisement)
                imgAdvertisement.loadImg(ad.bannerURL)
                itemView.findViewById<ImageView>(R.id.imgAdvertisement).setOnClickListener {
                    onItemClick?.invoke(ad)
                }

            } else{

                itemView.findViewById<RelativeLayout>(R.id.llImage).makeGone()
                itemView.findViewById<RelativeLayout>(R.id.llVideo).makeVisible()

                // Every video bind gets a fresh player, so two visible video rows play at the same
                // time with independent volume.
                val player = ExoPlayer.Builder(context).build()
                videoPlayer = player
                itemView.findViewById<PlayerView>(R.id.playerView).player = player

                val url = Uri.parse(ad.bannerURL)
                val mediaItem = MediaItem.fromUri(url)
                player.setMediaItem(mediaItem)
                player.prepare()
                player.play()
                // Listeners receive a player that is already playing, and this adapter may release
                // it later on rebind or recycle.
                onVideoPlayed?.invoke(player)
                // The new player starts at full volume, so the toggle and the icon are reset to
                // match it.
                isMute = false
                itemView.findViewById<AppCompatImageButton>(R.id.muteButton).setImageDrawable(context.getDrawable(R.drawable.ic_unmute))


                itemView.findViewById<ImageView>(R.id.imgAdvertisement).setOnClickListener {
                    onItemClick?.invoke(ad)
                }

                // The listener captures this bind's player. Binding again replaces the listener,
                // so a tap never reaches a player that has been released.
                itemView.findViewById<AppCompatImageButton>(R.id.muteButton).setOnClickListener {

                    // Starting from false, the first tap sets true, shows ic_mute and sets volume
                    // 0. The second tap returns to volume 1 with ic_unmute.
                    isMute = !isMute
                    if(isMute){
                        itemView.findViewById<AppCompatImageButton>(R.id.muteButton).setImageDrawable(context.getDrawable(R.drawable.ic_mute))
                        player.volume = 0F
                    } else{
                        itemView.findViewById<AppCompatImageButton>(R.id.muteButton).setImageDrawable(context.getDrawable(R.drawable.ic_unmute))
                        player.volume = 1F
                    }
                }
            }
        }
    }
}
