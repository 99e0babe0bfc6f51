package com.velnora.clockme_in.utils

import android.text.TextUtils
import androidx.appcompat.app.AlertDialog as b_2
import app.binding.AddCheckinFinanceBinding
import com.velnora.clockme_in.R
import com.velnora.clockme_in.orderInventory.BookOrder
import kotlin.jvm.internal.Ref
import com.velnora.clockme_in.utils.ClockmeUtils.Helper as AppUtils

/**
 * Runs after the check-in dialog closes. It may place a phone call, leaves the check-in screen
 * and, when exactly one item exists, stores the order context in saved strings before opening the
 * book-order screen.
 */
class CheckInBookOrderRunnable(
    private val dialog: b_2,
    private val binding: AddCheckinFinanceBinding,
    private val finance: AddCheckInFinance,
    private val customerIdRef: Ref.ObjectRef<String?>,
) : Runnable {
    override fun run() {
        dialog.dismiss()

        // A call is placed only for a tele-call check-in with an end index of zero and a non-empty
        // contact number; an empty field skips the call.
        if (binding.radioTeleCall.isChecked) {
            if (finance.getEndIndex() == 0) {
                if (!binding.editTextContact.text.toString().equals("")) {
                    finance.callNumber(binding.editTextContact.text.toString())
                }
            }
        }

        // The pop is queued before the book-order transaction is committed, so the check-in screen
        // is removed first and the back stack then returns to the entry named by the staff
        // order-list tag.
        finance.activity!!.supportFragmentManager.popBackStack()

        // With any item count other than one, the screen is only popped and none of the order
        // strings are written.
        if (finance.getItemCount() == 1) {
            AppUtils.saveString(
                finance.context!!, "from_checkin",
                "1"
            )
            // An empty email field is saved as an empty string, so a value from an earlier
            // check-in never remains.
            if (!TextUtils.isEmpty(binding.editTextEmail.text.toString())) {
                AppUtils.saveString(
                    finance.context!!, "from_checkin_email",
                    binding.editTextEmail.text.toString()
                )

            } else {
                AppUtils.saveString(
                    finance.context!!, "from_checkin_email",
                    ""
                )
            }

            // Only a started call without an end time skips the "outer" check
            if (!finance.arguments?.getString("end_calltime")
                    .isNullOrEmpty() || finance.arguments?.getString("start_calltime")
                    .isNullOrEmpty()
            ) {
                // In this class the "outer" check decides the source: a user id containing "outer"
                // takes the autocomplete text, any other takes the business-name label.
                if (finance.getUserId().contains("outer")) {
                    AppUtils.saveString(
                        finance.context!!, "order_customerName",
                        binding.autoCompleteBusiness.text.toString()
                    )
                } else {
                    AppUtils.saveString(
                        finance.context!!, "order_customerName",
                        binding.tvBusinessName.text.toString()
                    )
                }

            } else {
                AppUtils.saveString(
                    finance.context!!, "order_customerName",
                    binding.tvBusinessName.text.toString()
                )
            }

            // The id is taken from the reference only when it holds no '0' character, so "120" or
            // "0" both fall back to the fragment's own customer id. A null reference throws here.
            if (!customerIdRef.element!!.contains("0")) {
                AppUtils
                    .saveString(
                        finance.context!!,
                        "order_customer_id",
                        customerIdRef.element.toString()
                    )
            } else {
                AppUtils.saveString(
                    finance.context!!,
                    "order_customer_id",
                    finance.getCustomerId().toString()
                )
            }


            // Book order replaces the content frame and is reached by back navigation; the title
            // is set afterwards to match the new screen.
            finance.activity!!.supportFragmentManager
                .beginTransaction()
                .addToBackStack(finance.getString(R.string.OrderListStaffFragment))
                .replace(
                    R.id.content_frame, BookOrder.newInstance(),
                    finance.getString(R.string.BookOrderFragment)
                )
                .commit()

            finance.activity!!.title =
                finance.getString(R.string.toolbar_title_bookOrder)
        }
    }
}

/**
 * Same flow as CheckInBookOrderRunnable, except both outcomes of the "outer" check save the
 * autocomplete text as the customer name.
 */
class CheckInBookOrderAltRunnable(
    private val dialog: b_2,
    private val binding: AddCheckinFinanceBinding,
    private val finance: AddCheckInFinance,
    private val customerIdRef: Ref.ObjectRef<String?>,
) : Runnable {
    override fun run() {
        dialog.dismiss()

        if (binding.radioTeleCall.isChecked) {
            if (finance.getEndIndex() == 0) {
                if (!binding.editTextContact.text.toString().equals("")) {
                    finance.callNumber(binding.editTextContact.text.toString())
                }
            }
        }

        finance.activity!!.supportFragmentManager.popBackStack()

        if (finance.getItemCount() == 1) {
            AppUtils.saveString(
                finance.context!!, "from_checkin",
                "1"
            )
            if (!TextUtils.isEmpty(binding.editTextEmail.text.toString())) {
                AppUtils.saveString(
                    finance.context!!, "from_checkin_email",
                    binding.editTextEmail.text.toString()
                )

            } else {
                AppUtils.saveString(
                    finance.context!!, "from_checkin_email",
                    ""
                )
            }

            // Only a started call without an end time skips the "outer" check
            if (!finance.arguments?.getString("end_calltime")
                    .isNullOrEmpty() || finance.arguments?.getString("start_calltime")
                    .isNullOrEmpty()
            ) {
                // Both branches save the same autocomplete text, so the user id does not change
                // the result here.
                if (finance.getUserId().contains("outer")) {
                    AppUtils.saveString(
                        finance.context!!, "order_customerName",
                        binding.autoCompleteBusiness.text.toString()
                    )
                } else {
                    AppUtils.saveString(
                        finance.context!!, "order_customerName",
                        binding.autoCompleteBusiness.text.toString()
                    )
                }

            } else {
                // Only a started call without an end time stores the business-name label.
                AppUtils.saveString(
                    finance.context!!, "order_customerName",
                    binding.tvBusinessName.text.toString()
                )
            }

            if (!customerIdRef.element!!.contains("0")) {
                AppUtils
                    .saveString(
                        finance.context!!,
                        "order_customer_id",
                        customerIdRef.element.toString()
                    )
            } else {
                AppUtils.saveString(
                    finance.context!!,
                    "order_customer_id",
                    finance.getCustomerId().toString()
                )
            }


            finance.activity!!.supportFragmentManager
                .beginTransaction()
                .addToBackStack(finance.getString(R.string.OrderListStaffFragment))
                .replace(
                    R.id.content_frame, BookOrder.newInstance(),
                    finance.getString(R.string.BookOrderFragment)
                )
                .commit()

            finance.activity!!.title =
                finance.getString(R.string.toolbar_title_bookOrder)
        }
    }
}

/**
 * Same flow, but the check-in screen is never popped, so it stays beneath book order on the back
 * stack. The customer name always comes from the autocomplete text.
 */
class CheckInBookOrderFallbackRunnable(
    private val dialog: b_2,
    private val binding: AddCheckinFinanceBinding,
    private val finance: AddCheckInFinance,
    private val customerIdRef: Ref.ObjectRef<String?>,
) : Runnable {
    override fun run() {
        dialog.dismiss()
        dialog.dismiss()
        if (binding.radioTeleCall.isChecked) {
            if (finance.getEndIndex() == 0) {
                if (!binding.editTextContact.text.toString().equals("")) {
                    finance.callNumber(binding.editTextContact.text.toString())
                }
            }
        }
        // With any count other than one, nothing is saved and the screen is left in place.
        if (finance.getItemCount() == 1) {
            AppUtils.saveString(
                finance.context!!, "from_checkin",
                "1"
            )
            if (!TextUtils.isEmpty(binding.editTextEmail.text.toString())) {
                AppUtils.saveString(
                    finance.context!!, "from_checkin_email",
                    binding.editTextEmail.text.toString()
                )

            } else {
                AppUtils.saveString(
                    finance.context!!, "from_checkin_email",
                    ""
                )
            }

            // Only a started call without an end time skips the "outer" check
            if (!finance.arguments?.getString("end_calltime")
                    .isNullOrEmpty() || finance.arguments?.getString("start_calltime")
                    .isNullOrEmpty()
            ) {
                if (finance.getUserId().contains("outer")) {
                    AppUtils.saveString(
                        finance.context!!, "order_customerName",
                        binding.autoCompleteBusiness.text.toString()
                    )
                } else {
                    AppUtils.saveString(
                        finance.context!!, "order_customerName",
                        binding.autoCompleteBusiness.text.toString()
                    )
                }

            } else {
                AppUtils.saveString(
                    finance.context!!, "order_customerName",
                    binding.autoCompleteBusiness.text.toString()
                )
            }

            // An id with any '0' character falls back to the fragment's customer id; a null
            // reference throws.
            if (!customerIdRef.element!!.contains("0")) {
                AppUtils
                    .saveString(
                        finance.context!!,
                        "order_customer_id",
                        customerIdRef.element.toString()
                    )
            } else {
                AppUtils.saveString(
                    finance.context!!,
                    "order_customer_id",
                    finance.getCustomerId().toString()
                )
            }


            finance.activity!!.supportFragmentManager
                .beginTransaction()
                .addToBackStack(finance.getString(R.string.OrderListStaffFragment))
                .replace(
                    R.id.content_frame, BookOrder.newInstance(),
                    finance.getString(R.string.BookOrderFragment)
                )
                .commit()

            finance.activity!!.title =
                finance.getString(R.string.toolbar_title_bookOrder)
        }
    }
}
