package com.velnora.clockme_in.utils

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.ProfileDetails
import pathutil.FilePathResolver
import org.json.JSONObject
import java.io.File

class AddCheckInVelocityDialog : Fragment() {

    var actualAddress: String = ""
    var imageUri: Uri? = null
    val IMAGE_REQUEST: Int
    var isCaptured = false



    var customerName: String? = null
    var retryCount2 = 0
    private var errorCount = 0
    private var minutes = 0
    private var checkInCount = 0

    private lateinit var countDownTimer: CountDownTimer













    var deviceIndex = 0


    private var receiver: BroadcastReceiver? = null

    private lateinit var attachmentList: String
    private lateinit var callType: String
    var itemNames: ArrayList<String>? = null


    fun setSeconds(v: Int) {
        checkInCount = v
    }

    fun openFile() {
        try {
            // A captured image opens from the stored path. Otherwise the picked Uri is resolved to
            // a file path first.
            val url: String = if (isCaptured) customerName!! else FilePathResolver.getPath(context, imageUri)

            val fileUri: Uri = url.toUri()
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The first matching substring wins, and anything unmatched opens with a wildcard
            // type.
            val type: String = when {
                fileUri.toString().contains(".pdf") -> "application/pdf"
                fileUri.toString().contains(".jpg") -> "image/jpeg"
                fileUri.toString().contains(".jpeg") -> "image/jpeg"
                fileUri.toString().contains(".png") -> "image/jpeg"
                else -> "*/*"
            }
            intent.setDataAndType(fileUri, type)
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including a missing path or no app to handle the type, ends in a short
            // toast instead of a crash.
            Toast.makeText(activity!!, getString(R.string.Something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    fun formatElapsedTime(): String {
        // The seconds value is set from outside through setSeconds, so this method carries it over
        // but never counts it up.
        if (checkInCount == 60) {
            minutes++
            checkInCount = 0
        }

        if (minutes == 60) {
            errorCount++
            minutes = 0
        }

        // Seconds roll into minutes and minutes into the first field only when they reach exactly
        // 60, one step per call. For example, 59 minutes and 60 seconds become "01:00:00" in a
        // single call.
        return String.format("%02d:%02d:%02d", errorCount, minutes, checkInCount)
    }




    @SuppressLint("SetTextI18n")
    fun registerReceivers() {
        try {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        // Broadcasts without a device id carry notes; device picks fill the current product row.
                        if (intent.getStringExtra("id_device") == null) {
                            binding.D.setText(intent.getStringExtra("notes"))
                        } else {
                            val t = binding.x!!.findViewById<EditText>(deviceIndex)
                            t.setText(intent.getStringExtra("pname"))
                            // The slot value is used as the view id of the price label in the same
                            // container.
                            val device_price = customerIds!![customerIndex]!!

                            binding.x!!.findViewById<TextView>(device_price).setText(
                                "MRP: " + requireContext().getString(R.string.Rs).trim() + " " +
                                        Helper.formatPrice(intent.getStringExtra("device_price"))
                            )

                            // The tag records which row and which customer slot the device was
                            // picked for, as "row_device_slot". For example, row 3, device 17 and
                            // slot 2 give "3_17_2".
                            t.tag = deviceIndex.toString() +
                                    "_" + intent.getStringExtra("id_device") + "_" + customerIndex
                            // Both counters return to 0 after a pick, so the next broadcast
                            // targets a fresh row.
                            retryCount2 = 0
                            deviceIndex = 0
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // One receiver serves both actions and is not exported, so only broadcasts from this
            // app reach it.
            ContextCompat.registerReceiver(
                activity!!, receiver!!, IntentFilter("com.velnora.BSFragment"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

            ContextCompat.registerReceiver(
                activity!!, receiver!!, IntentFilter("com.velnora.BSDeviceFragment"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun saveLastAddress(context: Context) {
        try {
            // Stores the current address under "last_address". An empty address is saved as is.
            Helper.setPreference(context, "last_address", actualAddress)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveProfileDetails(
        db: AppDatabase?,
        profile_layout: LinearLayout?,
        profileCustomer: String?,
        profileDate: String?
    ) {
        try {
            val jsonObj = JSONObject()
            // Each row holds its label at index 1 and its input at index 2; checked boxes are joined with "|".
            for (a in 0..(profile_layout!!.childCount - 1)) {
                val ll = profile_layout.getChildAt(a) as LinearLayout
                var value = ""
                var key = ""
                if (ll.childCount > 1) {
                    val kl = ll.getChildAt(1)
                    if (kl is TextView)
                        key = kl.text.toString()
                }


                // Rows without exactly three children are left out of the saved JSON. A row with
                // no label is stored under an empty key.
                if (ll.childCount == 3) {
                    val valueField = ll.getChildAt(2)
                    if (valueField is EditText) {
                        value = valueField.text.toString()
                    } else if (valueField is Spinner) {
                        value = valueField.selectedItem.toString()
                    } else if (valueField is RadioGroup) {
                        // With no button selected, the value stays empty.
                        valueField.findViewById<RadioButton>((valueField).checkedRadioButtonId)?.let {
                            value = it.text.toString()
                        }
                    } else if (valueField is LinearLayout) {
                        value = ""
                        // Checked boxes are joined in layout order, so "A" and "C" checked give
                        // "A|C". If none is checked, the value is an empty string.
                        for (c in 0 until valueField.childCount) {
                            val chk = valueField.getChildAt(c) as CheckBox
                            if (chk.isChecked)
                                value += chk.text.toString() + "|"
                        }
                        if (value.contains("|"))
                            value = value.dropLast(1)
                    }
                    // JSONObject.put replaces an earlier value, so of two rows with the same label
                    // only the last one is kept.
                    jsonObj.put(key, value)
                }

            }
            StringBuilder().append("jsonObj ").append(jsonObj)
            var dataExist = db!!.ProfileDetailsDao().getCountByCustomer(profileCustomer)
            // Each customer has at most one profile record, which is updated in place if it
            // exists. In both branches the record is saved with the "false" flag.
            if (dataExist > 0) {
                db.ProfileDetailsDao().updateByCustomer(
                    profileCustomer, profileDate, jsonObj.toString(), "false"
                )
            } else {
                val model = ProfileDetails(null, profileCustomer, profileDate, jsonObj.toString(), "false")
                db.ProfileDetailsDao().insertAll(model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tells listeners that the dialog has closed. Errors here are dropped without any message.
     */
    fun broadcastDialogClosed() {
        try {
            val newIntent = Intent()
            newIntent.action = "com.velnora.AddCheckInVelocityDialog"
            newIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            requireContext().sendBroadcast(newIntent)
        } catch (e: Exception) {

        }
    }

    fun setupListeners() {
        try {
            binding.j.setOnItemClickListener { parent, view, position, id ->
                onCustomerItemSelected(this, parent, view, position, id)
            }
            // Typing a name that is not in the list clears the selected id.
            binding.j.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (!customerNames!!.contains(s.toString())) {
                        customerId = "0"
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
            binding.q.setOnItemClickListener { parent, view, position, id ->
                onBeatItemSelected(this, parent, view, position, id)
            }
            binding.q.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (!beatNames!!.contains(s.toString())) {
                        customerId = "0"
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
            binding.l.setOnClickListener { view -> onButtonClicked(this, view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data_main: Intent?) {

        if (resultCode == RESULT_OK && requestCode == IMAGE_REQUEST) {
            val imgFile = File(customerName!!)
            // The preview is updated only when the file is present on disk.
            if (imgFile.exists()) {
                val myBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                binding.w.setBackgroundColor(Color.TRANSPARENT)
                binding.w.setImageBitmap(myBitmap)
            }
            // Only the file name after the last "/" is kept, so "/x/y/pic.jpg" gives "pic.jpg".
            // This happens even when the file does not exist.
            attachmentList = customerName!!.substring(customerName!!.lastIndexOf("/") + 1)
        }
    }
}
