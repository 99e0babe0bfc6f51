/*
 * Shows a month of cash receipt rows for one secondary user and lets the user attach a receipt
 * file to a row, open its attachments, or go on to receive its cash. fetchTalbeRen refills the
 * cashUsers list and checkedMap that were handed to CashUserAdapter, then calls
 * notifyDataSetChanged. The month picker, onStaffSelected, a finished upload and the runnable
 * posted in onResume all call it. An upload runs in this order: permission check, chooser, camera
 * or picker, onActivityResult, a confirm dialog, UpdateCashReceiptImage, then uploadReceipt to the
 * returned URL. Companion fields carry month, date and user to the next view when a row opens
 * AddBrasaZoFragment.
 */
package app.brasazo

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.CashReportFragmentBinding

import talberen.CashUserAdapter

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attachment.AttachmentName
import com.velnora.clockme_in.attendancereport.StaffName
import com.velnora.clockme_in.cashlog.CashUser
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.expensesreport.SecondaryUsers
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils
import com.velnora.clockme_in.welcomescreen.Webview

import fileutils.FilePathResolver
import keyboard.KeyboardUtils

import io.reactivex.Observer

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import calendarpicker.CalendarPickerDialog

import io.reactivex.disposables.Disposable

import id.zelory.compressor.Compressor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import java.io.File
import java.util.Calendar

class CashReportFragment : Fragment(), CashUserAdapter.OnCashUserClickListener {
    /**
     * Set in onCreateView; every later view access, including the network callbacks, goes through
     * it.
     */
    lateinit var binding: CashReportFragmentBinding
    /**
     * Created in onViewCreated and passed to the adapter. fetchTalbeRen clears and refills this
     * same instance rather than assigning a new one before it notifies the adapter.
     */
    private var cashUsers: ArrayList<CashUser>? = null
    /**
     * Row-to-flag map given to the adapter alongside cashUsers. fetchTalbeRen enters every row it
     * adds with false and clears the map together with the list.
     */
    var checkedMap: HashMap<CashUser, Boolean>? = null
    private var adapter: CashUserAdapter? = null
    val logTag = "CashReportFragment"
    private val apiService: ApiService = MyCustomApplication.apiService
    /**
     * apiServiceNew carries the JSON calls named by their "method" field (GetTalbeRen, GetSecUser,
     * UpdateCashReceiptImage); apiServiceMultipart carries the file body in uploadReceipt.
     */
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    private val apiServiceMultipart: ApiService = MyCustomApplication.apiServiceMultipartNew
    /**
     * staffName and subType feed the header text "name - type". Both are set by fetchSecUsers when
     * it finds the preselected user, and by onStaffSelected.
     */
    private var staffName: String? = ""
    private var subType: String? = ""
    /**
     * Id of the user whose rows are fetched, sent as uuqid_sec. An empty string means no user, and
     * the month picker and onViewCreated then skip fetching.
     */
    private var selectedUuqidSec: String? = ""
    /**
     * Parallel lists filled by fetchSecUsers. onStaffSelected indexes secondaryUsers with the
     * position the user picked.
     */
    private var staffNames: ArrayList<StaffName>? = null
    private var secondaryUsers: ArrayList<SecondaryUsers>? = null
    /**
     * Set by the chooser before launching. uploadReceipt reads the file from imagePath when this
     * is true and resolves imageUri when it is false.
     */
    private var usingCamera: Boolean = false
    /**
     * selectedDate is the short month text shown in the field and sent as cash_receipt_month.
     * selectedMonth is the long form, kept so it can be saved into savedMonth.
     */
    private var selectedDate: String = ""
    private var selectedMonth: String = ""

    /**
     * imagePath is set by createImageFile or by the picker branch of onActivityResult. imageUri is
     * the FileProvider URI for a photo or the picked content URI. UpdateCashReceiptImage's success
     * handler starts the second upload step only when imageUri is non-null.
     */
    private var imagePath: String? = null
    private var imageUri: Uri? = null
    /**
     * fileList is the single file name sent as file_list. The camera and picker branches overwrite
     * it, and a rejected zip leaves the earlier value in place.
     */
    private var fileList: String = ""
    private var pendingValue: String = ""
    private var attachments: JSONArray? = null
    /**
     * Receipt id of the row whose upload button was tapped, sent with UpdateCashReceiptImage.
     * Cancelling the confirm dialog resets it to an empty string.
     */
    private var cashReceiptId: String? = ""

    /**
     * Request codes that onActivityResult and onRequestPermissionsResult compare to tell which
     * launch a result belongs to. The capture and pick-file codes must differ from each other.
     */
    private var requestContact = 555
    private val requestPermissions = 123
    private val requestPickFile = 0x03
    private val requestCapture = 0x01
    private val requestGallery = 0x02
    /**
     * Two permissions requested together, and onRequestPermissionsResult reads indexes 0 and 1, so
     * the array has to keep both entries. onViewCreated swaps the storage entry for
     * READ_MEDIA_IMAGES on Android 13 and later.
     */
    private var permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Static state that outlives the view. onItemClick saves month, date and user before opening
     * AddBrasaZoFragment, and onViewCreated reads savedDate and savedMonth back. fetchTalbeRen
     * clears savedMonth, savedDate and savedUuqid once a success row arrives. managerUuqid and
     * savedUuqidSec follow the resolved or picked user.
     */
    companion object {
        var savedMonth = ""
        var savedDate = ""
        var savedUuqid: String? = ""
        var managerUuqid: String? = ""
        var savedUuqidSec: String? = ""
        // The id goes under the "Selcteduuqid" key, which onViewCreated reads back with that exact
        // spelling.
        fun newInstance(uuqid: String?): CashReportFragment {
            val fragment = CashReportFragment()
            val arguments = Bundle()
            arguments.putString("Selcteduuqid", uuqid)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CashReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fresh collections are made each time the view is created, and they are built before the
        // adapter that receives them.
        cashUsers = ArrayList()
        checkedMap = HashMap()
        binding.rvAttendanceReportCR.layoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // Uses the app's divider drawable for the vertical separators between rows.
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_recycler_new
            )!!
        )
        binding.rvAttendanceReportCR.addItemDecoration(itemDecoration)

        adapter = CashUserAdapter(requireContext(), cashUsers!!, checkedMap!!, this)
        binding.rvAttendanceReportCR.adapter = adapter
        // On Android 13 and later, image reads need READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE. This runs before any row click calls hasPermissions with the
        // array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }

        staffNames = ArrayList()
        secondaryUsers = ArrayList()
        // A missing argument gives "", so the fetch checks below skip it.
        selectedUuqidSec = arguments?.getString("Selcteduuqid") ?: ""
        // One Calendar, starting at the current date, is shared by every opening of the picker, so
        // the dialog reopens on the last chosen month.
        val calendar = Calendar.getInstance()
        // With no key listener the field cannot be typed into; taps open the month picker instead.
        binding.editTextSelectMonthCR.keyListener = null
        binding.editTextSelectMonthCR.setOnClickListener {
            KeyboardUtils.hideKeyboard(context)
            val dialog = CalendarPickerDialog(
                context, calendar,
                object : CalendarPickerDialog.OnDateSetListener {
                    override fun onDateSet(year: Int, month: Int) {
                        // Day 1 is set before the month so a lenient Calendar cannot roll over. On
                        // 31 January, picking February while keeping day 31 would resolve to early
                        // March; day 1 gives 1 February.
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        calendar.set(Calendar.MONTH, month)
                        val dateFormat = ClockmeUtils.helper.formatCalendarShortMonth(calendar)
                        selectedDate = dateFormat
                        val myFormat = ClockmeUtils.helper.formatCalendarMonthYear(calendar)
                        selectedMonth = myFormat
                        binding.editTextSelectMonthCR.setText(selectedDate)
                        // Rows are fetched only once a user id is known; otherwise only the field
                        // text changes.
                        if (!selectedUuqidSec.equals("")) {
                            fetchTalbeRen(selectedDate)
                        }
                    }
                })
            dialog.show()

        }

        binding.spinnerStaffNameCR.setOnClickListener {
            val fragment =
                Webview.newInstance("cashLogFragment")
            // Puts the page on the back stack over this screen, which the pick comes back to.
            activity!!.supportFragmentManager.beginTransaction().addToBackStack(null)
                .replace(
                    R.id.content_frame,
                    fragment,
                    getString(R.string.cashLogFragment)
                )
                .commit()
        }
        // Fallback chain: the value this view already holds, then the companion value saved before
        // opening AddBrasaZoFragment, then the current month. A new instance starts with empty
        // fields, so it picks up savedDate when one was saved.
        selectedDate = selectedDate.ifEmpty { savedDate.ifEmpty { ClockmeUtils.helper.getCurrentMonthShortYear() } }
        selectedMonth = selectedMonth.ifEmpty { savedMonth.ifEmpty { ClockmeUtils.helper.getCurrentMonthYearLong() } }
        binding.editTextSelectMonthCR.setText(selectedDate)
        // Initial load for the user id from the arguments. With no id, the list stays empty until
        // a user is picked.
        if (!selectedUuqidSec.equals("")) {
            fetchTalbeRen(selectedDate)
        }
        // Loads the user list that resolves the header name. Without a network, only an alert
        // appears.
        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            fetchSecUsers()
        } else {
            ClockmeUtils.helper.showAlert(
                context,
                getString(R.string.no_internet_connection)
            )
        }


    }

    /**
     * Rows report clicks with the tapped child view, and its id decides the action. With no
     * network nothing runs, including the attachment and notes actions, and an alert is shown
     * instead.
     */
    override fun onItemClick(cashUser: CashUser, view: View) {
        if (ClockmeUtils.helper.isNetworkAvailable(context)) {


        if (view.id == R.id.btnUploadImage) {
            // The id is remembered before the permission request so the later upload targets this
            // row. If permissions are already granted, the chooser opens directly; otherwise the
            // permission result handler opens the file picker on grant.
            cashReceiptId = cashUser.id_cash_receipt
            if (!hasPermissions(permissions)) {
                requestCameraPermission()
            } else {
                showAttachmentChooser()
            }
        }
        // Both the attachment icon and the amount text open the row's attachments.
        if (view.id == R.id.imageAttachmentCC) {
            showAttachment(cashUser)
        }
        if (view.id == R.id.txtAmountCC) {
            showAttachment(cashUser)
        }
        if (view.id == R.id.btnReceiveCash) {
            // Saved into the companion so the view created on return, or a new instance, gets this
            // month and user back.
            savedMonth = selectedMonth
            savedDate = selectedDate
            savedUuqid = selectedUuqidSec
            var denominationJson = ""
            var denominationCount = ""
            // Worked example: "500 - x - 2, 100 - x - 5" splits on commas into two entries.
            // Splitting each on "-" gives b[0] "500" and "100" and b[2] "2" and "5", so
            // denominationJson becomes "500,100" and denominationCount "2,5" once the trailing
            // comma is cut. Every entry needs at least three dash parts, since b[2] is read.
            if (!cashUser.cheque_number?.trim().isNullOrEmpty()) {
                // Each entry looks like "value - x - count", entries separated by commas
                val a = cashUser.cheque_number!!.split(",").map { it.trim() }
                for (i in 0 until a.size) {
                    val b = a[i].split("-").map { it.trim() }
                    denominationJson += b[0] + ","
                    denominationCount += b[2] + ","
                }
                // This block runs only with at least one entry, so both strings end in a comma
                // that the substring removes.
                val l1 = denominationJson.length
                denominationJson = denominationJson.substring(0, l1 - 1)
                val l2 = denominationCount.length
                denominationCount = denominationCount.substring(0, l2 - 1)
            }
            // The back stack entry is named after the cash log fragment. AddBrasaZoFragment gets
            // "add" mode, the selected user, the receipt fields and both comma lists.
            activity!!.supportFragmentManager.beginTransaction()
                .addToBackStack(getString(R.string.cashLogFragment))
                .replace(
                    R.id.content_frame,
                    AddBrasaZoFragment.newInstance(
                        "add",
                        selectedUuqidSec,
                        cashUser.id_cash_receipt,
                        cashUser.admin_name,
                        cashUser.amount,
                        denominationJson,
                        cashUser.staff_name,
                        denominationCount
                    ),
                    getString(R.string.addBrasaZoFragment)
                )
                .commit()
        }
        if (view.id == R.id.imageNotes) {
            ClockmeUtils.helper.showAlert(
                context,
                cashUser.notes.toString()
            )
        }
    } else {
        ClockmeUtils.helper.showAlert(
            context,
            getString(R.string.no_internet_connection)
        )
    }

    }

    /**
     * Wraps openAttachment so any exception only prints a stack trace; openAttachment already
     * catches its own errors and shows a toast.
     */
    fun showAttachment(cashUser: CashUser) {
        try {
            openAttachment(cashUser.file_list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses by list size. None shows a toast, more than one opens AttachmentActivity with the
     * whole list under "data", and exactly one opens the file URL directly. A null list fails the
     * !! and lands in the catch, which shows the generic error toast.
     */
    fun openAttachment(file: ArrayList<AttachmentName>?) {
        try {
            if (file!!.size ==0)
            {
                Toast.makeText(
                    context,
                    getString(R.string.attachment_not_found),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            else if (file.size > 1) {
                startActivity(Intent(context, com.velnora.clockme_in.attachment.AttachmentActivity::class.java).putParcelableArrayListExtra("data", file))
            }
            else if (file.size >=1) {
                val files = helpers.ImageUrls.getBaseUrl() + file[0].file_name
                val uri = Uri.parse(files)
                val intent = Intent(Intent.ACTION_VIEW)
                // Pick the MIME type from the extension in the URL
                when {
                    uri.toString().contains(".pdf") -> {
                        // PDF file
                        intent.setDataAndType(uri, "application/pdf")
                    }
                    uri.toString().contains(".jpg") || uri.toString()
                        .contains(".jpeg") || uri.toString()
                        .contains(".png") -> {
                        // JPG file
                        intent.setDataAndType(uri, "image/jpeg")
                    }
                    else -> {
                        intent.setDataAndType(uri, "*/*")
                    }
                }
                // NEW_TASK lets the viewer run in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The item text decides the action. usingCamera is set before launching so uploadReceipt later
     * knows where to read the file. Cancel only closes the list.
     */
    private fun showAttachmentChooser() {
        val items = arrayOf<CharSequence>("Camera", "Gallery", "Cancel")

        val builder = android.app.AlertDialog.Builder(activity!!)
        builder.setItems(items) { dialog: DialogInterface, item: Int ->
            if (items[item] == "Camera") {
                usingCamera = true
                takePhoto()
            } else if (items[item] == "Gallery") {
                usingCamera = false
                openFilePicker()
            } else if (items[item] == "Cancel") {
            }
        }
        builder.show()
    }

    /**
     * Creates the target file first and passes its FileProvider URI to the camera as EXTRA_OUTPUT,
     * so the full-size photo lands at imagePath. The authority string must match a provider
     * declared for the app. If the file cannot be created, nothing is launched and the failure is
     * only printed.
     */
    private fun takePhoto() {
        try {
            ClockmeUtils.helper.createAppDirectories()
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            var photoFile: File? = null
            try {
                photoFile = createImageFile("image")
            } catch (ex: Exception) {
                // Error occurred while creating the File
                ex.printStackTrace()
            }

            if (photoFile != null) {
                imageUri = FileProvider.getUriForFile(
                    activity!!,
                    "com.velnora.clockme_in.provider",
                    photoFile
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                startActivityForResult(intent, requestCapture)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Builds a timestamped name in the app's external Pictures folder, for example
     * image_<millis>.jpg, and records its path in imagePath as a side effect. The capture branch
     * of onActivityResult depends on that field. Any type other than "image" gives an .mp4 name.
     */
    private fun createImageFile(type: String): File {
        // Create an image file name
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file: File
        if ("image" == type)
            file =
                File(storageDir, "image_" + System.currentTimeMillis() + ".jpg")
        else
            file =
                File(storageDir, "video_" + System.currentTimeMillis() + ".mp4")
        imagePath = file.absolutePath
        return file
    }

    /**
     * Returns false at the first permission not yet granted. Returns true when all are granted or
     * the array is empty.
     */
    private fun hasPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun requestCameraPermission() {
        // Uses the fragment's own request, so the result comes back to this fragment's
        // onRequestPermissionsResult with the requestPermissions code.
        requestPermissions(permissions, requestPermissions)
    }

    /**
     * Only RESULT_OK results are handled. A cancelled camera or picker leaves cashReceiptId and
     * the earlier file fields as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // Reads the first row of the returned contact for a number and a name and normalises
            // them into local values; any failure is only printed.
            if (requestCode == requestContact) {
                try {
                    val contactData = data!!.data
                    val c = activity!!.contentResolver.query(
                        contactData!!, null, null, null, null
                    )
                    c!!.moveToFirst()
                    val numberColumnIndex = c.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    )
                    val nameColumnIndex = c.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                    )
                    var number = c.getString(numberColumnIndex)
                    var name = c.getString(nameColumnIndex)

                    // Numbers of ten or more characters lose spaces and dashes and keep their last
                    // ten characters. "+1 555-123-4567" becomes "+15551234567", which is twelve
                    // characters, so the substring from 2 gives "5551234567".
                    if (!TextUtils.isEmpty(number) && number.length >= 10) {
                        number = number.trim().replace(" ", "").replace("-", "")
                        if (number.length > 10) {
                            val start = number.length - 10
                            number = number.substring(start)
                        }
                    }

                    if (!TextUtils.isEmpty(name)) {
                        // Keeps only ASCII letters, digits and spaces in the name.
                        name = name.replace("[^A-Za-z0-9 ]".toRegex(), "")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (requestCode == requestCapture) {
                // imagePath comes from createImageFile in this instance, before the camera was
                // launched; the !! throws if it is unset.
                val capturedPath = imagePath!!
                imagePath = capturedPath
                val sourceFileName = capturedPath.substring(
                    capturedPath.lastIndexOf("/") +
                            1
                )
                // The extension is the text after the last dot, for example "jpg" from
                // ".../image_1.jpg", which takes the else branch. Only a path ending in a dot
                // gives "". An empty extension or "pdf" gets ".pdf" appended to the file name.
                val typeOfFile = capturedPath.substring(capturedPath.lastIndexOf(".") + 1)
                val attachmentJson = JSONObject()
                if (typeOfFile == "" || typeOfFile.equals("pdf", ignoreCase = true)) {
                    attachmentJson.put("file_name", "$sourceFileName.pdf")
                    fileList = "$sourceFileName.pdf"
                } else {
                    attachmentJson.put("file_name", sourceFileName)
                    fileList = sourceFileName
                }
                // A new one-element array replaces any earlier attachment list.
                attachments = JSONArray()
                attachments!!.put(attachmentJson)
                // The confirm dialog can't be dismissed by back or outside taps. OK uploads when
                // online. Cancel clears cashReceiptId so the row id is not carried into a later
                // upload.
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(getString(R.string.new_upload_image))
                builder.setCancelable(false)
                builder.setPositiveButton(R.string.dialog_ok) { dialog: DialogInterface?, id: Int ->
                    if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                        uploadCashReceiptImage()
                    } else {
                        ClockmeUtils.helper.showAlert(
                            context,
                            getString(R.string.no_internet_connection)
                        )
                    }
                }
                builder.setNegativeButton(
                    R.string.dialog_cancel_new
                ) { dialog: DialogInterface, id: Int ->
                    dialog.cancel()
                    cashReceiptId = ""
                }
                val alertDialog = builder.create()
                alertDialog.show()
                alertDialog.setCanceledOnTouchOutside(false)
            } else if (requestCode == requestPickFile) {
                if (null != data) { // checking empty selection
                    if (null != data.data) {
                        imageUri = data.data
                        // If the content URI cannot be turned into a file path, the method returns
                        // with no message and no dialog.
                        val uriSting = FilePathResolver.getPath(
                            context, imageUri
                        ) ?: return
                        val sourceFileName = uriSting!!.substring(
                            uriSting.lastIndexOf("/") +
                                    1
                        )
                        // The extension is taken from the file name, not the full path. Zip files
                        // are refused with a toast and an empty attachment array. Png, jpg and
                        // jpeg keep their name; any other extension gets ".pdf" appended, so
                        // "notes.txt" is sent as "notes.txt.pdf".
                        val typeOfFile = sourceFileName.substring(
                            sourceFileName.lastIndexOf(".") +
                                    1
                        )
                        imagePath = uriSting
                        val attachmentJson = JSONObject()
                        if (typeOfFile.equals("zip", ignoreCase = true)) {
                            attachments = JSONArray()
                            Toast.makeText(
                                context, "File not supportted",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            if (typeOfFile.equals("png", ignoreCase = true)
                                || typeOfFile.equals(
                                    "jpg", ignoreCase = true
                                )
                                ||
                                typeOfFile.equals(
                                    "jpeg", ignoreCase = true
                                )
                            ) {
                                attachmentJson.put("file_name", sourceFileName)
                                fileList = sourceFileName
                            } else {
                                attachmentJson.put(
                                    "file_name", "$sourceFileName.pdf"
                                )
                                fileList = "$sourceFileName.pdf"
                            }
                            attachments = JSONArray()
                            attachments!!.put(attachmentJson)

                            val builder = AlertDialog.Builder(requireContext())
                            builder.setMessage(getString(R.string.new_upload_image))
                            builder.setCancelable(false)
                            builder.setPositiveButton(R.string.dialog_ok) { dialog: DialogInterface?, id: Int ->
                                if (ClockmeUtils.helper.isNetworkAvailable(
                                        context
                                    )
                                ) {
                                    uploadCashReceiptImage()
                                } else {
                                    ClockmeUtils.helper.showAlert(
                                        context,
                                        getString(R.string.no_internet_connection)
                                    )
                                }
                            }
                            builder.setNegativeButton(
                                R.string.dialog_cancel_new
                            ) { dialog: DialogInterface, id: Int ->
                                dialog.cancel()
                                cashReceiptId = ""
                            }
                            val alertDialog = builder.create()
                            alertDialog.show()
                            alertDialog.setCanceledOnTouchOutside(false)
                        }
                    }
                }

            }

        }
    }

    /**
     * Asks for any image type, while EXTRA_MIME_TYPES widens the choice to PDFs and images on
     * pickers that honour it. The result returns under requestPickFile.
     */
    private fun openFilePicker() {
        val mimeTypes =
            arrayOf("application/pdf", "image/*")
        val intent = Intent()
        intent.setType("image/*")
        intent.setAction(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(
            Intent.createChooser(intent, "Select Picture"),
            requestPickFile
        )
    }

    /**
     * First upload step: tells the server which receipt gets a file and what the file is named.
     * The reply supplies cruqid and upload_url for uploadReceipt. A modal loading dialog covers
     * the call, and each callback that receives data dismisses it.
     */
    private fun uploadCashReceiptImage() {
        try {
            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            val alertDialog = builder.create()
            // Window changes are made before show(), because requestFeature has to come before the
            // dialog installs its content, which happens when it is first shown.
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            alertDialog.show()
            val cashExpense = JSONObject()
            cashExpense.put("method", "UpdateCashReceiptImage")
            cashExpense.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqid"))
            cashExpense.put(
                "uuqid_sec", ClockmeUtils.helper.getStringPref(
                    context!!,
                    "uuqidSec"
                )
            )
            cashExpense.put("id_cash_receipt", cashReceiptId)
            // is_attachment follows whether a file name is present; file_list is sent in both
            // cases.
            if (TextUtils.isEmpty(fileList)) {
                cashExpense.put("is_attachment", false)
                cashExpense.put("file_list", fileList)
            } else {
                cashExpense.put("is_attachment", true)
                cashExpense.put("file_list", fileList)
            }
            // The org.json payload is re-parsed into a Gson JsonObject, the type the service
            // methods take.
            val gsonObject = JsonParser().parse(cashExpense.toString()) as JsonObject
            apiServiceNew.UpdateCashReceiptImage(gsonObject).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            ).subscribe(
                object : Observer<JsonObject> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(jsonObject: JsonObject) {
                        alertDialog.dismiss()
                        // An empty object shows a generic error. Otherwise "response" and
                        // "message" must both be present.
                        if (jsonObject.size() != 0) {
                            val response = jsonObject["response"].asString
                            val message = jsonObject["message"].asString
                            if (response.equals(
                                    "success", ignoreCase = true
                                )
                            ) {
                                Toast.makeText(
                                    activity!!, message, Toast.LENGTH_SHORT
                                ).show()
                                // Both the camera and picker flows set imageUri, so the file step
                                // runs whenever one of them produced the file. cruqid and
                                // upload_url are read only on success.
                                if (imageUri != null) {
                                    val cruqid = jsonObject["cruqid"].asString
                                    val file_url = jsonObject["upload_url"].asString
                                    uploadReceipt(cruqid, file_url)
                                }
                            } else {
                                ClockmeUtils.helper.showAlert(
                                    context,
                                    message
                                )
                            }
                        } else {
                            Toast.makeText(
                                activity!!,
                                getString(R.string.some_error_occured),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        alertDialog.dismiss()
                        ClockmeUtils.helper.showFragmentDialog(activity)
                    }

                    override fun onComplete() {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Second upload step. The file path comes from imagePath for a photo or from resolving
     * imageUri for a picked file. Only png, jpg and jpeg files are compressed before sending.
     */
    private fun uploadReceipt(cruqid: String, fileUploadUrl: String) {
        try {

            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(false)
            builder.setView(R.layout.layout_loading_dialog)
            val alertDialog = builder.create()
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            alertDialog.show()

            val filePath: String = if (usingCamera) imagePath!! else FilePathResolver.getPath(context, imageUri)
            val sourceFileName = filePath.substring(filePath.lastIndexOf("/") + 1)
            var fileExtension = filePath.substring(filePath.lastIndexOf(".") + 1)

            val file = File(filePath)
            // The extension check ignores case, so "JPG" also counts as an image.
            val isImage = fileExtension.equals("png",true)|| fileExtension.equals("jpg",true) || fileExtension.equals("jpeg",true)
            val compressedImage = if (isImage) Compressor(context).compressToFile(file) else file
            val imageMultipart = RequestBody.create(MediaType.parse("multipart/form-data"), compressedImage)

            val uuqidSec = ClockmeUtils.helper.getStringPref(context!!, "uuqidSec")
            // Name pattern: with uuqidSec "U1", cruqid "C9" and "photo.jpg", the name is
            // "U1_C9_iscashreceipt_photo.jpg". A non-image gets ".pdf" appended to its source
            // name.
            val imageName = if (isImage)
                "${uuqidSec}_${cruqid}_iscashreceipt_$sourceFileName"
            else
                "${uuqidSec}_${cruqid}_iscashreceipt_${sourceFileName}.pdf"


            val imageFilePart = MultipartBody.Part.createFormData(imageName, imageName, imageMultipart)

            // Sends the file body, compressed when it is an image, to the upload_url the server returned in
            // UpdateCashReceiptImage. On success the list is refetched so the new attachment
            // shows.
            apiServiceMultipart.postImage2(fileUploadUrl,imageMultipart).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) { }
                override fun onNext(jsonObject: ResponseBody) {
                    alertDialog.dismiss()
                    if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                        fetchTalbeRen(selectedDate.toString().trim())
                    } else {
                        ClockmeUtils.helper.showAlert(context, getString(R.string.no_internet_connection))
                    }
                }
                override fun onError(e: Throwable) {
                    alertDialog.dismiss()
                    Toast.makeText(activity!!, getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
                }
                override fun onComplete() { }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity!!, "Something went wrong!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads the receipt rows for the chosen user and month. The stored "uuqidSec" preference goes
     * out as uuqid, selectedUuqidSec as uuqid_sec, and selDate as cash_receipt_month. Each
     * response element carries its own "response" field, and only elements saying success become
     * rows.
     */
    private fun fetchTalbeRen(selDate: String)
    {
        val loadingDialog = AlertDialog.Builder(context!!)
        loadingDialog.setCancelable(false)
        loadingDialog.setView(R.layout.layout_loading_dialog)
        val alertDialog = loadingDialog.create()
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        alertDialog.show()
        val attendanceJSON = JSONObject()
        attendanceJSON.put("method", "GetTalbeRen")
        attendanceJSON.put(
            "uuqid", ClockmeUtils.helper.getStringPref(
                context!!,
                "uuqidSec"
            )
        )
        attendanceJSON.put("uuqid_sec", selectedUuqidSec)
        attendanceJSON.put("cash_receipt_month", selDate)
        val gsonObject = JsonParser().parse(attendanceJSON.toString()) as JsonObject
        apiServiceNew.getTalbeRen(gsonObject).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        )
            .subscribe(
                object : Observer<JsonArray> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(jsonArray: JsonArray) {
                        try {
                            // The loading dialog is dismissed one second after the reply, through
                            // the same handler that runs refreshRunnable. Removing refreshRunnable
                            // does not cancel this post.
                            handler.postDelayed({
                                alertDialog.dismiss()
                            }, 1000)
                            // The list and map are emptied before refilling, so a reply with no
                            // success elements leaves the screen empty. An element lacking
                            // "response" throws into the catch, which skips notifyDataSetChanged.
                            cashUsers!!.clear()
                            checkedMap!!.clear()
                            if (jsonArray.size() != 0) {
                                for (j in 0..jsonArray.size() - 1) {
                                    val attendance = jsonArray[j] as JsonObject
                                    var responseMessage = attendance["response"].asString
                                    if (responseMessage.equals(
                                            "success",
                                            ignoreCase = true
                                        )
                                    ) {
                                        val gson = Gson()
                                        val cashUser = gson.fromJson(
                                            attendance,
                                            CashUser::class.java
                                        )
                                        // Every added row starts unchecked in the map.
                                        checkedMap!![cashUser] = false
                                        cashUsers!!.add(cashUser)
                                        // A success row clears the saved companion values, so a
                                        // later view falls back to the current month.
                                        savedMonth = ""
                                        savedDate = ""
                                        savedUuqid = ""
                                    }
                                }
                            } else {
                                cashUsers!!.clear()
                                checkedMap!!.clear()
                            }
                            adapter!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onComplete() {}
                    override fun onError(e: Throwable) {
                        alertDialog.dismiss()
                        Log.e(logTag, "onError: ${e.toString()}")
                        Toast.makeText(
                            activity,
                            getString(R.string.request_timeout),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            )

    }
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. Both
     * the delayed dismiss in fetchTalbeRen and refreshRunnable post to it.
     */
    var handler : Handler = Handler()
    /**
     * Fetches rows when online, then reposts itself after 6,000,000 ms, which is 100 minutes. The
     * repost happens even when offline, and the chain continues until onPause removes it.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            try {
                Log.d(logTag, "runnable: ran\n")
                if (ClockmeUtils.helper.isNetworkAvailable(context)) {
                    fetchTalbeRen(selectedDate)
                } else {
                    ClockmeUtils.helper.showAlert(context, getString(R.string.no_internet_connection))
                }
                handler.postDelayed(this, 6000000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Posting with no delay runs a fetch at once on each resume; after that, the runnable keeps
     * itself scheduled.
     */
    override fun onResume() {
        super.onResume()
        try {
            handler.post(refreshRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Removes pending runs so no refresh fires while the fragment is not resumed.
     */
    override fun onPause() {
        super.onPause()
        try {
            handler.removeCallbacks(refreshRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the first grant result is checked, and a grant opens the file picker rather than the
     * chooser. On denial, if either permission can still show a rationale, a toast appears.
     * Otherwise, as after a permanent denial, a dialog offers the app's settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == requestPermissions) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity!!,
                        permissions[0]
                    ) || ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permissions[1])
                ) {
                    Toast.makeText(
                        activity!!, "Unable to get Permission",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val builder = android.app.AlertDialog.Builder(context!!)
                    builder.setMessage("Enable Permissions from settings")
                        .setCancelable(false)
                        .setPositiveButton(
                            "Enable"
                        ) { dialog: DialogInterface, id: Int ->
                            dialog.dismiss()
                            openAppSettings()
                        }
                    val alertDialog = builder.create()
                    alertDialog.show()
                }
            }
        }
    }

    /**
     * Opens this app's system details page, where the user can grant the permissions by hand.
     */
    private fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + requireContext().packageName)
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Loads the selectable users and, when an id came in the arguments, finds its name and type
     * for the header. The request shape depends on the "count_manager" preference, which must
     * parse as an integer, and on the stored Collection/View permission status.
     */
    private fun fetchSecUsers() {
        KeyboardUtils.log(logTag, "Alex Time 1")
        val loadingDialog = AlertDialog.Builder(context!!)
        loadingDialog.setCancelable(false)
        loadingDialog.setView(R.layout.layout_loading_dialog)
        val alertDialog = loadingDialog.create()
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        alertDialog.show()
        val db = AppDatabase.getDatabase(context!!)!!
        // Status starts at "0". If several permission rows come back, the last one wins, and a
        // failing query keeps "0".
        var statuss = "0"
        try {
            val permissionsDao = db.PermissionsDao().getPermissions("Collection", "View")
            for (permission in permissionsDao) {
                statuss = permission.status!!
            }
        } catch (e: Exception) {
        }
        val managerJSON = JSONObject()
        managerJSON.put("method", "GetSecUser")
        val count =
            ClockmeUtils.helper.getStringPref(context!!, "count_manager")
        // Three cases. Managers present with status "1" ask by uuqid with an empty utype. Managers
        // present with any other status ask as "Manager" with uuqidSec. No managers asks by uuqid
        // with an empty utype.
        if (count!!.toInt() > 0) {
            if (statuss == "1") {
                managerJSON.put("utype", "")
                managerJSON.put(
                    "uuqid", ClockmeUtils.helper.getStringPref(
                        context!!,
                        "uuqid"
                    )
                )
            } else {
                managerJSON.put("utype", "Manager")
                managerJSON.put(
                    "uuqid",
                    ClockmeUtils.helper.getStringPref(context!!, "uuqidSec")
                )
            }

        } else {
            managerJSON.put("utype", "")
            managerJSON.put("uuqid", ClockmeUtils.helper.getStringPref(context!!, "uuqid"))
        }
        val gsonObject = JsonParser().parse(managerJSON.toString()) as JsonObject
        apiServiceNew.getSecUser(gsonObject).subscribeOn(
            io.reactivex.schedulers.Schedulers.io()
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
            object : Observer<JsonArray> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(jsonArray: JsonArray) {
                    KeyboardUtils.log(logTag, "Alex Time 3")
                    try {
                        alertDialog.dismiss()
                        staffNames!!.clear()
                        secondaryUsers!!.clear()
                        val gson = Gson()
                        var myInt = 0
                        // Only the first element's "response" decides success for the whole array.
                        // An empty array throws here and lands in the catch.
                        val first = jsonArray[0] as JsonObject
                        val responseMessage = first["response"].asString
                        if (responseMessage.equals("success", ignoreCase = true)) {
                            // Both lists get their placeholder before the loop, so the loop's
                            // element j lands at j + 1 in each.
                            val selectStaff = SecondaryUsers("", "Select User", "", "", "")
                            secondaryUsers?.add(selectStaff)
                            var staff = StaffName("Select User", "")
                            staffNames!!.add(staff)
                            for (j in 0..jsonArray.size() - 1) {
                                val attendance = jsonArray[j] as JsonObject
                                val cashUser = gson.fromJson(
                                    attendance,
                                    SecondaryUsers::class.java
                                )
                                secondaryUsers?.add(
                                    SecondaryUsers(
                                        cashUser.id_user_sec,
                                        cashUser.uname,
                                        cashUser.sub_type,
                                        cashUser.uuqid_sec,
                                        cashUser.manager_user
                                    )
                                )
                                staff =
                                    StaffName(cashUser.uname!!, cashUser.sub_type)
                                staffNames!!.add(staff)
                                // When the arguments named a user, the matching entry sets the
                                // header fields and the companion ids. myInt records its index, so
                                // zero means no match was found.
                                if (!selectedUuqidSec!!.equals("")) {
                                    // Index 0 holds the "Select User" placeholder
                                    if (selectedUuqidSec.equals(secondaryUsers!![j + 1].uuqid_sec)) {
                                        managerUuqid = secondaryUsers!!.get(j + 1).manager_user
                                        savedUuqidSec = secondaryUsers!!.get(j + 1).uuqid_sec
                                        selectedUuqidSec = secondaryUsers!!.get(j + 1).uuqid_sec
                                        staffName = secondaryUsers!!.get(j + 1).uname
                                        subType = secondaryUsers!!.get(j + 1).sub_type
                                        myInt = j + 1
                                    }
                                }
                            }
                            if (myInt > 0) {
                                binding.spinnerStaffNameCR.setText(staffName)
                                binding.txtStaffNameTypeCR.setText("$staffName - $subType")
                            } else {
                                binding.spinnerStaffNameCR.setText("Select User")
                                binding.txtStaffNameTypeCR.setText("Select User")
                            }
                            binding.editTextSelectMonthCR.setText(selectedDate)
                            Log.e(logTag, "onResponse2: success")
                        } else {
                            // A non-success reply leaves both lists empty, so the alert below
                            // fires. A success reply keeps at least the placeholder, so it
                            // doesn't.
                            staffNames!!.clear()
                            secondaryUsers!!.clear()
                        }
                        if (staffNames!!.size == 0) {
                            ClockmeUtils.helper.showAlert(
                                context,
                                getString(R.string.text_add_staff)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    KeyboardUtils.log(logTag, "Alex Time 4")
                }

                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    alertDialog.dismiss()
                    Toast.makeText(
                        activity,
                        getString(R.string.request_timeout),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })

    }

    /**
     * Called with the position picked from the staff list. The position indexes secondaryUsers,
     * whose entry 0 is the placeholder, so picking 0 sets an empty user id. Updates the header and
     * companion ids, then refetches for selectedDate.
     */
    fun onStaffSelected(item: StaffName, position: Int) {
        Log.d("position", "position " + position)
        val staffPosition = secondaryUsers?.get(position)
        staffName = staffPosition!!.uname
        subType = staffPosition.sub_type
        selectedUuqidSec = staffPosition.uuqid_sec
        savedUuqidSec = staffPosition.uuqid_sec
        managerUuqid = staffPosition.manager_user
        binding.txtStaffNameTypeCR.setText("$staffName - $subType")
        binding.spinnerStaffNameCR.setText(item.staffName)
        fetchTalbeRen(selectedDate)

    }
}
