package com.velnora.clockme_in.utils

import app.customers.CustomerAutoCompleteAdapter
import com.velnora.clockme_in.welcomescreen.Customers
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class AddScheduleDialogHospital {

    // Groups the strings of the iterable by themselves.
    internal class IterableSequence(private val iterable: Iterable<String>) :
        Grouping<String, String> {

        override fun keyOf(element: String): String { return element }

        override fun sourceIterator(): Iterator<String> { return iterable.iterator() }

    }

    class CustomerListObserver(
        private val progress: androidx.appcompat.app.b_2,
        private val dialog: AddScheduleDialogHospital
    ) :
        le.r_2<JsonArray> {

        override fun onSubscribe(d: oe.b_2) {

        }

        override fun onNext(jsonArray: JsonArray) {
            // Any exception thrown while parsing or binding is caught below and only printed, so a
            // malformed row leaves the lists as far as they got and skips the adapter update.
            try {
                // The spinner is dismissed first so it closes even when the response is empty,
                // non-success or fails to parse.
                progress.dismiss()
                val gson = Gson()
                if (jsonArray.size() > 0) {
                    val jsonObject: JsonObject = jsonArray.get(0) as JsonObject
                    val response = jsonObject.get("response").asString
                    // Only the first element carries the status; a non-success status, or an empty
                    // array, clears both lists instead of keeping stale customers.
                    if (response.equals("success", true)) {
                        dialog.getCustomers()!!.clear()
                        dialog.getCustomerNames()!!.clear()
                        // Every element, including the first status-bearing one, is parsed as a
                        // customer, so each row is expected to carry customer fields as well.
                        for (i in 0 until jsonArray.size()) {
                            val `object` = jsonArray.get(i) as JsonObject
                            val customers = gson.fromJson(`object`, Customers::class.java)
                            dialog.getCustomers()?.add(
                                Customers(
                                    customers.business_name,
                                    customers.customer_name,
                                    customers.mobile,
                                    customers.id_customer,
                                    customers.email,
                                    "",
                                    "",
                                    customers.id_customer
                                )
                            )
                            // The display name falls back to the person's name when the business
                            // name is empty; a null business name becomes the text "null", not
                            // empty, so it is kept.
                            if (customers.business_name.toString() == "")
                                dialog.getCustomerNames()?.add(customers.customer_name.toString())
                            else
                                dialog.getCustomerNames()?.add(customers.business_name.toString())

                        }
                    } else {
                        dialog.getCustomers()!!.clear()
                        dialog.getCustomerNames()!!.clear()
                    }
                } else {
                    dialog.getCustomers()!!.clear()
                    dialog.getCustomerNames()!!.clear()
                }

                // A fresh adapter is built on every result so the autocomplete reflects the lists
                // just rebuilt, even when they are empty.
                dialog.setCustomerAdapter(
                    CustomerAutoCompleteAdapter(
                        dialog.q2(),
                        dialog.getCustomers()
                    )
                )
                // A threshold of one shows suggestions after the first typed character.
                dialog.getBinding().customerAutoComplete.threshold = 1
                dialog.getBinding().customerAutoComplete.setAdapter(dialog.getCustomerAdapter())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onError(e: Throwable) {
            progress.dismiss()
            dialog.getTag()
            e.toString()
        }

        override fun onComplete() {

        }
    }
}
