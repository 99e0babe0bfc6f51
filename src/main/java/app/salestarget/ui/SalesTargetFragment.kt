/*
 * Shows the user's sales progress for the month and a list of sales targets, and opens a target's
 * details when it is tapped. onViewCreated sets up the list with a divider and an empty backing
 * list. It then reads stored sales rows for the "uuqidSec" preference and draws the progress bar,
 * percent label and earnings text for each row whose percentage is non-negative. The month field
 * cannot be typed into; tapping it opens a year-month picker, and DatePickerListener writes the
 * chosen month back into the field.
 */
package app.salestarget.ui

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import calendarpicker.CalendarPickerDialog
import app.binding.SalesTargetActivityBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.db.AppDatabase
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.salestarget.SalesTargetList
import com.velnora.clockme_in.utils.ClockmeUtils
import keyboard.KeyboardUtils
import java.util.Calendar

class SalesTargetFragment : Fragment(), SalesTargetAdapter.OnItemClickListener {

    /**
     * The keyboard is hidden first; the same Calendar from onViewCreated is passed on every tap
     * and updated by DatePickerListener.
     */
    fun SalesTargetFragment.showDatePicker(calendar: Calendar) {
        KeyboardUtils.hideKeyboard(context)
        CalendarPickerDialog(context, calendar, DatePickerListener(calendar, this)).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SalesTargetActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        salesTargets = ArrayList()

        val rvLayoutManager = LinearLayoutManager(context)
        binding.rvSalesTarget.setLayoutManager(rvLayoutManager)
        val dividerItemDecoration = DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
        val horizontalDividerDrawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler)!!
        dividerItemDecoration.setDrawable(horizontalDividerDrawable)
        binding.rvSalesTarget.addItemDecoration(dividerItemDecoration)
        adapter = SalesTargetAdapter(requireContext(), salesTargets!!, this)

        binding.rvSalesTarget.setAdapter(adapter)
        var database = AppDatabase.getDatabase(context!!)
        // showSalesProgress runs for every qualifying row, so with several rows the last one's
        // values stay on screen.
        for (sales in database!!.SalesDao().getByUusec(ClockmeUtils.getStringPref(context!!, "uuqidSec").toString())) {
            percentage = sales.sales_percentage
            if (percentage >= 0) {
                // Rows with a non-negative percentage must carry a non-null total_earing, or the
                // !! throws.
                val total_earing = sales.total_earing!!
                showSalesProgress(percentage, total_earing)
            }
        }

        //add Date
        binding.editTextSelectDate.setText(ClockmeUtils.getCurrentMonthShortYear())
        // Removing the key listener blocks typing while the click listener still opens the picker.
        binding.editTextSelectDate.keyListener = null
        val calendar = Calendar.getInstance()
        binding.editTextSelectDate.setOnClickListener { showDatePicker(calendar) }

    }

    /**
     * Writes the chosen year and month into the shared Calendar and shows it formatted in the date
     * field.
     */
    class DatePickerListener(private val calendar: Calendar, private val fragment: SalesTargetFragment) : CalendarPickerDialog.OnDateSetListener {
        override fun onDateSet(year: Int, month: Int) {
            // Handle selected date
            calendar.set(Calendar.YEAR, year)
            // Pinning the day to 1 stops a day such as 31 from rolling into the next month when
            // the chosen month is shorter.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.MONTH, month)
            fragment.binding.editTextSelectDate.setText(ClockmeUtils.formatCalendarShortMonth(calendar))
        }
    }

    /**
     * Moves the guideline that the percent label hangs on along the bar. Values 0–9 map to 0.04,
     * exactly 85 to 0.80, and above 85 to 0.85. Otherwise the position is (value − alpha)/100:
     * value 10 gives 0.10, and 50 gives 46/100 = 0.46.
     */
    @SuppressLint("SetTextI18n")
    private fun showSalesProgress(valueCal: Int, total_earing: String) {
        val value = valueCal
        binding.activeProgress.visibility = View.VISIBLE
        binding.txtpercent.visibility = View.VISIBLE
        binding.txtearned.visibility = View.VISIBLE
        binding.viewEmptyNew.visibility=View.VISIBLE
        binding.activeProgress.progress = value
        val params =
                binding.guideline.layoutParams as ConstraintLayout.LayoutParams
        binding.txtpercent.text = "$value%"
        val alpha:Int
        // Above 10 the label is shifted back by 4 percentage points; at 10 and below, alpha is 0.
        if (value > 10) {
            alpha = 4
        }
        else{
            alpha = 1 - 1
        }
        if (value <= 9) {
            params.guidePercent = "0.04f".toFloat()

        } else if (value == 85) {
            params.guidePercent = "0.80f".toFloat()
        } else {
            if (value >= 85) {
                params.guidePercent = "0.85f".toFloat()
            } else {
                val a = value - alpha
                params.guidePercent = a / 100f
            }
        }


        // The modified params are set again so the layout applies the new guide percent.
        binding.guideline.setLayoutParams(params)
        // The earnings string is formatted by formatFloatPrice and prefixed with the currency
        // string resource.
        binding.txtearned.text = "You have earned ${getString(R.string.Rs)}${ClockmeUtils.formatFloatPrice(total_earing)} this month."
    }

    override fun onItemClick(salestargetList: SalesTargetList, view: View) {
        val name = salestargetList.id_scheme
        "name $name".apply { }
        // Replaces whatever is in content_frame with the details screen, on the back stack, so Back
        // returns to this list.
        val fragmentManager = activity!!.getSupportFragmentManager()
        val fragmentTransaction = fragmentManager.beginTransaction().addToBackStack(null)
        fragmentTransaction.setBreadCrumbTitle(getString(R.string.SalesTarget))
        // The details fragment gets the tapped target through its newInstance arguments; the tag
        // comes from a string resource.
        fragmentTransaction.replace(R.id.content_frame, SalesTargetDetailsFragment.newInstance(salestargetList), getString(R.string.salesTargetDetailsFragment))
        fragmentTransaction.commit()
    }

    companion object {
        fun newInstance(): SalesTargetFragment {
            return SalesTargetFragment()
        }
    }

    /**
     * Non-null access to _binding; DatePickerListener also reads it, so a date set after the view
     * is gone would throw.
     */
    private val binding get() = _binding!!

    private var handler = Handler()

    private val apiService: ApiService = MyCustomApplication.apiServiceNew
    private var _binding: SalesTargetActivityBinding? = null

    private var adapter: SalesTargetAdapter? = null
    private var salesTargets: ArrayList<SalesTargetList>? = null
    val screenTag = "SalesTarget"
    /**
     * Holds the percentage of the last stored row read in onViewCreated.
     */
    private var percentage = 0
}
