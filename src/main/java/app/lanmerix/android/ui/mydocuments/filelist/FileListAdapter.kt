/*
 * Binds file records to grid cells that show the name plus either a loaded preview or a fixed icon
 * picked by file type, and a tap hands the cell's record to onItemClick. The count and the
 * bindings read the held list directly.
 */
package app.lanmerix.android.ui.mydocuments.filelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R
import app.lanmerix.android.business.data.FileData
import app.lanmerix.android.util.loadImg
import com.makeramen.roundedimageview.RoundedImageView
import java.util.ArrayList

class FileListAdapter(
    private var listData: ArrayList<FileData>,
    private var context: Context
) : RecyclerView.Adapter<FileListAdapter.CompanyTypeVH>() {

    /**
     * Set by the owner; while it is null, taps do nothing.
     */
    var onItemClick: ((FileData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyTypeVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_office_grid, parent, false)
        return CompanyTypeVH(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Clears the list object the caller passed in, so the caller's list empties too; no change
     * notification is sent here.
     */
    fun clearData() {
        listData.clear()
    }

    override fun onBindViewHolder(holder: CompanyTypeVH, position: Int) {
        holder.bind(listData[position])
    }

    inner class CompanyTypeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: FileData) {
            itemView.findViewById<TextView>(R.id.tvOfficeName).text = data.fileName

            // Types 1 to 3 load the document URL as an image, 4 gets the PDF icon, and 5 and 6 get
            // the Word icon; any other value leaves the image view unchanged.
            when (data.folderFileType) {
                1, 2,3 -> itemView.findViewById<RoundedImageView>(R.id.imgProduct).loadImg(data.documentUrl)
                4 -> itemView.findViewById<RoundedImageView>(R.id.imgProduct).setImageDrawable(context.getDrawable(R.drawable.file_pdf))
                5 -> itemView.findViewById<RoundedImageView>(R.id.imgProduct).setImageDrawable(context.getDrawable(R.drawable.file_word))
                6 -> itemView.findViewById<RoundedImageView>(R.id.imgProduct).setImageDrawable(context.getDrawable(R.drawable.file_word))
            }

            itemView.setOnClickListener { onItemClick?.invoke(data) }
        }


    }
}
