package com.velnora.clockme_in.utils

import android.content.BroadcastReceiver
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import java.io.File

class AddCheckInVelocityDialog : Fragment(R.layout.add_check_in_velocity) {

    val requestCode: Int

    var receiver: BroadcastReceiver? = null
    var countDownTimer: CountDownTimer? = null

    var allEds_product: ArrayList<String>? = null
    var clearedEntries: ArrayList<String>? = null
    var deviceCheckinIds: ArrayList<String>? = null
    var callType: String? = null
    var retryCount: Int = 0
    var retryCount2: Int = 0
    var errorCount2: Int = 0
    var localId: Int = 0
    var initialized: Int = 0

    var attachmentList: String = ""
    var attachmentPath: String = ""

    var showEndButton: String? = null

    override fun onResume() {
        super.onResume()

        var img_taken_path = ""
        var img_taken = ""
        try {
            // Each path is split on "Pictures/" and the part after it is kept as the file name; a
            // path without that marker has no second part, so index 1 throws and control drops
            // into the "temp/" fallback below.
            for (i in SaveImageFromCamera.all_img_path.indices) {
                val file_values: List<String> =
                    SaveImageFromCamera.all_img_path[i].split("Pictures/")
                img_taken_path += "" + SaveImageFromCamera.all_img_path[i] + ","
                img_taken += "" + file_values[1] + ","
            }
        } catch (e: Exception) {
            // Images not under Pictures/ are taken from the temp/ folder instead
            var img_taken_path = ""
            var img_taken = ""

            for (i in SaveImageFromCamera.all_img_path.indices) {
                val file_values: List<String> =
                    SaveImageFromCamera.all_img_path[i].split("temp/")
                img_taken_path += "" + SaveImageFromCamera.all_img_path[i] + ","
                img_taken += "" + file_values[1] + ","
            }

            try {

                registerReceivers()

                // Both strings carry a trailing comma after every entry, so a non-empty value
                // always has at least one character to trim, e.g. "a.jpg,b.jpg," becomes
                // "a.jpg,b.jpg".
                if (img_taken != "") {

                    attachmentList =
                        img_taken.substring(0, img_taken.length - 1)


                    attachmentPath =
                        img_taken_path.substring(0, img_taken_path.length - 1)

                    try {

                        // Only the first captured image is previewed, even when several paths were
                        // collected.
                        val photoFile = File(SaveImageFromCamera.all_img_path[0])
                        if (photoFile.exists()) {
                            val imgOpt = BitmapFactory.Options()
                            // A sample size of 2 decodes at half width and half height, a quarter
                            // of the pixels, to keep the thumbnail small in memory.
                            imgOpt.inSampleSize = 2
                            val myBitmap = BitmapFactory.decodeFile(photoFile.absolutePath, imgOpt)
                            getBinding().w.setBackgroundColor(Color.TRANSPARENT)
                            getBinding().w.setImageBitmap(myBitmap)
                            val density: Float = Resources.getSystem().displayMetrics.density
                            // The density is truncated to an Int before multiplying, so on a 2.625
                            // density screen the width is 60 * 2 = 120 px, not 157.
                            getBinding().w.layoutParams.width = 60 * density.toInt()
                            getBinding().w.layoutParams.height = getBinding().w.layoutParams.width
                            getBinding().w.scaleType = ImageView.ScaleType.CENTER_CROP
                            getBinding().w.setPadding(
                                0,
                                15 * density.toInt(),
                                15 * density.toInt(),
                                0
                            )
                            getBinding().w.requestLayout()

                        }
                    } catch (e: Exception) {
                        Toast.makeText(activity, "Exception2 : " + e.message, Toast.LENGTH_LONG).show()
                    }

                } else {
                    getBinding().w.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_photo_camera
                        )
                    )

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        try {

            registerReceivers()

            // A stored "img_cancel" value of "true" sends control to the else branch, which shows
            // the camera icon and returns before any database update.
            if (img_taken != "" && !AppUtils.getStringPref(context!!, "img_cancel").equals("true")) {

                attachmentList =
                    img_taken.substring(0, img_taken.length - 1)


                attachmentPath =
                    img_taken_path.substring(0, img_taken_path.length - 1)


                try {

                    val photoFile = File(SaveImageFromCamera.all_img_path[0])
                    if (photoFile.exists()) {
                        val imgOpt = BitmapFactory.Options()
                        imgOpt.inSampleSize = 2
                        val myBitmap = BitmapFactory.decodeFile(photoFile.absolutePath, imgOpt)
                        getBinding().w.setBackgroundColor(Color.TRANSPARENT)
                        getBinding().w.setImageBitmap(myBitmap)
                        val density: Float = Resources.getSystem().displayMetrics.density
                        getBinding().w.layoutParams.width = 60 * density.toInt()
                        getBinding().w.layoutParams.height = getBinding().w.layoutParams.width
                        getBinding().w.scaleType = ImageView.ScaleType.CENTER_CROP
                        getBinding().w.setPadding(
                            0,
                            15 * density.toInt(),
                            15 * density.toInt(),
                            0
                        )
                        getBinding().w.requestLayout()

                    }
                } catch (e: Exception) {
                }

                try {

                    errorCount2 = 0

                    // Throws if clearedEntries or allEds_product was never assigned; the
                    // surrounding catch swallows that, and errorCount2 stays 0.
                    clearedEntries!!.clear()

                    if (allEds_product!!.isNotEmpty()) {
                        for (i in 0..allEds_product!!.size - 1) {

                            try {

                                // Entries equal to "0" are skipped and not validated.
                                if (allEds_product!![i] != "0") {

                                    // Entry format: nameViewId_inputViewId_type_unit
                                    val stringValue = allEds_product!![i]
                                        .split("_")
                                        .map { it.trim() }

                                    // Fields 0 and 1 are view ids stored as text; toInt throws on
                                    // non-numeric text, and that aborts the whole loop through the
                                    // break below.
                                    var exdevice_name = stringValue[0]
                                    var exdevice_input = stringValue[1]
                                    var exdevice_type = stringValue[2]
                                    var exdevice_unit = stringValue[3]

                                    val device_name1 = getBinding().x.findViewById<EditText>(
                                        exdevice_name.toInt()
                                    )

                                    // The tag of the name field is split on "_" as well, and field
                                    // 1 is read as the required flag.
                                    val getEditTexts = (device_name1.tag as String).split("_")
                                        .map { it.trim() }

                                    val required = getEditTexts[1].toInt()


                                    var device_input = ""

                                    val device_name =
                                        getBinding().x.findViewById<EditText>(
                                            exdevice_input.toInt()
                                        )
                                    device_input = device_name.text.toString()


                                    try {

                                        // A required flag of 0 or an empty input both raise the
                                        // alert; one failing entry sets errorCount2 to 1 and
                                        // blocks the submit or update step below.
                                        if (required == 0 || device_input == "") {
                                            val errorMsg = getString(R.string.invalid_fileds)
                                            AppUtils.showAlert(context, errorMsg)
                                            errorCount2 = 1
                                        }

                                    } catch (e: Exception) {
                                        val errorMsg = getString(R.string.invalid_fileds)
                                        AppUtils.showAlert(context, errorMsg)
                                        errorCount2 = 1
                                    }


                                }

                            } catch (e: Exception) {
                                // Any parse or lookup failure stops validation of the remaining
                                // entries rather than skipping just the bad one.
                                e.stackTrace
                                break
                            }

                        }
                    }

                } catch (e: Exception) {
                }


            } else {

                getBinding().w.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_photo_camera
                    )
                )
                return

            }

        } catch (e: Exception) {
            return
        }


        try {

            if (errorCount2 <= 0) {

                // A new check-in is submitted only when there is no local id and no
                // "start_calltime" argument; otherwise the images of the existing record are
                // updated.
                if (localId <= 0 && arguments?.getString("start_calltime").isNullOrEmpty()) {

                    initialized = 1

                    // The button is disabled and dimmed before submitting, which blocks a repeat
                    // tap while submitCheckIn2 runs.
                    if (validateInput()) {

                        getBinding().m.isEnabled = false
                        getBinding().m.alpha = 0.5f
                        submitCheckIn2()

                    }

                    if (showEndButton.equals("true")) getBinding().p.text =
                        getString(R.string.End_Activity)

                } else {

                    var hasExit = "false"
                    val db = AppDatabase.getDatabase(context!!)!!

                    val customers = db.checkInDao().getByLocalId(localId)


                    // Every row returned for localId is updated, and each update is keyed by
                    // localId rather than by that row's own id.
                    for (customer in customers) {

                        var file_image: String?
                        var file_image_path: String?
                        var file_image_local: String?


                        if (attachmentList == "") {
                            file_image_path = customer.file_paths
                            file_image_local = customer.file_path_local

                        } else {


                            // Skip appending the image when it is already stored for this check-in
                            var alreadyExists = "0"

                            // Each stored local path is cut after its first '/', so "dir/a.jpg"
                            // compares as "a.jpg"; a full path like "/x/y/a.jpg" compares as
                            // "x/y/a.jpg". The result is compared with the whole attachmentList,
                            // so the check only matches when a single image name was taken.
                            if (!TextUtils.isEmpty(customer.file_path_local)) {
                                var selectedImages =
                                    customer.file_path_local!!.split(",").map { it.trim() }
                                for (selectedImage in selectedImages) {
                                    var imageName =
                                        selectedImage.substring(selectedImage.indexOf('/') + 1)
                                            .trim { it <= ' ' }

                                    if (imageName == attachmentList) {
                                        alreadyExists = "1"
                                    }
                                }
                            }

                            if (alreadyExists == "0") {

                                if (!TextUtils.isEmpty(customer.file_paths)) {

                                    // A new attachment is appended with a comma to both the server
                                    // path list and the local path list, which keeps the two lists
                                    // in step.
                                    file_image_path = customer.file_paths + "," + attachmentPath
                                    file_image_local =
                                        customer.file_path_local + "," + attachmentPath

                                } else {

                                    file_image_path = attachmentPath
                                    file_image_local = file_image_path

                                }

                            } else {

                                if (!TextUtils.isEmpty(customer.file_paths)) {

                                    file_image_path = customer.file_paths
                                    file_image_local = customer.file_path_local

                                } else {

                                    // Even when the image counts as already stored, an empty path
                                    // list is filled from the current attachment.
                                    file_image_path = attachmentPath
                                    file_image_local = file_image_path

                                }

                            }

                        }


                        if (attachmentList == "") {

                            file_image = customer.file_list

                        } else {


                            // The same duplicate check is run again for the file name list, with
                            // the same rules as the path lists above.
                            var alreadyExists = "0"

                            if (!TextUtils.isEmpty(customer.file_path_local)) {
                                var selectedImages =
                                    customer.file_path_local!!.split(",").map { it.trim() }
                                for (selectedImage in selectedImages) {
                                    var imageName =
                                        selectedImage.substring(selectedImage.indexOf('/') + 1)
                                            .trim { it <= ' ' }

                                    if (imageName == attachmentList) {
                                        alreadyExists = "1"
                                    }
                                }
                            }

                            if (alreadyExists == "0") {

                                if (!TextUtils.isEmpty(customer.file_list)) {

                                    file_image = customer.file_list + "," + attachmentList

                                } else {

                                    file_image = attachmentList

                                }

                            } else {

                                if (!TextUtils.isEmpty(customer.file_list)) {

                                    file_image = customer.file_list

                                } else {

                                    file_image = attachmentList

                                }


                            }

                        }

                        // hasExit is "true" once the row ends up with any file name, and it is not
                        // reset between rows.
                        if (!TextUtils.isEmpty(file_image)) hasExit = "true"

                        var image_local_id = customer.local_id

                        val checkInDao = db.checkInDao()

                        checkInDao.update_Images(
                            AppUtils.getStringPref(context!!, "uuqidSec"),
                            hasExit,
                            file_image.toString(),
                            "false",
                            file_image_path,
                            localId,
                            file_image_local
                        )


                    }


                }

            }

        } catch (e: Exception) {
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()

        try {
            if (receiver != null) {
                // The receiver is unregistered in onStop, and onResume registers receivers again,
                // so every register has a matching unregister across the stop and resume cycle.
                // The catch handles the case where nothing was registered.
                activity!!.unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
