/*
 * Receives the server's reply to the delete request sent by
 * ExpenseManagementFragment.deleteExpense, on the main thread. The loading dialog is closed first
 * on every path. A "success" response toasts the message, removes the local row, and reloads the
 * list for the date in the fragment's field. Any other response shows its message in an alert, and
 * an empty object toasts a generic error.
 */
package com.velnora.clockme_in.expensemanagement

import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.utils.ClockmeUtils

import com.google.gson.JsonObject

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

class DeleteExpenseObserver(private val loadingDialog: AlertDialog,private val fragment: ExpenseManagementFragment,
                            private val integer: Int?) : Observer<JsonObject> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(jsonObject: JsonObject) {
        try {
            loadingDialog.dismiss()
            if (jsonObject.size() != 0) {
                val response = jsonObject["response"].asString
                val message = jsonObject["message"].asString
                if (response.equals("success", ignoreCase = true)) {
                    Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()
                    val db = AppDatabase.getDatabase(fragment.context!!)!!
                    // integer is the local_id handed over by deleteExpense; the server itself was
                    // addressed by id_expenses.
                    db.addExpensesDao().delteExpenses(integer)
                    fragment.loadExpenses(fragment.binding.expenseContent.editTextSelectDate.text.toString().trim())
                } else {
                    ClockmeUtils.helper.showAlert(fragment.context,message)
                }
            } else {
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.some_error_occured),
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Failures only close the dialog; the user gets no message.
     */
    override fun onError(e: Throwable) {
        loadingDialog.dismiss()
        e.toString()
    }

    override fun onComplete() {}
}
