package com.velnora.clockme_in.utils

import android.content.BroadcastReceiver
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import java.io.File

/**
 * Fragment that collects a hospital check-in: the attached photos, product and gift rows, and an
 * optional date and time. On resume it either saves a new check-in or merges newly taken photos
 * into the stored record.
 */
class AddCheckInHospital : Fragment() {

    var logTag = "AddCheckInHospital"

    // State
    val cameraRequestCode2: Int = 0

    private var isEditMode = false

    private var isRecording2 = false

    private var callState = 0;
    private var retryCount = 0;

    private var productValues: ArrayList<String>? = ArrayList();
    private var productEditIds: ArrayList<String>? = ArrayList();
    private var giftValues: ArrayList<String>? = ArrayList();
    private var giftEditIds: ArrayList<String>? = ArrayList();

    private var errorState: Int = 0;

    private var actionValues: ArrayList<String> = ArrayList();

    var localId: Int = 0;
    var giftUnitId: Int = 0

    lateinit var checkInTime: String
    lateinit var attachmentName: String
    var endActivityFlag: String? = null

    var receiver: BroadcastReceiver? = null

    override fun onResume() {
        super.onResume()

        var imagePathVal=""
        var imageNameVal=""
        // Builds comma-joined lists of full paths and bare file names from the camera selection.
        // For example, [".../Pictures/a.jpg", ".../Pictures/b.jpg"] gives names "a.jpg,b.jpg,".
        if(SaveImageFromCamera.selectedImagePaths.size>0){
            try {
                for (i in SaveImageFromCamera.selectedImagePaths.indices) {

                    val filePath = SaveImageFromCamera.selectedImagePaths[i]
                    // If a path has no "Pictures/" segment, pathNames has a single element and
                    // pathNames[1] throws. The catch block then rebuilds both lists by splitting
                    // on "temp/" instead.
                    val pathNames = filePath.split("Pictures/")

                    imagePathVal = imagePathVal + SaveImageFromCamera.selectedImagePaths[i].toString() + ","
                    imageNameVal = imageNameVal + pathNames[1] +","
                }
            }catch(e:Exception){
                // Images outside "Pictures/" are taken from the "temp/" folder; only the preview is updated
                imagePathVal = ""
                imageNameVal = ""
                for (i in SaveImageFromCamera.selectedImagePaths.indices) {
                    val filePath = SaveImageFromCamera.selectedImagePaths[i]
                    val pathNames = filePath.split("temp/")

                    imagePathVal = imagePathVal + SaveImageFromCamera.selectedImagePaths[i].toString() + ","
                    imageNameVal = imageNameVal + pathNames[1] +","
                }
                try {
                    registerReceivers()
                    if (imageNameVal != "") {
                        // Drops the trailing comma left by the loop, so "a.jpg,b.jpg," becomes
                        // "a.jpg,b.jpg".
                        attachmentName = imageNameVal.substring(0, imageNameVal.length - 1)
                        checkInTime = imagePathVal.substring(0, imagePathVal.length - 1)

                        try {
                            val imagePath = SaveImageFromCamera.selectedImagePaths[0]
                            val imageFile = File(imagePath)
                            if (imageFile.exists()) {
                                val options = BitmapFactory.Options().apply {
                                    // inSampleSize 2 halves each dimension, so a 4000x3000 photo
                                    // decodes to 2000x1500, a quarter of the pixels.
                                    inSampleSize = 2 ///----Reduce the Size by half
                                }
                                val bitmap =
                                    BitmapFactory.decodeFile(imageFile.absolutePath, options)


                                binding.photoView.setBackgroundColor(Color.TRANSPARENT)
                                binding.photoView.setImageBitmap(bitmap)
                                // The density is truncated to an Int. On a 2.75 density screen
                                // this gives 2, so the preview is 100 px square.
                                var arr_density = Resources.getSystem().displayMetrics.density.toInt()

                                binding.photoView.layoutParams.width = 50 * arr_density
                                binding.photoView.layoutParams.height =
                                    binding.photoView.layoutParams.width
                                binding.photoView.scaleType = ImageView.ScaleType.CENTER_CROP

                                binding.photoView.setPadding(
                                    0,
                                    15 * arr_density,
                                    15 * arr_density,
                                    0
                                )
                                binding.photoView.requestLayout();

                            }
                        }catch(ex:Exception){
                            Toast.makeText(activity, "Exception2 : ${ex.message}", Toast.LENGTH_LONG).show()
                        }
                    }
                    else{
                        binding.photoView.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_photo_camera
                            )
                        )
                    }
                }catch(ex:Exception){
                    ex.printStackTrace()
                }
                // In the "temp/" case only the preview and the attachment fields are set. No
                // validation or database update runs.
                return
            }
        }
        try {
            registerReceivers()
            if (imageNameVal != ""){
                // When the "img_cancel" preference is "true", the selection is ignored and the
                // camera icon is shown instead.
                val prefName = "img_cancel";
                var imgCancelState =
                    ClockmeUtils.helper.getStringPref(context!!, prefName);

                if (!imgCancelState.equals("true")) {
                    attachmentName = imageNameVal.substring(0, imageNameVal.length - 1)
                    checkInTime = imagePathVal.substring(0, imagePathVal.length - 1)

                    try {
                        val imagePath = SaveImageFromCamera.selectedImagePaths[0]
                        val imageFile = File(imagePath)
                        if (imageFile.exists()) {
                            val options = BitmapFactory.Options().apply {
                                inSampleSize = 2 ///----Reduce the Size by half
                            }
                            val bitmap =
                                BitmapFactory.decodeFile(imageFile.absolutePath, options)


                            binding.photoView.setBackgroundColor(Color.TRANSPARENT)
                            binding.photoView.setImageBitmap(bitmap)
                            var arr_density = Resources.getSystem().displayMetrics.density.toInt()

                            binding.photoView.layoutParams.width = 50 * arr_density
                            binding.photoView.layoutParams.height =
                                binding.photoView.layoutParams.width
                            binding.photoView.scaleType = ImageView.ScaleType.CENTER_CROP

                            binding.photoView.setPadding(
                                0,
                                15 * arr_density,
                                15 * arr_density,
                                0
                            )
                            binding.photoView.requestLayout();

                        }
                    }catch(ex:Exception){
                    }

                    // errorState is reset on each resume, so only the checks below decide whether
                    // saving goes ahead.
                    errorState = 0
                    productValues!!.clear()

                    // Each entry holds four underscore-separated view ids: name, quantity, unit
                    // and price. Entries equal to "0" are skipped.
                    if (productEditIds!!.isNotEmpty()) {
                        if (productEditIds!!.size - 1 >= 0) {
                            for (i in 0..productEditIds!!.size - 1) {

                                if (productEditIds!![i] != "0") {
                                    val productVals =
                                        productEditIds!![i].split("_").map { it.trim() }
                                    val productId = productVals[0]
                                    val productQtyId = productVals[1]
                                    val unitIdfield = productVals[2]
                                    val priceIdField = productVals[3]

                                    val productName =
                                        binding.participantContainer!!.findViewById<EditText>(
                                            productId.toInt()
                                        );
                                    // The name field's tag is expected to be
                                    // "<something>_<unitId>". A unit id of 0 means no unit was
                                    // chosen and marks the form invalid.
                                    val unitIdFieldTag =
                                        (productName.tag as String).split("_").map { it.trim() }

                                    val unitId = unitIdFieldTag[1].toInt()

                                    var productQtyField =
                                        binding.participantContainer!!.findViewById<EditText>(
                                            productQtyId.toInt()
                                        );

                                    val qtyVal = productQtyField.text.toString()


                                    // A missing or non-numeric tag throws before this point and is
                                    // not caught here. Only the unit check itself is guarded.
                                    try {
                                        if (unitId == 0) {
                                            ClockmeUtils.helper.showAlert(
                                                context,
                                                getString(R.string.invalid_fileds)
                                            )
                                            errorState = 1;
                                        }
                                    } catch (ex: Exception) {
                                        ClockmeUtils.helper.showAlert(
                                            context,
                                            getString(R.string.invalid_fileds)
                                        )
                                        errorState = 1;
                                    }


                                }
                                if (i == productEditIds!!.size - 1) break
                            }
                        }
                    }
                    giftValues!!.clear()

                    if (giftEditIds!!.isNotEmpty()) {
                        if (giftEditIds!!.size - 1 >= 0) {
                            for (i in 0..giftEditIds!!.size - 1) {

                                // Gift rows use the same four-id format as products. A row is
                                // invalid if its name or its quantity is empty.
                                if (giftEditIds!![i] != "0") {
                                    val giftVals =
                                        giftEditIds!![i].split("_").map { it.trim() }
                                    val giftId = giftVals[0]
                                    val giftQtyId = giftVals[1]
                                    val giftUnitIdField = giftVals[2]
                                    val giftPriceIdField = giftVals[3]

                                    var giftName =
                                        binding.giftContainer!!.findViewById<EditText>(
                                            giftId.toInt()
                                        );
                                    val giftVal = giftName.text.toString()

                                    var giftQtyField =
                                        binding.giftContainer!!.findViewById<EditText>(
                                            giftQtyId.toInt()
                                        );

                                    val qtyVal = giftQtyField.text.toString()

                                    try {
                                        if (giftVal == "" || qtyVal == "") {
                                            ClockmeUtils.helper.showAlert(
                                                context,
                                                getString(R.string.invalid_fileds)
                                            )
                                            errorState = 1;
                                        }
                                    } catch (ex: Exception) {
                                        ClockmeUtils.helper.showAlert(
                                            context,
                                            getString(R.string.invalid_fileds)
                                        )
                                        errorState = 1;
                                    }

                                }
                                if (i == giftEditIds!!.size - 1) break
                            }
                        }
                    }


                    //Check if datefield and time field has value
                    if ((binding.dateField.text.toString() != "") && (binding.timeField.text.toString() == "")) {
                        ClockmeUtils.helper.showAlert(context, getString(R.string.invalid_time))
                        errorState = 1
                    } else if ((binding.dateField.text.toString() == "") && (binding.timeField.text.toString() != "")) {
                        ClockmeUtils.helper.showAlert(context, getString(R.string.invalid_date))
                        errorState = 1
                    }

                    if (errorState <= 0) {

                        // When no stored record exists (localId <= 0) and no "start_calltime"
                        // argument was passed, a new check-in is created instead of updating one.
                        if (localId <= 0) {
                            // Without a stored record and without a start call time, a new check-in is saved
                            val checkInVal = arguments?.getString("start_calltime");

                            if (checkInVal == null || checkInVal.length == 0) {
                                // callState 1 marks that a new call has begun. The end-activity
                                // label is only switched when the caller set endActivityFlag to
                                // "true".
                                callState = 1;

                                if (endActivityFlag.equals("true")) {
                                    binding.endActivityButton.text = getString(R.string.End_Activity)
                                }

                                if (validateHospitalName()) {
                                    saveCheckIn()
                                }
                                // Returns even when validateHospitalName fails, so the image-merge
                                // path below never runs for a new check-in.
                                return
                            }
                        }

                        // Becomes "true" only when the merged file-name list is non-empty.
                        var imageVal = "false";

                        val db = AppDatabase.getDatabase(context!!)!!
                        // Récupérer l'enregistrement existant
                        var checkInHospitalizations =
                            db.checkInHospitalDao().getByLocalId(localId)
                        for (checkInHospitalization in checkInHospitalizations) {

                            var imgLocalPathVar: String? = ""
                            var imgPathVar: String? = ""

                            var imgNmVal: String? = ""
                            // If attachmentName is empty, the stored file lists are kept
                            // unchanged.
                            if (attachmentName == "") {
                                imgNmVal = checkInHospitalization.file_list
                                imgLocalPathVar = checkInHospitalization.file_path_local
                                imgPathVar = checkInHospitalization.file_paths
                            } else {
                                var imageAdded = "0"

                                // Checks whether attachmentName already appears as the last path
                                // component of any stored local path. This prevents the same photo
                                // being appended twice when onResume runs again.
                                if (!TextUtils.isEmpty(checkInHospitalization.file_path_local)) {
                                    val filePath =
                                        checkInHospitalization.file_path_local!!.split(",").map {
                                            it.trim()
                                        }

                                    for (fsname in filePath) {
                                        val slashIdx =
                                            fsname.lastIndexOf('/')
                                        val fileName = fsname.substring(slashIdx + 1).trim { it <= ' ' }

                                        if (fileName == attachmentName) {
                                            imageAdded = "1";
                                            break
                                        }
                                    }
                                }

                                // A new photo is appended to both path lists. If the stored list
                                // is empty, it starts with just this selection.
                                if (imageAdded == "0") {
                                    if (!TextUtils.isEmpty(checkInHospitalization.file_paths)) {
                                        imgPathVar =
                                            checkInHospitalization.file_paths + "," + checkInTime
                                        imgLocalPathVar =
                                            checkInHospitalization.file_path_local + "," + checkInTime
                                    } else {
                                        imgPathVar = checkInTime
                                        imgLocalPathVar = checkInTime
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(checkInHospitalization.file_paths)) {
                                        imgPathVar = checkInHospitalization.file_paths
                                        imgLocalPathVar =
                                            checkInHospitalization.file_path_local
                                    } else {
                                        imgPathVar = checkInTime
                                        imgLocalPathVar = checkInTime
                                    }

                                }


                                // The same membership test is repeated to decide whether the
                                // file-name list needs the attachment appended.
                                imageAdded = "0"

                                if (!TextUtils.isEmpty(checkInHospitalization.file_path_local)) {
                                    val filePath =
                                        checkInHospitalization.file_path_local!!.split(",").map {
                                            it.trim()
                                        }

                                    for (fsname in filePath) {
                                        val slashIdx =
                                            fsname.lastIndexOf('/')
                                        val fileName = fsname.substring(slashIdx + 1).trim { it <= ' ' }

                                        if (fileName == attachmentName) {
                                            imageAdded = "1";
                                            break
                                        }
                                    }
                                }

                                // This branch mirrors the path merge: the name is appended only
                                // when it is not already recorded. For example, "x.jpg" plus
                                // "y.jpg" gives "x.jpg,y.jpg".
                                if (imageAdded == "0") {

                                    if (!TextUtils.isEmpty(checkInHospitalization.file_list)) {
                                        imgNmVal =
                                            checkInHospitalization.file_list + "," + attachmentName
                                    } else {
                                        imgNmVal = attachmentName
                                    }

                                } else {
                                    if (!TextUtils.isEmpty(checkInHospitalization.file_list)) {
                                        imgNmVal = checkInHospitalization.file_list
                                    } else {
                                        imgNmVal = attachmentName
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(imgNmVal)) {

                                imageVal = "true"
                            }



                            checkInHospitalization.local_id

                            // Writes the merged lists back to the row for localId. The "false"
                            // argument is passed unconditionally, and the "uuqidSec" preference is
                            // passed along with the new values.
                            db.checkInHospitalDao().update_Images(
                                ClockmeUtils.helper.getStringPref(context!!, "uuqidSec"),
                                imageVal,
                                imgNmVal.toString(),
                                "false",
                                imgPathVar,
                                localId,
                                imgLocalPathVar
                            )

                        }
                    }
                    return
                }
            }

            // Reached when no image is selected or the cancel preference is set, so the preview
            // falls back to the camera icon.
            binding.photoView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_photo_camera
                )
            )
        }catch(e:Exception){
        }
    }

    fun setupActionButton() {
        with(binding) {
            // The click is forwarded along with both the fragment and the binding, so the handler
            // can reach fragment state and views.
            actionButton.setOnClickListener { view -> onActionButtonClick(this@AddCheckInHospital, this, view) }
        }
    }

    /**
     * Balances the registerReceivers call made in onResume. The null check covers resumes where no
     * receiver was ever created.
     */
    override fun onPause() {
        super.onPause()
        try{
            val rec = receiver
            if (rec != null) {
                // Unregistering a receiver that is not registered throws. The catch below keeps
                // onPause from crashing in that case.
                activity!!.unregisterReceiver(rec)
            }
        }
        catch(e:Exception){
            e.printStackTrace()
        }
    }
}
