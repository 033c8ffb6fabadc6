/*
 * Shows the user's folders from the presenter and lets them open a folder, add one, rename one or
 * delete several through small dialogs, with a long-press multi-select mode. onCreate injects and
 * attaches the presenter, then initViews wires the listeners and asks for the list; the presenter
 * answers through showFolderList or showEmptyList, and each of these closes any open add or rename
 * dialog and clears the selection. Selection state lives in selectedFolderList and isMultiSelect,
 * and updateListITem keeps both in step with the toolbar and the adapter. When started with
 * KEY_IS_FROM_SERVICE true, tapping a folder opens MyFileListActivity for a result, and the chosen
 * KEY_FILE_DATA is passed back to this activity's caller.
 */
package app.lanmerix.android.ui.mydocuments.folderlist

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanmerix.android.R
import app.lanmerix.android.Sera
import app.lanmerix.android.business.data.FolderData
import app.lanmerix.android.business.data.request.DeleteFolderRequest
import app.lanmerix.android.ui.base.BaseActivity
import app.lanmerix.android.ui.mydocuments.filelist.MyFileListActivity
import app.lanmerix.android.util.ActivitiesManager
import app.lanmerix.android.util.RecyclerItemClickListener
import app.lanmerix.android.util.getStringValue
import app.lanmerix.android.util.makeGone
import app.lanmerix.android.util.makeVisible
import app.lanmerix.android.util.setErrorTextToView
import app.lanmerix.android.util.setStringValue

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

class MyFolderListActivity : BaseActivity(), MyFolderListView {


    /**
     * Filled by Sera.appComponent.inject in onCreate, so it can't be used before that call.
     */
    @Inject
    lateinit var presenter: MyFolderListPresenter

    lateinit var myFolderListAdapter: MyFolderListAdapter
    var isFileSelection = false
    /**
     * Assigned only in showFolderList; the click handlers index into it by adapter position.
     */
    lateinit var folderList: ArrayList<FolderData>
    /**
     * After updateListITem runs, this is true exactly when selectedFolderList is non-empty.
     */
    var isMultiSelect = false
    /**
     * The same instance is handed to the adapter and is cleared in place rather than replaced, so
     * the adapter sees every change.
     */
    var selectedFolderList = ArrayList<FolderData>()
    /**
     * Holds the add or rename dialog so that the presenter callbacks can dismiss it after a save;
     * the delete dialog uses its own local variable and is not stored here.
     */
    lateinit var dialogue: Dialog
    /**
     * Registered in initViews during onCreate, because result launchers must be registered before
     * the activity is started.
     */
    private  var activityResultLauncherForMyDocs: ActivityResultLauncher<Intent>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be set before initViews looks up views, and injection must come before
        // attachView.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mydocuments_list_view)
        Sera.appComponent.inject(this)
        presenter.attachView(this)
        initViews()
    }

    private fun initViews() {
        findViewById<ImageButton>(R.id.btnToolbarBack).setOnClickListener {
            // In multi-select mode the back button only drops the selection and does not leave the
            // screen.
            if (isMultiSelect) {
                selectedFolderList.clear()
                updateListITem()
            } else {
                finish()
            }
        }
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.my_documents)
        findViewById<TextView>(R.id.tvEmptyMessage).text = getString(R.string.no_folders)
        // A launched activity always has an intent, so the !! is not expected to throw here.
        val intent = intent!!
        isFileSelection = intent.getBooleanExtra("KEY_IS_FROM_SERVICE", false)
        findViewById<TextView>(R.id.tvAddButton).setOnClickListener {
            showAddFolder()
        }
        findViewById<ImageButton>(R.id.btnEdit).setOnClickListener {
            // Edit acts on the first selected folder; updateListITem shows this button only when
            // exactly one folder is selected.
            renameFolder(selectedFolderList[0])
        }
        findViewById<ImageButton>(R.id.btnDelete).setOnClickListener {
            // One request carries the guids of every selected folder.
            showDeleteFolder(DeleteFolderRequest(selectedFolderList.map { it.guid }))
        }
        findViewById<RecyclerView>(R.id.rvFolderList).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvFolderList).addOnItemTouchListener(
            RecyclerItemClickListener(
                this,
                findViewById<RecyclerView>(R.id.rvFolderList),
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // While selecting, a tap toggles the tapped folder instead of opening it.
                        if (isMultiSelect) {
                            updateSelectedList(folderList[position])
                        } else {
                            // In selection mode the file list is opened for a result and told it
                            // is also in selection mode, so a picked file can come back through
                            // activityResultLauncherForMyDocs.
                            if (isFileSelection) {
                                val bundle = Bundle()
                                bundle.putBoolean("KEY_IS_FROM_SERVICE", true)
                                bundle.putSerializable("KEY_FOLDER_DATA", folderList[position])
                                val intent = Intent(this@MyFolderListActivity, MyFileListActivity::class.java)
                                intent.putExtras(bundle)
                                activityResultLauncherForMyDocs!!.launch(intent)
                            } else {
                                val bundle = Bundle()
                                bundle.putSerializable("KEY_FOLDER_DATA", folderList[position])
                                ActivitiesManager.goTOAnotherActivityWithBundle(
                                    this@MyFolderListActivity,
                                    MyFileListActivity::class.java,
                                    bundle
                                )
                            }
                        }
                    }

                    // A long press toggles the folder whether or not selection mode is active, so
                    // the first long press turns selection mode on.
                    override fun onItemLongClick(view: View?, position: Int) {
                        updateSelectedList(folderList[position])
                        Log.e("LongPress", position.toString())
                    }
                })
        )
        activityResultLauncherForMyDocs =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("KEY_FILE_DATA", result.data!!.getSerializableExtra("KEY_FILE_DATA"))
                    val intent = Intent()
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        // Starts with an empty FolderData as the request for the top-level list.
        presenter.getFolderList(FolderData())
    }

    private fun showDeleteFolder(deleteFolderList: DeleteFolderRequest) {
        // This local dialog hides the dialogue field, so the presenter callbacks never dismiss it;
        // the buttons dismiss it themselves.
        val dialogue = Dialog(this, 0)
        dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogue.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialogue.window!!.attributes.dimAmount = 0.4f
        dialogue.setCancelable(true)
        dialogue.setContentView(R.layout.dialogue_delete_folder)
        dialogue.findViewById<Button>(R.id.btnNo).setOnClickListener {
            dialogue.dismiss()
        }
        dialogue.findViewById<Button>(R.id.btnYes).setOnClickListener {
            dialogue.dismiss()
            // The dialog is dismissed before deleting, and the refreshed list arrives later
            // through showFolderList with isDeleted set or through showEmptyList.
            presenter.deleteFolderList(deleteFolderList)
        }
        dialogue.show()
    }

    private fun showAddFolder() {
        // Kept in the field so that a successful create, which ends in showFolderList or
        // showEmptyList, closes it.
        dialogue = Dialog(this, 0)
        dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogue.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialogue.window!!.attributes.dimAmount = 0.4f
        dialogue.setCancelable(true)
        dialogue.setContentView(R.layout.dialogue_add_folder)
        dialogue.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dialogue.dismiss()
        }
        dialogue.findViewById<Button>(R.id.btnSave).setOnClickListener {

            // The font is loaded again on each Save tap and is used only to style the error text.
            val typeface = Typeface.createFromAsset(
                this.assets, "fonts/readex_pro_regular.ttf"
            )
            // A null or empty name shows an error and keeps the dialog open; otherwise the error
            // is cleared and the dialog stays up until the presenter calls back.
            if (dialogue.findViewById<TextInputEditText>(R.id.etFolderName)
                    .getStringValue().isNullOrEmpty()
            ) {
                dialogue.findViewById<TextInputLayout>(R.id.tILFolderName).setErrorTextToView(
                    getString(
                        R.string.please_enter_a_valid_folder_name
                    ), typeface
                )
            } else {
                dialogue.findViewById<TextInputLayout>(R.id.tILFolderName).error = null
                presenter.createFolder(
                    FolderData(
                        folderName = dialogue.findViewById<TextInputEditText>(
                            R.id.etFolderName
                        ).getStringValue()
                    )
                )
            }
        }
        dialogue.show()
    }

    private fun renameFolder(folderData: FolderData) {
        // Renaming reuses the add-folder layout, changing its title and filling in the current
        // name.
        dialogue = Dialog(this, 0)
        dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogue.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialogue.window!!.attributes.dimAmount = 0.4f
        dialogue.setCancelable(true)
        dialogue.setContentView(R.layout.dialogue_add_folder)
        dialogue.findViewById<TextView>(R.id.tvMessage).text = getString(R.string.rename_folder)
        dialogue.findViewById<TextInputEditText>(R.id.etFolderName)
            .setStringValue(folderData.folderName)
        dialogue.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dialogue.dismiss()
        }
        dialogue.findViewById<Button>(R.id.btnSave).setOnClickListener {
            val typeface = Typeface.createFromAsset(
                this.assets, "fonts/readex_pro_regular.ttf"
            )
            if (dialogue.findViewById<TextInputEditText>(R.id.etFolderName)
                    .getStringValue().isNullOrEmpty()
            ) {
                dialogue.findViewById<TextInputLayout>(R.id.tILFolderName).setErrorTextToView(
                    getString(
                        R.string.please_enter_a_valid_folder_name
                    ), typeface
                )
            } else {
                dialogue.findViewById<TextInputLayout>(R.id.tILFolderName).error = null
                // The new FolderData keeps the old guid so the update targets the same folder,
                // with only the name taken from the field.
                presenter.updateFolder(
                    FolderData(
                        folderName = dialogue.findViewById<TextInputEditText>(
                            R.id.etFolderName
                        ).getStringValue(), guid = folderData.guid
                    )
                )
            }
        }
        dialogue.show()
    }

    override fun showFolderList(folders: ArrayList<FolderData>, isDeleted: Boolean) {
        // An add or rename dialog may still be open after a save, so it is closed here once the
        // presenter replies.
        if (::dialogue.isInitialized) {
            dialogue.dismiss()
        }
        folderList = folders
        findViewById<RecyclerView>(R.id.rvFolderList).makeVisible()
        findViewById<LinearLayout>(R.id.llEmptyFolder).makeGone()
        isMultiSelect = false
        // A new adapter is built on each refresh, sharing selectedFolderList so that highlighting
        // follows the selection.
        myFolderListAdapter = MyFolderListAdapter(folderList, selectedFolderList)
        findViewById<RecyclerView>(R.id.rvFolderList).adapter = myFolderListAdapter
        // These handlers are left empty because taps and long presses are handled by the
        // RecyclerItemClickListener set in initViews.
        myFolderListAdapter.onItemClick = {

        }
        myFolderListAdapter.onItemLongClick = {

        }
        // The selection is dropped on each refresh because the selected items came from the
        // previous list.
        selectedFolderList.clear()
        updateListITem()

        // Only a refresh after a delete shows the success popup.
        if (isDeleted) {
            showPop(getString(R.string.folder_deleted_successfully))
        }
    }

    private fun updateSelectedList(folderData: FolderData) {
        // Membership is tested with FolderData's equals, so a second tap on the same item removes
        // it. For example, tapping A, then B, then A leaves only B selected.
        if (selectedFolderList.contains(folderData)) {
            selectedFolderList.remove(folderData)
        } else {
            selectedFolderList.add(folderData)
        }
        updateListITem()
    }

    /**
     * Recomputes the toolbar from the selection size: with 0 selected it shows the back arrow, the
     * add button and the title; with 1 it shows the close icon and the options with edit; with 2
     * or more, edit is hidden.
     */
    private fun updateListITem() {
        if (selectedFolderList.isEmpty()) {
            findViewById<ImageButton>(R.id.btnToolbarBack).setImageDrawable(getDrawable(R.drawable.ic_left_arrow))
            findViewById<TextView>(R.id.tvAddButton).makeVisible()
            findViewById<LinearLayout>(R.id.llOptions).makeGone()
            findViewById<TextView>(R.id.tvToolbarTitle).makeVisible()
            isMultiSelect = false
        } else {
            findViewById<ImageButton>(R.id.btnToolbarBack).setImageDrawable(getDrawable(R.drawable.ic_close_toolbar))
            findViewById<TextView>(R.id.tvAddButton).makeGone()
            findViewById<LinearLayout>(R.id.llOptions).makeVisible()
            findViewById<TextView>(R.id.tvToolbarTitle).makeGone()
            isMultiSelect = true
            if (selectedFolderList.size > 1) {
                findViewById<ImageButton>(R.id.btnEdit).makeGone()
            } else {
                findViewById<ImageButton>(R.id.btnEdit).makeVisible()
            }
        }
        // The adapter only exists once a non-empty list has been shown
        if (::myFolderListAdapter.isInitialized) {
            // This is the same list instance, so the assignment does not change the adapter's
            // contents; notifyDataSetChanged redraws the selection highlights.
            myFolderListAdapter.selectedFolderList = selectedFolderList
            myFolderListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Clears the selection first so the toolbar returns to normal before the list is hidden and
     * the empty message is shown.
     */
    override fun showEmptyList() {
        if (::dialogue.isInitialized) {
            dialogue.dismiss()
        }
        selectedFolderList.clear()
        updateListITem()
        findViewById<RecyclerView>(R.id.rvFolderList).makeGone()
        findViewById<LinearLayout>(R.id.llEmptyFolder).makeVisible()
    }
}
