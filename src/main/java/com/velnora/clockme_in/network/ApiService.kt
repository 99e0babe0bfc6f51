package com.velnora.clockme_in.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app server's API. Every call posts the JSON body its caller builds; the body names the
 * server function in "method", and the path carries the same name (the calls that send no
 * "method" are told apart by it). MyCustomApplication builds the clients.
 */
interface ApiService {

    /**
     * Paths have no leading slash, so they resolve under the base URL's path; a leading slash
     * would drop that path. The annotation text, not the function name, is what the server
     * receives, so renames must leave it as written. Each Observable sends its request on
     * subscribe, once per subscriber, and an HTTP error reaches onError.
     */
    @POST("AddAttendance")
    fun addAttendance(@Body body: JsonObject): Observable<JsonObject>

    /**
     * The _offline calls answer with a JSON array, many others with an object. The declared type
     * must match the reply, or conversion fails and the error reaches onError.
     */
    @POST("AddAttendance_offline")
    fun addAttendanceOffline(@Body body: JsonObject): Observable<JsonArray>

    @POST("AddBalance")
    fun addBalance(@Body body: JsonObject): Observable<JsonObject>

    @POST("AddBrasaZo")
    fun addBrasaZo(@Body body: JsonObject): Observable<JsonObject>

    @POST("AddCallLogsMaple")
    fun AddCallLogsMaple(@Body body: JsonObject): Observable<JsonArray>

    @POST("AddCashReceipt")
    fun addCashReceipt(@Body body: JsonObject): Observable<JsonObject>

    @POST("AddExpenses_offline")
    fun AddExpenses_offline(@Body body: JsonObject): Observable<JsonArray>

    @POST("AddMapScheduleRoute")
    fun AddMapScheduleRoute(@Body body: JsonObject): Observable<JsonObject>

    @POST("AddOrder")
    fun AddOrder(@Body body: JsonObject): Observable<JsonArray>

    @POST("AddQtyAndConfirmOrderDMS")
    fun AddQtyAndConfirmOrderDMS(@Body body: JsonObject): Observable<JsonArray>

    @POST("AddScheduleAudit")
    fun AddScheduleAudit(@Body body: JsonObject): Observable<JsonObject>

    @POST("AddScheduleCallBeat")
    fun AddScheduleCallBeat(@Body body: JsonObject): Observable<JsonObject>

    @POST("AddScheduleCalls")
    fun AddScheduleCalls(@Body body: JsonObject): Observable<JsonObject>

    @POST("AddScheduleCallsFinance_offline")
    fun AddScheduleCallsFinance_offline(@Body body: JsonObject): Observable<JsonArray>

    @POST("AddScheduleCallsHospital_offline")
    fun AddScheduleCallsHospitalOffline(@Body body: JsonObject): Observable<JsonArray>

    @POST("AddScheduleCallsMapleOffline")
    fun AddScheduleCallsMapleOffline(@Body body: JsonObject): Observable<JsonArray>

    @POST("AddScheduleCalls_offline")
    fun AddScheduleCallsOffline(@Body body: JsonObject): Observable<JsonArray>

    @POST("AddStaffHours")
    fun addStaffHours(@Body body: JsonObject): Observable<JsonObject>

    @POST("AddupdCustProfile")
    fun AddupdCustProfile(@Body body: JsonObject): Observable<JsonArray>

    /**
     * Answers with an array, so FormSubmitObserver must accept a JsonArray.
     */
    @POST("AddUpdFormDetails")
    fun AddUpdFormDetails(@Body body: JsonObject): Observable<JsonArray>

    @POST("AddUpdSupportTicket")
    fun AddUpdSupportTicket(@Body body: JsonObject): Observable<JsonArray>

    @POST("AddUser")
    fun addUser(@Body body: JsonObject): Observable<JsonObject>

    @POST("ChangePassword")
    fun changePassword(@Body body: JsonObject): Observable<JsonObject>

    @POST("CheckVersion")
    fun checkVersion(@Body body: JsonObject): Observable<JsonObject>

    @POST("DeleteExpenses")
    fun deleteExpenses(@Body body: JsonObject): Observable<JsonObject>

    @POST("DeleteScheduleCalls")
    fun DeleteScheduleCalls(@Body body: JsonObject): Observable<JsonObject>

    @POST("DeleteUser")
    fun deleteUser(@Body body: JsonObject): Observable<JsonObject>

    @POST("DispatchOrderDMS")
    fun DispatchOrderDMS(@Body body: JsonObject): Observable<JsonArray>

    /**
     * Shares its path with resendOtp.
     */
    @POST("GenerateOTP")
    fun generateOTP(@Body body: JsonObject): Observable<JsonObject>

    @POST("GenerateUrlToUpload")
    fun GenerateUrlToUpload(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetActionItemsByAuditor")
    fun GetActionItemsByAuditor(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetAdminDashboard")
    fun getAdminDashboard(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetAllUserMapHtml")
    fun GetAllUserMapHtml(@Body body: JsonObject): Observable<JsonObject>

    @POST("GetAttendance")
    fun getAttendance(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetAuditScheduleByStatus")
    fun GetAuditScheduleByStatus(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetBeats")
    fun GetBeats(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetBeatsVelocity")
    fun GetBeatsVelocity(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetCallNotes")
    fun getCallNotes(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetCategory")
    fun getCategory(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetChatList")
    fun GetChatList(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetCustomer")
    fun getCustomer(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetCustomerDevice")
    fun GetCustomerDevice(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetCustomerDispositions")
    fun GetCustomerDispositions(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetCustomerFinance")
    fun GetCustomerFinance(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetCustomerFmcg")
    fun GetCustomerFmcg(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetCustomerSource")
    fun GetCustomerSource(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetCustomerStatus")
    fun GetCustomerStatus(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetCustProfile")
    fun GetCustProfile(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetExpenses")
    fun getExpenses(@Body body: JsonObject): Observable<JsonArray>

    /**
     * The path is GetInventoryJSON, not the function's name.
     */
    @POST("GetInventoryJSON")
    fun getInventory(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetInventoryVariant")
    fun getInventoryVariant(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetLatLong")
    fun getLatLong(@Body body: JsonObject): Observable<JsonObject>

    @POST("GetLatLongHistory")
    fun getLatLongHistory(@Body body: JsonObject): Observable<JsonObject>

    @POST("GetLeaveBalance")
    fun getLeaveBalance(@Body body: JsonObject): Observable<JsonArray>

    /**
     * The path is singular: GetLeaveRequest.
     */
    @POST("GetLeaveRequest")
    fun getLeaveRequests(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetLeaveType")
    fun getLeaveType(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetManufacturer")
    fun getManufacturer(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetMapHtml")
    fun GetMapHtml(@Body body: JsonObject): Observable<JsonObject>

    @POST("GetNotificationLogs")
    fun getNotificationLogs(@Body body: JsonObject): Observable<JsonArray>

    /**
     * The path is GetNotificationList.
     */
    @POST("GetNotificationList")
    fun getNotifications(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetNotificationType")
    fun getNotificationType(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetOrderDetailsJson")
    fun getOrderDetails(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetOutletsAndAuditsOnSearch")
    fun GetOutletsAndAuditsOnSearch(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetPermissions")
    fun GetPermissions(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetProblemArea")
    fun GetProblemArea(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetProducts")
    fun getProducts(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetScheduleAudits")
    fun GetScheduleAudits(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetScheduleCalls")
    fun GetScheduleCalls(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetScheduleCallsAdvanced")
    fun GetScheduleCallsAdvanced(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetScheduleCallsByBeat")
    fun GetScheduleCallsByBeat(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetScheduleCallsFinance")
    fun GetScheduleCallsFinance(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetScheduleCallsHospital")
    fun GetScheduleCallsHospital(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetScheduleCallsMaple")
    fun GetScheduleCallsMaple(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetScheduleCallsVelocity")
    fun GetScheduleCallsVelocity(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetScheduleCallsVelocityByMonth")
    fun GetScheduleCallsVelocityByMonth(@Body body: JsonObject): Observable<JsonArray>

    /**
     * The path is SchemeGet.
     */
    @POST("SchemeGet")
    fun getSchemeDetails(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetSecUser")
    fun getSecUser(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetSecUserAny")
    fun getSecUserAny(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetSecUserHtml")
    fun GetSecUserHtml(@Body body: JsonObject): Observable<JsonObject>

    @POST("GetStaffHours")
    fun getstaffHours(@Body body: JsonObject): Observable<JsonObject>

    @POST("GetSupportTicket")
    fun GetSupportTicket(@Body body: JsonObject): Observable<JsonArray>

    /**
     * The path is kept exactly as the server spells it.
     */
    @POST("GetTalbeRen")
    fun getTalbeRen(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetUnfulfilledOrder")
    fun getUnfulfilledOrder(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetUser")
    fun getUser(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetUserAuditSchedule")
    fun GetUserAuditSchedule(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetUserDashboard")
    fun getUserDashboard(@Body body: JsonObject): Observable<JsonObject>

    @POST("GetUserLogs")
    fun getUserLogs(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetUserScheduledAuditsApp")
    fun GetUserScheduledAuditsApp(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetUserType")
    fun getUserType(@Body body: JsonObject): Observable<JsonArray>

    @POST("GetVelocityCheckinDetails")
    fun GetVelocityCheckinDetails(@Body body: JsonObject): Observable<JsonArray>

    @POST("LeaveRequestAddUpd")
    fun leaveRequestAddUpd(@Body body: JsonObject): Observable<JsonArray>

    @POST("LeaveRequestCancel")
    fun leaveRequestCancel(@Body body: JsonObject): Observable<JsonArray>

    /**
     * This path starts lowercase, unlike the others, and is kept as written.
     */
    @POST("loginDetail")
    fun loginDetail(@Body body: JsonObject): Observable<JsonObject>

    /**
     * The path is LoginDetailSecUser.
     */
    @POST("LoginDetailSecUser")
    fun loginSecUser(@Body body: JsonObject): Observable<JsonObject>

    /**
     * The path is SendNotifyCalling.
     */
    @POST("SendNotifyCalling")
    fun notifyToAndroid(@Body body: JsonObject): Observable<JsonObject>

    @POST("Pickupfrom_customer_shell")
    fun Pickupfrom_customer_shell(@Body body: JsonObject): Observable<JsonObject>

    @POST("RegisterUser")
    fun registerUser(@Body body: JsonObject): Observable<JsonObject>

    /**
     * Posts to GenerateOTP, the same path as generateOTP.
     */
    @POST("GenerateOTP")
    fun resendOtp(@Body body: JsonObject): Observable<JsonObject>

    @POST("ResendOTPMaple")
    fun ResendOTPMaple(@Body body: JsonObject): Observable<JsonObject>

    @POST("SendAutoReport")
    fun SendAutoReport(@Body body: JsonObject): Observable<JsonObject>

    @POST("SendLatLong")
    fun sendLatLong(@Body body: JsonObject): Observable<JsonObject>

    @POST("SendLatLongCheckInAdvancedOffline")
    fun SendLatLongCheckInAdvancedOffline(@Body body: JsonObject): Observable<JsonArray>

    @POST("SendLatLongCheckInOffline")
    fun SendLatLongCheckInOffline(@Body body: JsonObject): Observable<JsonArray>

    @POST("SendLatLongCheckInVelocity")
    fun SendLatLongCheckInVelocity(@Body body: JsonObject): Observable<JsonArray>

    @POST("SendLatLongFiananceCheckIn")
    fun SendLatLongFiananceCheckIn(@Body body: JsonObject): Observable<JsonArray>

    @POST("SendLatLongHospitalCheckIn")
    fun SendLatLongHospitalCheckIn(@Body body: JsonObject): Observable<JsonArray>

    @POST("SendLatLong_offline")
    fun sendLatLongOffline(@Body body: JsonObject): Observable<JsonArray>

    @POST("SetActiveUserNotify")
    fun setActiveUserNotify(@Body body: JsonObject): Observable<JsonObject>

    @POST("ShareLiveLocation")
    fun shareLiveLocation(@Body body: JsonObject): Observable<JsonObject>

    @POST("SyncMapleData")
    fun SyncMapleData(@Body body: JsonObject): Observable<JsonArray>

    @POST("UpdateAcceptScheduleCallMaple")
    fun UpdateAcceptScheduleCallMaple(@Body body: JsonObject): Observable<JsonObject>

    @POST("UpdateCashReceiptImage")
    fun UpdateCashReceiptImage(@Body body: JsonObject): Observable<JsonObject>

    @POST("UpdAuditScheduleStatus")
    fun UpdAuditScheduleStatus(@Body body: JsonObject): Observable<JsonArray>

    @POST("VerifyOTP")
    fun verifyOTP(@Body body: JsonObject): Observable<JsonObject>

    @POST("Logout")
    fun logout(@Body body: JsonObject): Observable<JsonObject>

    /** Google Directions JSON for the route from origin to destination ("lat,lng" each). */
    @GET("maps/api/directions/json")
    fun getDirection(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("sensor") sensor: Boolean,
        @Query("mode") mode: String,
        @Query("key") key: String
    ): Observable<JsonObject>

    /** Puts the file's bytes to a presigned upload URL handed out by the server. */
    @PUT
    fun postImage2(@Url url: String, @Body file: RequestBody): Observable<ResponseBody>
}
