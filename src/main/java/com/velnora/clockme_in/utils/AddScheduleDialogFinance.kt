package com.velnora.clockme_in.utils

import app.customers.CustomerFinanceAutoCompleteAdapter
import androidx.appcompat.app.b_2
import com.velnora.clockme_in.welcomescreen.CustomersFinance
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import le.r_2

// Groups the source strings by their own value
class ScheduleStringIterable(
    private val source: Iterable<String>,
) : Grouping<String, String> {
    override fun keyOf(element: String): String {
        return element
    }

    override fun sourceIterator(): Iterator<String> {
        return source.iterator()
    }
}

class CustomerListObserver(
    private val loadingDialog: b_2,
    private val scheduleDialog: AddScheduleDialogFinance,
) : r_2<JsonArray> {
    override fun onSubscribe(d: oe.b_2) {
    }

    /**
     * Rebuilds the three customer lists from the response. The first element's "response" field
     * decides the outcome, and anything but "success" or an empty array leaves all three lists
     * empty.
     */
    override fun onNext(jsonArray: JsonArray) {
        try {
            loadingDialog.dismiss()
            val gson = Gson()
            if (jsonArray.size() > 0) {
                // A first element without "response" throws. The catch below then stops the
                // rebuild, and the adapter is left unchanged.
                val jsonObject = jsonArray[0] as JsonObject
                val response =
                    jsonObject["response"].asString
                scheduleDialog.LogTag
                // message is built but not logged
                val Tag = "response $response"
                if (response.equals("success", ignoreCase = true)) {
                    // Clearing first keeps the three lists index-aligned for this response only.
                    scheduleDialog.customers!!.clear()
                    scheduleDialog.customerNames!!.clear()
                    scheduleDialog.mobileNumbers!!.clear()
                    // Every element, including the first status-bearing one, is parsed as a
                    // customer.
                    for (i in 0..jsonArray.size() - 1) {
                        val responseGetVehicle = gson.fromJson(
                            jsonArray[i] as JsonObject,
                            CustomersFinance::class.java
                        )
                        scheduleDialog.customers?.add(
                            CustomersFinance(
                                responseGetVehicle.business_name,
                                responseGetVehicle.customer_name,
                                responseGetVehicle.mobile,
                                responseGetVehicle.id_customer,
                                responseGetVehicle.email,
                                "",
                                "",
                                responseGetVehicle.id_customer,
                                responseGetVehicle.closingdate,
                                responseGetVehicle.closingamount,
                                responseGetVehicle.id_source,
                                responseGetVehicle.id_status,
                                responseGetVehicle.customer_area,
                                responseGetVehicle.customer_city,
                                responseGetVehicle.customer_state
                            )
                        )
                        // The shown name falls back to the customer name only when the business
                        // name is exactly empty.
                        if (responseGetVehicle.business_name
                                .toString() == ""
                        ) {
                            scheduleDialog.customerNames?.add(
                                responseGetVehicle
                                    .customer_name.toString()
                            )
                        } else {
                            scheduleDialog.customerNames?.add(
                                responseGetVehicle
                                    .business_name.toString()
                            )
                        }
                        scheduleDialog.mobileNumbers?.add(
                            responseGetVehicle
                                .mobile.toString()
                        )
                    }
                } else {
                    scheduleDialog.customers!!.clear()
                    scheduleDialog.customerNames!!.clear()
                    scheduleDialog.mobileNumbers!!.clear()
                }
            } else {
                scheduleDialog.customers!!.clear()
                scheduleDialog.customerNames!!.clear()
                scheduleDialog.mobileNumbers!!.clear()
            }
            scheduleDialog.setAdapter(
                CustomerFinanceAutoCompleteAdapter(
                    scheduleDialog.requireContext(), scheduleDialog.customers
                )
            )
            // A threshold of 1 shows suggestions from the first typed character.
            scheduleDialog.bindingOf().autoCompleteCustomer.threshold =
                1 //will start working from first character
            scheduleDialog.bindingOf().autoCompleteCustomer
                .setAdapter(scheduleDialog.getAdapter())

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * An error only closes the loading dialog and leaves the previous lists and adapter in place.
     */
    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
        scheduleDialog.LogTag
        val Tag = e.toString()
    }

    override fun onComplete() {
    }
}
