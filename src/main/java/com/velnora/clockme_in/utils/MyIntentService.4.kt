package com.velnora.clockme_in.utils

import android.app.IntentService
import android.os.Handler
import android.util.Log
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.db.key_order
import com.velnora.clockme_in.db.map_order_details
import com.velnora.clockme_in.network.ApiService
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Background worker for order and product sync. Both methods only start requests. Results are
 * handled in the Rx observers.
 */
class MyIntentService : IntentService(MyIntentService::class.java.simpleName) {

    private val tag = MyIntentService::class.java.simpleName
    var handler: Handler? = null
    private val apiService: ApiService? = null

    fun syncOrders(){

        // The !! makes a null database fail here instead of at the first DAO call.
        var db: AppDatabase? = AppDatabase.getDatabase(this)!!
        // canOrder stays "0" when the permission query returns no rows or throws. Otherwise it
        // takes the status of the last row returned.
        var canOrder = "0"

        try {
            val permissions = db!!.PermissionsDao()
                    .getPermissions("Order", "View")


            // map is used only for its side effect. With several rows, the last status wins.
            permissions.map { permissions1 ->
                canOrder = permissions1.status!!
            }

        }catch (e: java.lang.Exception){

        }

        // Any exception while building or sending the request ends up in the catch at the end, and
        // no request is sent.
        try {

            val oDetails = JSONObject()
            oDetails.put("method","GetOrderDetailsJson")
            // Both ids come from saved preferences. If a preference is missing, the stored value
            // is whatever getStringPref returns for it.
            oDetails.put("uuqid",AppUtils.getStringPref(
                    applicationContext, "uuqid"))
            oDetails.put("uuqid_sec",AppUtils.getStringPref(
                    applicationContext, "uuqidSec"))

            // "0" and empty strings leave each filter unset for this request, so order,
            // manufacturer, customer, search text and dates are not narrowed.
            oDetails.put("id_order","0")
            oDetails.put("id_manufracture","0")
            oDetails.put("id_customer","0")
            oDetails.put("is_customer","0")
            oDetails.put("txtsearch","")
            oDetails.put("start_date","")
            oDetails.put("end_date","")

            val permission_counts = AppUtils.getStringPref(
                    applicationContext, "count_manager")

            // count_manager must hold an integer string. A null or non-numeric value throws here,
            // and the request is skipped.
            if (permission_counts!!.toInt() > 0) {


                    if (canOrder == "1" ) {


                        oDetails.put("utype", "")
                        oDetails.put("uuqid_login", AppUtils.getStringPref(
                                applicationContext, "uuqidSec"))


                    } else {

                        oDetails.put("utype", "")
                        oDetails.put("uuqid_login", AppUtils.getStringPref(
                                applicationContext, "uuqidSec"))
                    }

            }else{
                oDetails.put("utype", "")
                oDetails.put("uuqid_login", AppUtils.getStringPref(
                        applicationContext, "uuqidSec"))

            }

            // The request is built with org.json and then reparsed into a Gson JsonObject, the
            // type getOrderDetails takes.
            val jsonParser = JsonParser()
            val gsonObject = jsonParser.parse(oDetails.toString()) as JsonObject

            // The request runs on the io scheduler and results arrive on the main thread. So every
            // database write in onNext also runs on the main thread.
            MyCustomApplication.apiServiceNew
                    .getOrderDetails(
                            gsonObject!!
                    )

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onNext(jsonElementResult: JsonArray) {
                            try {


                                // An empty array ends the callback here, so deleted_orders is not
                                // read either.
                                if (jsonElementResult!!.size() <= 0) {
                                    return
                                } else {
                                    // The first element carries the response status and the
                                    // deleted_orders list. It is also an order itself, because the
                                    // loop below starts at index 0.
                                    val jsonObject = jsonElementResult[0] as JsonObject

                                    if (jsonObject.has("response")) {
                                        val responseText = jsonObject.get("response").asString
                                        Log.e(tag, "GetOrderDetailsJson response $responseText")


                                        // Orders are written only when the status is "success", in
                                        // any letter case. deleted_orders below is handled
                                        // whatever the status is.
                                        if (responseText.equals("success", true)) {
                                            // This walks every element, index 0 included. Each
                                            // element must be a JsonObject, or the cast throws and
                                            // the remaining orders are skipped.
                                            for (i in 0..jsonElementResult.size() - 1) {


                                                val jsonObjectOrder = jsonElementResult.get(i) as JsonObject
                                                Log.e(tag, "GetOrderDetailsJson jsonObjectOrder $jsonObjectOrder")



                                                var OrderId = 0;
                                                var srvModifiedId = 0;



                                                var OrderLocalId = 0;
                                                var is_order = "0"

                                                // The match is by server order id and the current
                                                // uuqidSec. If several rows match, the last one
                                                // supplies OrderId and OrderLocalId.
                                                val found = db!!.OrdersDao()
                                                        .getByOrderIdConfirm(jsonObjectOrder.get("id_order").asInt, AppUtils.getStringPref(applicationContext, "uuqidSec"))

                                                for(item in found){
                                                    OrderId = item.id_order!!
                                                    OrderLocalId = item.local_id!!
                                                    is_order = "1"
                                                }



                                                // Updated orders keep srvModifiedId at 0. Only the
                                                // insert branch reads the server modifiedby.
                                                srvModifiedId = 0

                                                // Orders already stored locally are refreshed, unknown ones are inserted
                                                if(is_order == "1"){

                                                    var userNameCustom2 = ""

                                                    try{

                                                        // business_name wins when it is non-empty, and
                                                        // customer_name is the fallback. A missing or null
                                                        // field throws, and the name becomes "".
                                                        if(jsonObjectOrder.get("business_name").asString == ""){
                                                            userNameCustom2 = jsonObjectOrder.get("customer_name").asString
                                                        }
                                                        else{
                                                            userNameCustom2 = jsonObjectOrder.get("business_name").asString
                                                        }

                                                    }catch (e: Exception) {
                                                        userNameCustom2 = ""
                                                    }


                                                    // The server field id_user is stored as
                                                    // id_manufracture. Any missing field here throws out
                                                    // of the whole order loop to the outer catch, so
                                                    // later orders and the deletions are not processed.
                                                    db!!.OrdersDao().UpdateFromServer(
                                                            localId = OrderLocalId,
                                                            id = OrderId,
                                                            id_customer = jsonObjectOrder.get("id_customer").asInt,
                                                            id_manufracture = jsonObjectOrder.get("id_user").asInt,
                                                            is_customer = jsonObjectOrder.get("is_customer").asInt,
                                                            amount = jsonObjectOrder.get("amount").asDouble,
                                                            modifieddt = jsonObjectOrder.get("modifieddt").asString,
                                                            modifiedby = jsonObjectOrder.get("modifiedby").asInt,
                                                            businessName =userNameCustom2,
                                                            mail = jsonObjectOrder.get("mail").asString

                                                    )



                                                    // A refreshed order is always marked dispatched. Its
                                                    // orderTime is set from dispatch_date.
                                                    db!!.OrdersDao().UpdateDispatchedOrder(
                                                            id = OrderId,
                                                            mail = jsonObjectOrder.get("mail").asString,
                                                            description = jsonObjectOrder.get("special_instruction").asString,
                                                            isDispatched = "true",
                                                            orderTime = jsonObjectOrder.get("dispatch_date").asString,
                                                            dispatchActual = jsonObjectOrder.get("order_dispatch").asInt


                                                    )


                                                    // All detail rows for the order are deleted before
                                                    // the server list is read. So the lookup below can
                                                    // only match rows this delete did not remove, and
                                                    // matching lines are normally inserted again.
                                                    db!!.OrderDetailsDao().deleteByOrderId(OrderId)

                                                    val orderListArray = jsonObjectOrder.get("order_list").asJsonArray

                                                    for (j in orderListArray) {

                                                        // The cast makes each order_list entry a JsonObject.
                                                        // A non-object entry throws and stops the sync.
                                                        val jsonObjectOrderDetails = j as JsonObject

                                                        var srvOrderDetailsModifiedId: Int = 0

                                                        // modifiedby is compared as text first. "0" keeps
                                                        // the default 0, and any other value must parse as
                                                        // an integer.
                                                        if (j.get("modifiedby").asString != "0") {
                                                            srvOrderDetailsModifiedId = j.get("modifiedby").asInt
                                                        }

                                                        var found: String = "0"
                                                        var Ids = 0

                                                        // Detail rows are matched on both the server detail
                                                        // id and the order id. The last match supplies the
                                                        // local id.
                                                        val foundOrderDetails = db!!.OrderDetailsDao()
                                                                .getByOrderDetailIdIdAll(j.get("id_order_details").asInt, j.get("id_order").asInt)


                                                        foundOrderDetails.map { foundOrderDetails ->

                                                            Ids = foundOrderDetails.local_id!!
                                                            found = "1"
                                                        }



                                                        var id_discount_types = "0"
                                                        var discmessages = ""
                                                        var id_inventory_discount_qtys = ""


                                                        // asString throws on a JSON null, so a null discount
                                                        // type aborts the sync instead of falling back to
                                                        // "0".
                                                        if (j.has("id_discount_type") && j.get("id_discount_type").asString != "" && j.get("id_discount_type").asString != null) {
                                                            id_discount_types = j.get("id_discount_type").asString
                                                        } else {
                                                            id_discount_types = "0"
                                                        }


                                                        if (j.has("discmessage") && j.get("discmessage").asString != "" && j.get("discmessage").asString != null) {
                                                            discmessages = j.get("discmessage").asString
                                                        } else {
                                                            discmessages = ""
                                                        }


                                                        // toString gives the JSON form of the element, not
                                                        // its text. A number 5 is stored as 5, a string "5"
                                                        // keeps its quotes as "\"5\"", and a JSON null is
                                                        // stored as null in text form.
                                                        if (j.has("id_inventory_discount_qty") && j.get("id_inventory_discount_qty").toString() != "") {
                                                            id_inventory_discount_qtys = j.get("id_inventory_discount_qty").toString()
                                                        } else {
                                                            id_inventory_discount_qtys = ""
                                                        }





                                                        // found is "1" only when the lookup returned a row.
                                                        // Then the existing local row is updated in place,
                                                        // and otherwise a new row is inserted.
                                                        if (found == "1") {


                                                            db!!.OrderDetailsDao().UpdateFromServerOrderDetailId(
                                                                    localId = Ids,
                                                                    id_inventory = j.get("id_inventory").asInt,
                                                                    qty = j.get("qty").asInt,
                                                                    unitprice = j.get("unitprice").asFloat,
                                                                    modifieddt = j.get("modifieddt").asString,
                                                                    modifiedby = srvOrderDetailsModifiedId,
                                                                    qty_on_shelf = j.get("qty_on_shelf").asInt,
                                                                    id_discount_type = id_discount_types,
                                                                    discmessage = discmessages,
                                                                    id_inventory_discount_qty = id_inventory_discount_qtys
                                                            )

                                                        } else {

                                                            // New detail rows point at the parent's local id,
                                                            // which the lookup above took from the existing
                                                            // order.
                                                            db!!.OrderDetailsDao().insertAll(

                                                                    map_order_details(
                                                                            local_id = null,
                                                                            id_order_details = j.get("id_order_details").asInt,
                                                                            id_order = j.get("id_order").asInt,
                                                                            id_inventory = j.get("id_inventory").asInt,
                                                                            qty = j.get("qty").asInt,
                                                                            unitprice = j.get("unitprice").asFloat,
                                                                            createddt = j.get("createddt").asString,
                                                                            modifiedby = srvOrderDetailsModifiedId,
                                                                            order_local_id = OrderLocalId.toInt(),
                                                                            qty_on_shelf = j.get("qty_on_shelf").asInt,
                                                                            id_discount_type = id_discount_types,
                                                                            discmessage = discmessages,
                                                                            id_inventory_discount_qty = id_inventory_discount_qtys,
                                                                            qty_cnf = j.get("qty_cnf").asInt,
                                                                            is_confirm = j.get("is_confirm").asInt

                                                                    )

                                                            )

                                                        }


                                                    }

                                                }else {

                                                    // The same "0" check as for detail lines: only a
                                                    // non-zero modifiedby is parsed as an integer.
                                                    if (jsonObjectOrder.get("modifiedby").asString != "0") {
                                                        srvModifiedId = jsonObjectOrder.get("modifiedby").asInt
                                                    } else {
                                                        srvModifiedId = 0
                                                    }

                                                    var userNameCustom = ""

                                                    try{

                                                        if(jsonObjectOrder.get("business_name").asString == ""){
                                                            userNameCustom = jsonObjectOrder.get("customer_name").asString
                                                        }
                                                        else{
                                                            userNameCustom = jsonObjectOrder.get("business_name").asString
                                                        }

                                                    }catch (e: Exception) {
                                                        userNameCustom = ""
                                                    }

                                                    // A failure while inserting one new order or its
                                                    // lines is caught here. The loop then moves on to
                                                    // the next order. Lines inserted before the failure
                                                    // stay.
                                                    try {



                                                        // insertAll returns the new row ids. The first one
                                                        // becomes the local id that the inserted detail
                                                        // lines reference.
                                                        val insertedOrderLocalId = db!!.OrdersDao().insertAll(
                                                                key_order(
                                                                        local_id = null,
                                                                        id_order = jsonObjectOrder.get("id_order").asInt,
                                                                        id_customer = jsonObjectOrder.get("id_customer").asInt,
                                                                        id_manufracture = jsonObjectOrder.get("id_user").asInt,
                                                                        is_customer = jsonObjectOrder.get("is_customer").asInt,
                                                                        amount = jsonObjectOrder.get("amount").asDouble,
                                                                        createddt = jsonObjectOrder.get("createddt").asString,
                                                                        modifieddt = jsonObjectOrder.get("modifieddt").asString,
                                                                        modifiedby = srvModifiedId,
                                                                        status = "confirm",
                                                                        business_name= userNameCustom,
                                                                        customer_mail= jsonObjectOrder.get("mail").asString,
                                                                        uuqid = AppUtils.getStringPref(
                                                                                applicationContext, "uuqidSec"
                                                                        ),
                                                                        orderTime = jsonObjectOrder.get("createddt").asString,
                                                                        isDispatched = "true",
                                                                        description = jsonObjectOrder.get("special_instruction").asString,
                                                                        order_dispatch = jsonObjectOrder.get("order_dispatch").asInt,
                                                                        dispatch_date = jsonObjectOrder.get("dispatch_date").asString,
                                                                        id_order_ref = jsonObjectOrder.get("id_order_ref").asInt
                                                                )
                                                                ).get(0).toInt()

                                                        val orderListArray = jsonObjectOrder.get("order_list").asJsonArray

                                                        for (j in orderListArray) {

                                                            val jsonObjectOrderDetails = j as JsonObject

                                                            var id_discount_type = "0"
                                                            var discmessage = ""
                                                            var id_inventory_discount_qty = ""


                                                            if (j.has("id_discount_type") && j.get("id_discount_type").asString != "" && j.get("id_discount_type").asString != null) {
                                                                id_discount_type = j.get("id_discount_type").asString
                                                            } else {
                                                                id_discount_type = "0"
                                                            }


                                                            if (j.has("discmessage") && j.get("discmessage").asString != "" && j.get("discmessage").asString != null) {
                                                                discmessage = j.get("discmessage").asString
                                                            } else {
                                                                discmessage = ""
                                                            }


                                                            if (j.has("id_inventory_discount_qty") && j.get("id_inventory_discount_qty").toString() != "") {
                                                                id_inventory_discount_qty = j.get("id_inventory_discount_qty").toString()
                                                            } else {
                                                                id_inventory_discount_qty = ""
                                                            }


                                                            db!!.OrderDetailsDao().insertAll(

                                                                    map_order_details(
                                                                            local_id = null,
                                                                            id_order_details = j.get("id_order_details").asInt,
                                                                            id_order = j.get("id_order").asInt,
                                                                            id_inventory = j.get("id_inventory").asInt,
                                                                            qty = j.get("qty").asInt,
                                                                            unitprice = j.get("unitprice").asFloat,
                                                                            createddt = j.get("createddt").asString,
                                                                            modifiedby = 0,
                                                                            order_local_id = insertedOrderLocalId,
                                                                            qty_on_shelf = j.get("qty_on_shelf").asInt,
                                                                            id_discount_type = id_discount_type,
                                                                            discmessage = discmessage,
                                                                            id_inventory_discount_qty = id_inventory_discount_qty,
                                                                            qty_cnf = j.get("qty_cnf").asInt,
                                                                            is_confirm = j.get("is_confirm").asInt


                                                                    )

                                                            )

                                                        }

                                                    } catch (e: Exception) {
                                                        e.printStackTrace()

                                                    }


                                                }


                                            }


                                        }


                                    }


                                    // Deletions are read only from the first element. They run
                                    // after all orders are written, so an order both listed and
                                    // deleted ends up removed.
                                    if (jsonObject.has("deleted_orders")) {


                                        val deletedOrders = jsonObject.get("deleted_orders").asJsonArray

                                        for (j in deletedOrders) {

                                            val jsonObjectDeleted = j as JsonObject


                                            Log.e(tag, "deleted_orders " + j.get("id_order").asInt)

                                            // Rows are deleted by server order id, with no
                                            // uuqidSec filter.
                                            db!!.OrdersDao().deleteByOrderId(j.get("id_order").asInt)

                                        }

                                    }


                                }


                            } catch (e: Exception) {
                                // Any uncaught failure in the callback is only printed. Writes
                                // made before it are kept.
                                e.printStackTrace()
                            }


                        }


                        // Network or parse errors are only logged, and nothing is retried.
                        override fun onError(e: Throwable) {
                            Log.e(tag, e.toString())
                        }

                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                    })



        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Requests products changed since the last stored product date.
     */
    fun syncProducts(){
        try {

            var db: AppDatabase? = AppDatabase.getDatabase(this)!!

            var date = ""
            // The last sync row for the current uuqidSec supplies the date. If there are no rows,
            // date stays at its initial value. A row with a null product_date throws, and the
            // request is skipped.
            db!!.SyncMasterDao().getAll(AppUtils.getStringPref(this, "uuqidSec").toString()).forEach { result ->
                date = result.product_date!!
            }

            val data = JSONObject().apply {
                put("method", "GetProducts")
                // Only uuqid is sent here, not uuqidSec.
                put("uuqid", AppUtils.getStringPref(this@MyIntentService, "uuqid"))
                put("date", date)
            }

            val jsonParser = JsonParser()
            val gsonObject = jsonParser.parse(data.toString()) as JsonObject




            // The response handling and the database writes are left to ProductSyncObserver, which
            // gets the database and this service as context.
            MyCustomApplication.apiServiceNew
                .getProducts(
                    gsonObject!!
                )

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductSyncObserver(db,this))

        } catch (ex: Exception) {

        }

    }

}
