/*
 * Binds a list of ServiceFileUploadData entries to upload tiles. Each entry's type decides whether
 * its tile is the add button, an image decoded from the file path in imageUrl, or a document icon
 * picked by extension. The adapter holds one mutable list: add replaces it, while clearData,
 * removeDataAt and each tile's close button change it in place. Tile taps go out through
 * onItemClick with the row position, but the close button removes its row inside the adapter
 * itself.
 */
package app.lanmerix.android.ui.bookservice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R
import app.lanmerix.android.business.data.ServiceFileUploadData
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The list is held by reference, so removals here also change the caller's list until add swaps in
 * a different one.
 */
class UploadImageListAdapter(
    private var listData: ArrayList<ServiceFileUploadData>,
    private val context: Context
) : RecyclerView.Adapter<UploadImageListAdapter.CompanyTypeVH>() {

    /**
     * Called with the adapter position of a tapped tile; while it is null, taps do nothing.
     */
    var onItemClick: ((Int) -> Unit)? = null
    var onItemDeleteClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyTypeVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_upload_image, parent, false)
        return CompanyTypeVH(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Empties the list in place without notifying the RecyclerView; the screen only changes after
     * a later notify call or add.
     */
    fun clearData() {
        listData.clear()
    }

    override fun onBindViewHolder(holder: CompanyTypeVH, position: Int) {
        holder.bind(listData[position])
    }

    /**
     * This swaps in the given list rather than appending to it, and redraws every row because
     * RecyclerView is not told which rows changed.
     */
    fun add(newListData: ArrayList<ServiceFileUploadData>) {
        this.listData = newListData
        notifyDataSetChanged()
    }

    /**
     * Later entries shift down by one; for example, removing position 1 from three entries moves
     * the entry at 2 to 1, and notifyItemRemoved animates that.
     */
    fun removeDataAt(position: Int) {
        listData.removeAt(position)
        notifyItemRemoved(position)
    }

    inner class CompanyTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: ServiceFileUploadData) {
            // Type 0 is the add tile, with the stock add-documents drawable, no close button and a
            // transparent border.
            if (data.type == 0) {
                itemView.findViewById<ImageButton>(R.id.imgButtonClose).makeGone()
                itemView.findViewById<RoundedImageView>(R.id.image)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_add_documents))
                itemView.findViewById<RoundedImageView>(R.id.image).setBorderColor(context.getColor(android.R.color.transparent))
                itemView.findViewById<ImageButton>(R.id.imgButtonClose).makeGone()
            } else {
                // Every other type is a removable attachment, shown with a grey border and its
                // close button.
                itemView.findViewById<ImageButton>(R.id.imgButtonClose).makeVisible()
                itemView.findViewById<RoundedImageView>(R.id.image)
                    .setBorderColor(context.getColor(R.color.textColorGrey40))
                when (data.type) {
                    // Types 1 and 2 both treat imageUrl as a local file path and decode it with
                    // BitmapFactory on every bind; decodeFile returns null for a missing or
                    // non-image file, and then setImageBitmap is skipped.
                    1 -> {
                        val myBitmap: Bitmap? = BitmapFactory.decodeFile(data.imageUrl)
                        if (myBitmap != null) {
                            itemView.findViewById<RoundedImageView>(R.id.image)
                                .setImageBitmap(myBitmap)
                        }
                    }
                    2 -> {
                        val myBitmap: Bitmap? = BitmapFactory.decodeFile(data.imageUrl)
                        if (myBitmap != null) {
                            itemView.findViewById<RoundedImageView>(R.id.image)
                                .setImageBitmap(myBitmap)
                        }
                    }
                    3 -> {
                        // Documents get an icon chosen by file extension
                        val extension: String =
                            data.imageUrl.substring(data.imageUrl.lastIndexOf("."))
                        // The match uses the text from the last dot on and is case-sensitive, so
                        // report.pdf gives .pdf while REPORT.PDF matches no branch and sets no
                        // icon.
                        when (extension) {
                            ".pdf" -> {
                                itemView.findViewById<RoundedImageView>(R.id.image)
                                    .setImageDrawable(context.getDrawable(R.drawable.file_pdf))
                            }
                            ".doc" -> {
                                itemView.findViewById<RoundedImageView>(R.id.image)
                                    .setImageDrawable(context.getDrawable(R.drawable.file_word))
                            }
                            ".docx" -> {
                                itemView.findViewById<RoundedImageView>(R.id.image)
                                    .setImageDrawable(context.getDrawable(R.drawable.file_word))
                            }
                        }
                    }
                }
            }

            itemView.setOnClickListener {
                // adapterPosition is read at click time, not bind time, so it reflects rows
                // removed since this holder was bound; a row being removed has none.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(adapterPosition)
            }

            // Removes through the adapter's own list and reads the current position, so rows
            // shifted by earlier removals still delete the right entry. A row already removed, e.g.
            // by a second quick tap, has no position and is left alone.
            itemView.findViewById<ImageButton>(R.id.imgButtonClose).setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listData.removeAt(adapterPosition)
                notifyItemRemoved(adapterPosition)
            }
        }
    }
}
