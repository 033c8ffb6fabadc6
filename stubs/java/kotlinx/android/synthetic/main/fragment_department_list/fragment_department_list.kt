// Stand-in for kotlin-android-extensions' synthetic views of layout fragment_department_list (the plugin can't run here).
package kotlinx.android.synthetic.main.fragment_department_list

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.lanmerix.android.R
import com.google.android.material.textfield.TextInputEditText

/**
 * requireView() throws when the fragment has no view, unlike the plugin's properties, which give
 * null then and cache found views.
 */
val Fragment.btnToolbarBack: ImageButton get() = requireView().findViewById(R.id.btnToolbarBack)
val Fragment.emptyLayout: View get() = requireView().findViewById(R.id.emptyLayout)
val Fragment.etSearch: TextInputEditText get() = requireView().findViewById(R.id.etSearch)
val Fragment.rvDepartmentList: RecyclerView get() = requireView().findViewById(R.id.rvDepartmentList)
val Fragment.tvEmptyMessage: TextView get() = requireView().findViewById(R.id.tvEmptyMessage)
val Fragment.tvToolbarTitle: TextView get() = requireView().findViewById(R.id.tvToolbarTitle)
