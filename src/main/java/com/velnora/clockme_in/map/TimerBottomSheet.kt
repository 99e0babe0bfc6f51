package com.velnora.clockme_in.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomTimerDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnora.clockme_in.R

/**
 * Bottom sheet asking how long to share the live location (15, 30 or 60 minutes); Start hands the
 * chosen label to the host, which passes it on to MapAdminFragment.shareForDuration.
 */
class TimerBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: BottomTimerDialogBinding
    private var listener: TimerSelectListener? = null

    interface TimerSelectListener {
        fun onTimerSelected(timeDuration: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement the listener. Otherwise attaching fails at once, instead
        // of Start silently doing nothing.
        listener = context as? TimerSelectListener
            ?: throw ClassCastException("$context must implement TimerSelectListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomTimerDialogBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.radioTime1.text = getString(R.string._15_minutes)
        binding.radioTime2.text = getString(R.string._30_minutes)
        binding.radioTime3.text = getString(R.string._60_minutes)
        // Preselected so Start always has a duration.
        binding.radioTime1.isChecked = true
        binding.btnStart.setOnClickListener {
            // Any other id, including -1 when nothing is checked, falls back to 15 minutes.
            val checked = when (binding.radioGroup.checkedRadioButtonId) {
                binding.radioTime2.id -> binding.radioTime2
                binding.radioTime3.id -> binding.radioTime3
                else -> binding.radioTime1
            }
            // The listener gets the shown label, not a number of minutes, so it follows the string
            // resources.
            listener?.onTimerSelected(checked.text.toString())
            dismiss()
        }
    }

    companion object factory {
        fun newInstance(): TimerBottomSheet = TimerBottomSheet()
    }
}
