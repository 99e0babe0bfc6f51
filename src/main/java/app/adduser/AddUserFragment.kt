/*
 * Runs the screen for adding a user, or for updating or viewing one passed in through the
 * arguments. The form takes a name, a mobile number, a role (staff, family or admins), a role sub
 * type and an owning user. onViewCreated prefills the fields and reads the local User/View
 * permission. It then starts the type request, the owner-list request and, in edit modes, the
 * manager request; each shows a loading dialog that its nested Observer dismisses when the result
 * arrives on the main thread. UserTypeObserver splits the fetched types into one list per role,
 * and onRoleChanged and the type field's listeners keep selectedTypeId in step with what is typed
 * or picked. The owner observers fill secondaryUsers and staffNames in lockstep, so a picker index
 * maps straight to an owner, and saving runs validateInput and then submitAddUser.
 */
package app.adduser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import app.binding.AddUserFragmentBinding

import attendance.picker.StaffPickerSheet

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.attendancereport.StaffName
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.expensesreport.SecondaryUsers
import com.velnora.clockme_in.manageuser.ManageUsers
import com.velnora.clockme_in.manageuser.StaffType
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.json.JSONObject

/**
 * Holds all form state in fields that the nested Observer classes reach through their fragment
 * reference. Most fields are lateinit, so onViewCreated must create them before any response can
 * arrive.
 */
class AddUserFragment : Fragment() {

    lateinit var binding: AddUserFragmentBinding
    private val apiService: ApiService = MyCustomApplication.apiService
    private val newApiService: ApiService = MyCustomApplication.apiServiceNew
    var logTag: String = "AddUserFragment"

    /**
     * Id of the sub type picked from the fetched list; "0" means none is picked, and submitAddUser
     * then sends the typed text as role_sub_type together with role_type.
     */
    private var selectedTypeId: String? = "0"
    private var selectedRoleId: String = "0"


    /**
     * Owner of the user being saved; ownerUuqid is sent as users_manager. SecUserObserver,
     * ManagerObserver or applyOwnerSelection sets it, and whichever runs last wins.
     */
    private var ownerName: String? = ""
    private var ownerUuqid: String? = ""

    /**
     * Backs the spinner; index 0 is a hint entry that RoleSubTypeAdapter leaves out of the
     * drop-down.
     */
    private lateinit var roleSubTypes: java.util.ArrayList<String>
    private lateinit var subTypeAdapter: ArrayAdapter<String>

    private lateinit var staffTypes: java.util.ArrayList<StaffType>
    private lateinit var familyTypes: java.util.ArrayList<StaffType>
    private lateinit var adminTypes: java.util.ArrayList<StaffType>
    /**
     * Refers to whichever of staffTypes, familyTypes or adminTypes matches the checked role. It is
     * a reference, not a copy, and it feeds the suggestion adapter.
     */
    private lateinit var currentTypes: java.util.ArrayList<StaffType>

    lateinit var staffTypeIds : HashMap<String, Int>
    lateinit var familyTypeIds : HashMap<String, Int>
    lateinit var adminTypeIds : HashMap<String, Int>
    private lateinit var suggestionAdapter : SuggestionAdapter

    /**
     * Display names of every fetched type across all roles; the staffTypeInput text watcher
     * compares typed text against it.
     */
    private lateinit var typeNames: java.util.ArrayList<String>
    /**
     * SecUserObserver fills this list and secondaryUsers in lockstep, so position i in the picker
     * built from staffNames is secondaryUsers[i], and after a successful fetch index 0 is the
     * owner from preferences.
     */
    private lateinit var staffNames: java.util.ArrayList<StaffName>
    private lateinit var secondaryUsers: java.util.ArrayList<SecondaryUsers>
    /**
     * uuqid_sec of the edited user's manager; it stays "0" until ManagerObserver sets it, which
     * only happens in update and details modes.
     */
    private var managerUser: String? = "0"
    /**
     * Status from the local User/View permission row. When count_manager is above zero, it decides
     * which identity fetchSecUser and fetchSecUserAny send.
     */
    var permissionStatus: String = "0"

    companion object {
        /**
         * key "update" prefills the form and allows saving, "details" prefills it read-only, and
         * any other value opens an empty add form. The users uuqid_sec is later sent as uuqid_sec
         * when saving.
         */
        fun newInstance(key: String?, users: ManageUsers?): AddUserFragment {
            val fragment = AddUserFragment()
            val args = Bundle()
            args.putString("key", key)
            args.putParcelable("data", users)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddUserFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every list and map is created here before any request starts, because the observers
        // write into them when responses arrive.
        familyTypeIds = HashMap()
        staffTypeIds = HashMap()
        adminTypeIds = HashMap()

        staffTypes = java.util.ArrayList()
        familyTypes = java.util.ArrayList()
        adminTypes = java.util.ArrayList()

        currentTypes = java.util.ArrayList()

        typeNames = java.util.ArrayList()


        // In edit modes the user's sub type is inserted ahead of this hint below, which moves the
        // hint to index 1 where the drop-down does show it.
        roleSubTypes = java.util.ArrayList()
        roleSubTypes.add(0, getString(R.string.spinner_select_type))
        subTypeAdapter = RoleSubTypeAdapter(requireContext(), roleSubTypes)
        subTypeAdapter.setDropDownViewResource(R.layout.fund_represent_spinner)
        binding.spinnerType.setAdapter(subTypeAdapter)

        staffNames = java.util.ArrayList()
        secondaryUsers = java.util.ArrayList()

        val key = arguments?.getString("key", "")
        val user: ManageUsers? = arguments?.getParcelable("data")

        // Radios are checked here before the checked-change listener is attached, so onRoleChanged
        // does not run and does not clear the type field.
        if (key == "update" || key == "details") {
            binding.btnSave.setText(getString(R.string.btn_update))

            binding.nameEdit.setText(user?.uname)
            binding.mobileNumberEdit.setText(user?.phone)
            // Passing the sub type makes UserTypeObserver select the matching role list and write
            // this sub type into staffTypeInput once the types arrive.
            fetchUserTypes(user?.sub_type!!)

            if (user!!.user_type.equals("staff", ignoreCase = true)) {
                binding.radioStaff.setChecked(true)
                if (roleSubTypes != null) {
                    roleSubTypes.add(0, user.sub_type)
                }
            } else if (user.user_type.equals("family", ignoreCase = true)) {
                binding.radioFamily.setChecked(true)
                if (roleSubTypes != null) {
                    roleSubTypes.add(0, user.sub_type)
                }
            } else if (user.user_type.equals("admins", ignoreCase = true)) {
                binding.radioAdmins.setChecked(true)
                if (roleSubTypes != null) {
                    roleSubTypes.add(0, user.sub_type)
                }
            }
            subTypeAdapter.notifyDataSetChanged()
            // The stored type id survives the later setText in UserTypeObserver only if sub_type
            // exactly matches a fetched type name; otherwise the text watcher resets it to "0".
            selectedTypeId = user.id_user_type

            // Details mode disables editing and saving, while the cancel button stays active.
            if (key == "details") {
                binding.btnSave.setEnabled(false)
                binding.nameEdit.setEnabled(false)
                binding.mobileNumberEdit.setEnabled(false)
                binding.staffTypeInput.setEnabled(false)
                binding.radioAdmins.setEnabled(false)
                binding.radioStaff.setEnabled(false)
                binding.radioFamily.setEnabled(false)
            }
        } else {
            fetchUserTypes(null)
        }

        // Must run before fetchSecUser below, which reads permissionStatus synchronously. The last
        // returned row wins; any failure, including a null status, is swallowed and keeps the
        // value set so far.
        try {
            val db = AppDatabase.getDatabase(context!!)
            val rolePlays = db!!.PermissionsDao().getPermissions("User", "View")
            for (rolePlay in rolePlays) {
                permissionStatus = rolePlay.status!!
            }
        }
        catch (e : Exception) {

        }

        binding.spinnerType.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        })
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId -> onRoleChanged(group, checkedId) }
        binding.btnSave.setOnClickListener { onSaveClicked(user, it) }

        // Only edit modes ask for the manager. This request and the owner-list request run side by
        // side, and both observers try to select the owner.
        if (key == "update" || key == "details") {
            fetchSecUserAny(user?.uuqid_sec)
        }
        fetchSecUser(user?.manager_user)

        // Attaches the type field listeners; the later setText in UserTypeObserver goes through
        // the watcher installed here.
        setupListeners()

        // Returning true consumes the key, which blocks further typing once ten characters are
        // counted; see onPhoneKey.
        binding.mobileNumberEdit.setOnKeyListener { v, keyCode, event ->
           onPhoneKey(v,keyCode,event)
        }

        // A tap released over the right-hand compound drawable opens the phone contact picker and
        // consumes the event; other touches fall through to normal editing.
        binding.mobileNumberEdit.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP)
                {
                    // The tap counts when its x lies within one drawable width of the field's
                    // right edge.
                    if (event.rawX >= (binding.mobileNumberEdit.getRight() - binding.mobileNumberEdit.compoundDrawables[2]
                            .bounds
                            .width()))
                    {
                        try {
                            val contactPickerIntent = Intent(
                                Intent.ACTION_PICK,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                            )
                            // The reply comes back through onActivityResult under
                            // contactPickRequestCode; if the picker cannot start, the error is
                            // printed and the touch is still consumed.
                            startActivityForResult(contactPickerIntent, contactPickRequestCode)
                        }
                        catch (e : Exception){
                            e.printStackTrace()
                        }

                        return true
                    }
                }
                return false
            }

        })
        binding.btnCancel.setOnClickListener { onBackClicked(it) }
    }


    /**
     * Request code that onActivityResult matches to recognise the contact picker's reply.
     */
    var contactPickRequestCode = 555
    /**
     * Handles only RESULT_OK replies for contactPickRequestCode. It reads the first row of the
     * picked phone entry, normalises the number and name, and then writes both fields. Any failure
     * before those writes, such as missing data or an empty cursor, is printed and leaves the
     * fields unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // check whether the result is ok
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                contactPickRequestCode -> try {
                    val contactData = data!!.data
                    val cursor = activity!!.contentResolver.query(contactData!!, null, null, null, null)
                    cursor!!.moveToFirst()
                    // nameColumnIndex holds the NUMBER column and mobileColumnIndex holds the
                    // DISPLAY_NAME column, so mobileNumbers receives the number and nameString
                    // receives the name.
                    val nameColumnIndex: Int = cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    )
                    val mobileColumnIndex: Int = cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                    )
                    val mobileNumbers = cursor.getString(nameColumnIndex)
                    var nameString = cursor.getString(mobileColumnIndex)

                    var mobileNumber = mobileNumbers
                    // Numbers of ten or more characters lose spaces, dashes and plus signs and
                    // keep their last ten characters. For example "+91 98765-43210" becomes
                    // "919876543210" and then "9876543210"; shorter numbers skip this step.
                    if (TextUtils.isEmpty(mobileNumbers) == false && mobileNumbers.length >= 10) {
                        val contactNo: String = mobileNumbers.trim().replace(" ", "").replace("-", "")
                            .replace("+", "")
                        mobileNumber =
                            if (contactNo.length > 10) contactNo.substring(contactNo.length - 10) else contactNo
                    }

                    // Any non-digit that is left is then removed, and the name keeps only letters,
                    // digits and spaces.
                    if (TextUtils.isEmpty(mobileNumber) == false) {
                        mobileNumber = mobileNumber.toString().replace("[^0-9]".toRegex(), "")
                    }
                    if (TextUtils.isEmpty(nameString) == false) {
                        nameString = nameString.replace("[^A-Za-z0-9 ]".toRegex(), "")
                    }
                    val mobile: String = StringBuilder().append(nameString).append(",").append(mobileNumber).toString()
                    binding.mobileNumberEdit.setText(mobileNumber)
                    binding.nameEdit.setText(nameString)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Checks in order: network, non-blank name, non-blank mobile, a trimmed mobile of at least 10
     * characters, then the type. Each failure shows one alert and returns false, so only the first
     * problem is reported; for example "98765 432" trims to 9 characters and fails. With
     * selectedTypeId "0" only some text in staffTypeInput is required, and the radio check is
     * skipped. With a picked id only a checked radio is required. The return false inside the
     * nested branches exits the method directly.
     */
    private fun validateInput(): Boolean {
        val isValid: Boolean = if (ClockmeUtils.isNetworkAvailable(context) == true) {
            val id: Int = binding.radioGroup.checkedRadioButtonId
            if (binding.nameEdit.text.trim().isEmpty()) {
                ClockmeUtils.showAlert(
                    context,
                    getString(R.string.adduser_enter_name)
                )
                false
            } else if (binding.mobileNumberEdit.text.trim().isEmpty()) {
                ClockmeUtils.showAlert(
                    context,
                    getString(R.string.adduser_mobile_number)

                )
                false
            } else if (binding.mobileNumberEdit.text.trim().length < 10) {
                ClockmeUtils.showAlert(
                    context,
                    getString(R.string.adduser_valid_mobile_number)
                )
                false
            } else {

                if (selectedTypeId.equals("0")) {
                    if (TextUtils.isEmpty(binding.staffTypeInput.text)) {
                        ClockmeUtils.showAlert(
                            context,
                            getString(R.string.adduser_select_type)
                        )
                        return false
                    }

                } else if (id == -1) {
                    ClockmeUtils.showAlert(
                        context,
                        getString(R.string.adduser_nothing_selectd)
                    )
                    return false
                }

                true
            }
        } else {
            ClockmeUtils.showAlert(
                context,
                getString(R.string.no_internet_connection)
            )
            false
        }
        return isValid
    }

    /**
     * Receives the GetUserType array, rebuilds the per-role type lists and installs a fresh
     * suggestion adapter; subType is passed in as non-null only in edit modes.
     */
    private class UserTypeObserver(userTypesDialog: AlertDialog, var fragment: AddUserFragment, var subType: String?) :
        Observer<JsonArray> {
        private val dialog = userTypesDialog
        override fun onError(e: Throwable) {
            // On failure only the shared error dialog is shown, and the lists keep their previous
            // contents.
            dialog.dismiss()
            e.toString()?.let { ClockmeUtils.showFragmentDialog(fragment.activity) }
        }

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(jsonArray: JsonArray) {
            dialog.dismiss()
            val gson = Gson()

            // currentTypes may be the same list object as one of the role lists, so clearing
            // everything here empties what the suggestions showed. Refilling that role list below
            // then refills currentTypes too.
            fragment.staffTypes.clear()
            fragment.familyTypes.clear()
            fragment.adminTypes.clear()
            fragment.currentTypes.clear()
            fragment.typeNames.clear()

            if (jsonArray.size() > 0) {
                val jsonObjectCount: Int = jsonArray.size() - 1
                if (jsonObjectCount >= 0) {
                    for (count in 0..jsonObjectCount) {
                        val jsonObject = jsonArray.get(count) as JsonObject
                        fragment.logTag
                        StringBuilder().append("jsonObject ").append(jsonObject).toString()
                        val type: StaffType = gson.fromJson(jsonObject, StaffType::class.java)


                        // Entries are routed by key_value, ignoring case; an entry with any other
                        // key_value joins no role list but is still added to typeNames. Each
                        // routed entry is copied into a new StaffType.
                        if (type.key_value.equals("family", ignoreCase = true)) {
                            fragment.familyTypes?.add(
                                StaffType(
                                    type.id_user_type,
                                    type.key_value,
                                    type.type,
                                    type.disporder )
                            )
                        }
                        else if (type.key_value.equals("staff", ignoreCase = true)) {


                            fragment.staffTypes?.add(
                                StaffType(
                                    type.id_user_type,
                                    type.key_value,
                                    type.type,
                                    type.disporder )
                            )

                        } else if (type.key_value.equals("admins", ignoreCase = true)) {

                            fragment.adminTypes?.add(
                                StaffType(
                                    type.id_user_type,
                                    type.key_value,
                                    type.type,
                                    type.disporder)
                            )

                        }

                        fragment.typeNames?.add(type.type.toString())

                    }
                }
            }

            // In edit modes the radio checked in onViewCreated picks the list. Setting the text
            // runs the watcher, which keeps selectedTypeId only if subType is one of typeNames.
            if (subType != null) {
                if (fragment.binding.radioStaff.isChecked) {
                    fragment.currentTypes = fragment.staffTypes
                } else if (fragment.binding.radioFamily.isChecked) {
                    fragment.currentTypes = fragment.familyTypes
                } else if (fragment.binding.radioAdmins.isChecked) {
                    fragment.currentTypes = fragment.adminTypes
                }

                fragment.binding.staffTypeInput.setText(subType)
            }

            // Threshold 1 shows suggestions after the first typed character.
            fragment.suggestionAdapter = SuggestionAdapter(fragment.requireContext(), fragment.currentTypes)
            fragment.binding.staffTypeInput.setThreshold(1)
            fragment.binding.staffTypeInput.setAdapter(fragment.suggestionAdapter)
        }
    }

    /**
     * Spinner adapter whose first entry appears only in the collapsed spinner, never in the
     * drop-down list.
     */
    private class RoleSubTypeAdapter(
        mContext: Context,
        objects: java.util.ArrayList<String>
    ) :
        ArrayAdapter<String>(mContext, R.layout.spinner_layout_text, objects) {

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            var mView = convertView
            // Position 0 gets a fresh zero-height TextView. Other rows pass null to super, so the
            // bare view made for position 0 is never recycled into a visible row.
            if (position == 0) {
                // hide the hint entry in the drop-down
                mView = TextView(context)
                mView.height = 0
                mView.visibility = View.GONE
            } else {
                mView = super.getDropDownView(position, null, parent)
            }
            parent?.setVerticalScrollBarEnabled(false)
            return mView!!
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // Requires the root of spinner_layout_text to be a TextView; otherwise this cast
            // throws.
            val mView: View = super.getView(position, convertView, parent)
            val mTextView: TextView = mView as TextView
            return mTextView
        }
    }

    /**
     * Points currentTypes at the chosen role's list by reference, rebuilds the suggestion adapter,
     * clears the sub type text and restores the focusability that the focus listener may have
     * removed. Clearing the text runs the watcher, which resets selectedTypeId to "0" unless a
     * fetched type name is empty. Other ids leave currentTypes unchanged but still reset the
     * field.
     */
    fun onRoleChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radioStaff -> {
                currentTypes = staffTypes
            }
            R.id.radioFamily -> {
                currentTypes = familyTypes
            }
            R.id.radio_admins -> {
                currentTypes = adminTypes
            }
        }
        suggestionAdapter = SuggestionAdapter(requireContext(), currentTypes)
        binding.staffTypeInput.setThreshold(1)
        binding.staffTypeInput.setAdapter(suggestionAdapter)

        binding.staffTypeInput.setText("")
        binding.staffTypeInput.setFocusableInTouchMode(true)
        binding.staffTypeInput.setFocusable(true)
    }


    /**
     * Hides the keyboard and submits only if validation passes; a null users makes submitAddUser
     * send an empty uuqid_sec.
     */
    fun onSaveClicked(users: ManageUsers?, it : View) {
        ClockmeUtils.hideKeyboard(it)
        if (validateInput()) {
            submitAddUser(it, users?.uuqid_sec)
        }
    }

    /**
     * Returns true, consuming the key, when the text after the first space still has at least ten
     * characters once -+.^:, and spaces are stripped; the delete key always passes. With no space
     * the whole text counts, so "9876543210" blocks further keys, while "+91 987654321" leaves
     * nine characters after the space and does not.
     */
    fun onPhoneKey(v: View,keyCode: Int,event: KeyEvent) : Boolean {
        if(keyCode == KeyEvent.KEYCODE_DEL) {
            return false;
        }

        val value = binding.mobileNumberEdit.text
        var mobile  = value.substring(value.indexOf(" ")+1)
        mobile = mobile.replace(Regex("[-+.^:,]"), "")
        mobile = mobile.replace(" ", "")
        return if(mobile.length >= 10){
            true
        } else{
            false
        }
    }

    /**
     * Cancel hides the keyboard and goes back without sending anything.
     */
    fun onBackClicked(it : View){
        ClockmeUtils.hideKeyboard(it)
        activity!!.onBackPressed()
    }

    /**
     * Opens StaffPickerSheet over staffNames, whose positions line up with secondaryUsers for
     * applyOwnerSelection.
     */
    fun onStaffNameClicked(it : View){
        val bottomSheet = StaffPickerSheet.Companion.create(staffNames, false)
        bottomSheet.show(activity!!.getSupportFragmentManager(), "bootomSheet")
    }

    /**
     * Hides the soft keyboard when the screen pauses, using the focused view's window token;
     * nothing happens if no view has focus.
     */
    override fun onPause() {
        super.onPause()
        val imm: InputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive()) {
            if ((activity!!.getCurrentFocus() != null)) {
                imm.hideSoftInputFromWindow(activity!!.currentFocus!!.getWindowToken(), 0);
            }
        }
    }

    /**
     * Shows a non-cancelable loading dialog, builds the AddUser body and sends it, and
     * AddUserObserver dismisses the dialog. New and existing users go through this same method and
     * differ only in uuqid_sec.
     */
    fun submitAddUser(it : View, uuqidSec: String?) {
        val addUserDialog: AlertDialog = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
            .create()
        if (addUserDialog.getWindow() != null) {
            addUserDialog.getWindow()!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            addUserDialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        addUserDialog.show()
        val obj = JSONObject()
        val id: Int = binding.radioGroup.checkedRadioButtonId
        obj.put("method", "AddUser")
        if (uuqidSec == null) {
            obj.put("uuqid_sec", "")
        } else {
            obj.put("uuqid_sec", uuqidSec)
        }
        obj.put("uuqid", ClockmeUtils.getStringPref(activity!!, "uuqid"))
        obj.put("uname", binding.nameEdit.text.toString())
        obj.put("mobile", binding.mobileNumberEdit.text.toString())
        obj.put("id_user_type", selectedTypeId)
        // users_manager is the owner chosen in the picker or preselected by an observer; it is
        // still empty if no owner has been set yet.
        obj.put("users_manager",  ownerUuqid)

        // Only a sub type not picked from the list is described by name. For example, typing
        // "Cook" with Staff checked sends id_user_type "0", role_type "Staff" and role_sub_type
        // "Cook".
        if (selectedTypeId.equals("0")) {
            if (binding.radioFamily.getId() == id) {
                obj.put("role_type","Family")
            }
            else if (binding.radioStaff.getId() == id) {
                obj.put("role_type", "Staff")
            }
            else if (binding.radioAdmins.getId() == id) {
                obj.put("role_type", "Admins")
            }
            obj.put("role_sub_type", binding.staffTypeInput.text)
        }

        // The org.json body is reparsed from its text into the Gson JsonObject passed to the
        // ApiService call. The call runs on the io scheduler and reports back on the main thread.
        val parser = JsonParser()
        val gsonObject = parser.parse(obj.toString()) as JsonObject
        newApiService.addUser(gsonObject)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
            AddUserObserver(addUserDialog, this)
        )
    }

    /**
     * A response of "success" in any case shows the server message in a toast and leaves the
     * screen. Any other response shows the message in an alert, an empty object shows a generic
     * toast, and errors only show the shared error dialog.
     */
    private class AddUserObserver(addUserDialog: AlertDialog, addUserFragment: AddUserFragment) :
        Observer<JsonObject> {
        private val dialog = addUserDialog
        private val fragment = addUserFragment
        override fun onError(e: Throwable) {
            dialog.dismiss()
            val error_message = e.toString()
            ClockmeUtils.showFragmentDialog(fragment.activity)
        }

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(jsonObject: JsonObject) {
            dialog.dismiss()
            if (jsonObject.size() != 0) {

                val jsonResponse: String =  jsonObject.get("response").getAsString()
                val jsonMessage: String =  jsonObject.get("message").getAsString()
                if (jsonResponse.equals("success", ignoreCase = true)) {
                    Toast.makeText(fragment.activity!!,jsonMessage,Toast.LENGTH_SHORT).show()
                    fragment.activity!!.onBackPressed()
                } else {
                    ClockmeUtils.showAlert(fragment.context,jsonMessage)
                }
            } else {
                Toast.makeText(
                    fragment.activity!!,
                    fragment.getString(R.string.some_error_occured),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Wires the owner field, the type suggestions, the text watcher and the focus guard. An
     * exception while wiring is printed, and the listeners after it are not attached.
     */
    private fun setupListeners() {
        try {
            binding.usersEdit.setOnClickListener { onStaffNameClicked(binding.usersEdit) }
            binding.staffTypeInput.setOnItemClickListener { parent, view, position, id ->
                onStaffTypeSelected( parent,  view,  position,  id) }
            binding.staffTypeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // The match is exact and case-sensitive against every role's names: with
                    // "Driver" fetched, typing "driver" resets selectedTypeId to "0", so saving
                    // sends it as a typed sub type. Typing never sets an id; only
                    // onStaffTypeSelected and the edit prefill do.
                    if (typeNames.contains(s.toString()).not()) {
                        selectedTypeId = "0"
                    }
                }
            })
            binding.staffTypeInput.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    // With no role checked, the field makes itself unfocusable and asks for a
                    // role; onRoleChanged makes it focusable again.
                    if (hasFocus) {
                        if (binding.radioStaff.isChecked
                            || binding.radioFamily.isChecked
                            || binding.radioAdmins.isChecked
                        ) {
                            binding.staffTypeInput.setFocusableInTouchMode(true)
                            binding.staffTypeInput.setFocusable(true)
                        } else {
                            binding.staffTypeInput.setFocusableInTouchMode(false)
                            binding.staffTypeInput.setFocusable(false)
                            Toast.makeText(context, "Select role", Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the keyboard, then takes the type name and id from StaffTypeCache.types at the tapped
     * position. The id is stored before setText, so the watcher sees a known name and keeps it. A
     * null cache or an out-of-range position is printed and ignored.
     */
    fun onStaffTypeSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        try {
            val inputManager: InputMethodManager = requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)

            var type = StaffTypeCache.types!![position].type
            selectedTypeId = StaffTypeCache.types!![position].id_user_type
            binding.staffTypeInput.setText(type)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the owner list with GetSecUser. When count_manager is above zero and
     * permissionStatus is not "1", it asks as utype "Manager" with the uuqidSec preference;
     * otherwise it sends an empty utype with the uuqid preference. A missing or non-numeric
     * count_manager throws, is printed, and no request is sent.
     */
    private fun fetchSecUser(managerUser: String?) {
        try {
            val dialog: AlertDialog = AlertDialog.Builder(context!!)
                .setCancelable(false)
                .setView(R.layout.layout_loading_dialog)
                .create()
            if (dialog.getWindow() != null) {
                dialog.getWindow()!!.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                dialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog.show()
            val obj = JSONObject()
            obj.put("method", "GetSecUser")
            val countStatus = ClockmeUtils.getStringPref(context!!,"count_manager")

            if(countStatus!!.toInt() >0)
            {
                if(permissionStatus == "1")
                {
                    obj.put("utype", "")
                    obj.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))
                } else {
                    obj.put("utype", "Manager")
                    obj.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqidSec"))}}
            else {
                obj.put("utype", "")
                obj.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))
            }

            val parser = JsonParser()
            val gsonObject = parser.parse(obj.toString()) as JsonObject
            newApiService.getSecUser(gsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    SecUserObserver(dialog, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds secondaryUsers and staffNames from the GetSecUser reply, then preselects an owner
     * and alerts if no owners remain.
     */
    private class SecUserObserver(userTypesDialog:AlertDialog, addUserFragment: AddUserFragment) :
        Observer<JsonArray> {
        private val dialog = userTypesDialog
        private val fragment = addUserFragment
        /**
         * Any failure shows the request_timeout toast.
         */
        override fun onError(e: Throwable) {
            dialog.dismiss()
            Toast.makeText(
                fragment.activity,
                fragment.getString(R.string.request_timeout),
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(jsonArray: JsonArray) {
            try {
                dialog.dismiss()
                fragment.staffNames.clear()
                fragment.secondaryUsers.clear()
                val gson = Gson()
                var jsonObject = jsonArray.get(0) as JsonObject
                var jsonResponse = jsonObject.get("response").getAsString()
                // The first element's response must be "success". Every branch below then adds the
                // same owner entry, built from the owner_name and owner_uuqid preferences, at
                // index 0 of both lists.
                if (jsonResponse.equals("success", ignoreCase = true)) {

                    val countStatus = ClockmeUtils.getStringPref(fragment.context!!, "count_manager")
                    var isForMeAvailable = false
                    if(countStatus!!.toInt() >0)
                    {
                        if(fragment.permissionStatus == "1")
                        {
                            // permission
                            if (fragment?.secondaryUsers != null) {
                                fragment.secondaryUsers?.add(SecondaryUsers("", ClockmeUtils.getStringPref(fragment.context!!, "owner_name"),"",ClockmeUtils.getStringPref(fragment.context!!, "owner_uuqid")))
                            }
                            fragment.staffNames?.add(StaffName(ClockmeUtils.getStringPref(fragment.context!!, "owner_name"),""))
                        }
                        else{
                            //  not permission
                            if (fragment?.secondaryUsers != null) {
                                fragment.secondaryUsers?.add(SecondaryUsers("", ClockmeUtils.getStringPref(fragment.context!!, "owner_name"),"",ClockmeUtils.getStringPref(fragment.context!!, "owner_uuqid")))
                            }
                            fragment.staffNames?.add(StaffName(ClockmeUtils.getStringPref(fragment.context!!, "owner_name"),""))
                        }
                    }
                    else
                    {
                        if (fragment?.secondaryUsers != null) {
                            fragment.secondaryUsers?.add(SecondaryUsers("", ClockmeUtils.getStringPref(fragment.context!!, "owner_name"),"",ClockmeUtils.getStringPref(fragment.context!!, "owner_uuqid")))
                        }
                        fragment.staffNames?.add(StaffName(ClockmeUtils.getStringPref(fragment.context!!, "owner_name"),""))
                    }



                    // Every element, the first one included, is appended to both lists in the same
                    // order.
                    val jsonObjectCount: Int = jsonArray.size() - 1
                    if (jsonObjectCount >= 0) {
                        for (count in 0..jsonObjectCount) {
                            jsonObject = jsonArray.get(count) as JsonObject
                            val users: SecondaryUsers =
                                gson.fromJson(jsonObject, SecondaryUsers::class.java)

                            if (!ClockmeUtils.getStringPref(fragment.context!!, "uuqidSec_new").equals("")) {
                                // comparison result is not used
                                users.uuqid_sec.equals(ClockmeUtils.getStringPref(fragment.context!!, "uuqidSec_new"))
                            }

                            fragment.secondaryUsers?.add(
                                SecondaryUsers(
                                    users.id_user_sec ,users.uname, users.sub_type, users.uuqid_sec, users.manager_user
                                )
                            )

                            // A null uname throws here; the catch then stops the loop and leaves
                            // both lists partly filled.
                            fragment.staffNames?.add(StaffName(users.uname!!, users.sub_type))
                            // managerUser comes from ManagerObserver. If that response arrives
                            // after this one, ManagerObserver applies the match instead.
                            if (fragment.managerUser.equals(users.uuqid_sec)) {
                                fragment.ownerUuqid = users.uuqid_sec
                                fragment.ownerName = users.uname
                                fragment.binding.usersEdit.setText(fragment.ownerName)
                                isForMeAvailable = true
                            }

                        }
                    }
                    // When no fetched user matched managerUser, the owner entry at index 0 is
                    // preselected.
                    if(isForMeAvailable == false) {
                        fragment.ownerUuqid =  fragment.secondaryUsers[0].uuqid_sec
                        fragment.ownerName = fragment.secondaryUsers[0].uname
                        fragment.binding.usersEdit.setText(fragment.ownerName)
                    }
                } else {
                    // Any other response empties both lists, which triggers the add-staff alert
                    // below. An empty array or a missing response key throws before this point and
                    // is only printed.
                    fragment.staffNames.clear()
                    fragment.secondaryUsers.clear()
                }
                if (fragment.staffNames.size == 0)
                {
                    ClockmeUtils.showAlert(
                        fragment.context,
                        fragment.getString(R.string.text_add_staff)
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Sets the owner from a picker position. When i is 0, every branch takes owner_name and
     * owner_uuqid from preferences. Any other i takes secondaryUsers[i], which lines up with the
     * picker because both lists were filled in lockstep.
     */
    fun applyOwnerSelection(name: StaffName, i : Int){
        var usersName=name.staffName
        "name $usersName".toString()

        if(i == 0){
            val countStatus = ClockmeUtils.getStringPref(context!!, "count_manager")
            if (countStatus!!.toInt() > 0) {

                if (permissionStatus == "1") {
                    ownerName = ClockmeUtils.getStringPref(context!!, "owner_name")
                    ownerUuqid = ClockmeUtils.getStringPref(context!!, "owner_uuqid")
                } else {
                    ownerName = ClockmeUtils.getStringPref(context!!, "owner_name")
                    ownerUuqid = ClockmeUtils.getStringPref(context!!, "owner_uuqid")
                }
            } else {
                ownerName = ClockmeUtils.getStringPref(context!!, "owner_name")
                ownerUuqid = ClockmeUtils.getStringPref(context!!, "owner_uuqid")
            }
        }

        else {
            val users : SecondaryUsers = secondaryUsers[i]
            ownerName = users.uname
            ownerUuqid =  users.uuqid_sec
        }

        binding.usersEdit.setText(ownerName)
    }

    /**
     * Requests GetSecUserAny for the edited user's uuqid_sec. It sends the uuqidSec preference as
     * id_user when count_manager is above zero and permissionStatus is not "1", and the uuqid
     * preference otherwise; ManagerObserver handles the reply.
     */
    private fun fetchSecUserAny(managerUser: String?) {
        try {
            val fetcgSecUserAnyDialog: AlertDialog = AlertDialog.Builder(context!!)
                .setCancelable(false)
                .setView(R.layout.layout_loading_dialog)
                .create()
            if (fetcgSecUserAnyDialog.getWindow() != null) {
                fetcgSecUserAnyDialog.getWindow()!!.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                fetcgSecUserAnyDialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            fetcgSecUserAnyDialog.show()
            val obj = JSONObject()
            obj.put("method", "GetSecUserAny")
            val countStatus = ClockmeUtils.getStringPref(context!!,"count_manager")

            if(countStatus!!.toInt() >0)
            {
                if(permissionStatus == "1")
                {
                    obj.put("id_user",ClockmeUtils.getStringPref(context!!,"uuqid"))
                }
                else{
                    obj.put("id_user",ClockmeUtils.getStringPref(context!!,"uuqidSec"))
                }
            }
            else {
                obj.put("id_user",ClockmeUtils.getStringPref(context!!,"uuqid"))
            }
            obj.put("uuqid_sec", managerUser)
            val parser = JsonParser()
            val gsonObject = parser.parse(obj.toString()) as JsonObject
            newApiService.getSecUserAny(gsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    ManagerObserver(fetcgSecUserAnyDialog, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests GetUserType for the uuqid preference and hands subType through to UserTypeObserver,
     * which also dismisses the loading dialog.
     */
    private fun fetchUserTypes(subType: String?) {

        val userTypesDialog: AlertDialog = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(R.layout.layout_loading_dialog)
            .create()
        if (userTypesDialog.getWindow() != null) {
            userTypesDialog.getWindow()!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            userTypesDialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        userTypesDialog.show()
        val obj = JSONObject()
        obj.put("method", "GetUserType")
        obj.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))
        val parser = JsonParser()
        val gsonObject = parser.parse(obj.toString()) as JsonObject
        newApiService.getUserType(gsonObject)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                UserTypeObserver(userTypesDialog, this, subType))
    }

    /**
     * Reads the edited user's manager from the GetSecUserAny reply and selects that owner if
     * secondaryUsers already holds it.
     */
    private class ManagerObserver(itemManagerDialog: AlertDialog, addUserFragment: AddUserFragment) :
        Observer<JsonArray> {
        private val dialog = itemManagerDialog
        private val fragment = addUserFragment
        override fun onError(e: Throwable) {
            dialog.dismiss()
            Toast.makeText(
                fragment.activity,
                fragment.getString(R.string.request_timeout),
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(jsonArray: JsonArray) {
            try {
                dialog.dismiss()
                val gson = Gson()
                var jsonObject = jsonArray.get(0) as JsonObject
                var jsonResponse = jsonObject.get("response").getAsString()
                if (jsonResponse.equals("success", ignoreCase = true)) {

                    // Each element overwrites managerUser, so the last element's manager_user
                    // wins, and a null one becomes "0".
                    val jsonObjCount: Int = jsonArray.size() - 1
                    if (jsonObjCount >= 0) {
                        for (count in 0..jsonObjCount) {
                            jsonObject = jsonArray.get(count) as JsonObject
                            val includedManagers  : SecondaryUsers = gson.fromJson(jsonObject, SecondaryUsers::class.java)

                            if(includedManagers.manager_user != null) {
                                fragment.managerUser = includedManagers.manager_user
                            }
                            else {
                                fragment.managerUser = "0"
                            }
                        }
                    }
                    // If GetSecUser has not answered yet, the list is empty and nothing is
                    // selected here; SecUserObserver then matches managerUser itself.
                    for (secUser in fragment.secondaryUsers) {
                        if (fragment.managerUser.equals(secUser.uuqid_sec)) {
                            fragment.ownerUuqid = secUser.uuqid_sec
                            fragment.ownerName = secUser.uname
                            fragment.binding.usersEdit.setText(fragment.ownerName)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

}
