package app.actionitems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding.ActionItemBinding
import com.velnora.clockme_in.form.ActionItemsModel
import com.velnora.clockme_in.utils.ClockmeUtils
import org.json.JSONArray

/**
 * One action item opened from the action items list: its section, checkpoint, auditor's comment,
 * due date, guidelines and the answer choices of its control. The location the list resolved
 * (latitude, longitude, locality) travels with it.
 */
class ActionItemsFragment2 : Fragment() {
    lateinit var binding: ActionItemBinding
    var actionItem: ActionItemsModel? = null
    var latitude = ""
    var longitude = ""
    var locality = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match the ones newInstance writes.
        actionItem = arguments?.getParcelable("action_item")
        latitude = arguments?.getString("str_lat") ?: ""
        longitude = arguments?.getString("str_lon") ?: ""
        locality = arguments?.getString("str_locality") ?: ""
        // Without an item the view stays empty and the buttons get no listeners.
        val item = actionItem ?: return
        binding.tvSectionName.text = item.categoryName
        binding.tvTagCheckpoint.text = item.controlPlaceHolder
        binding.tvInstructions.text = item.comment
        // A due date that fails to convert is shown as the raw text.
        binding.tvDueDate.text = try {
            ClockmeUtils.helper.convertIsoToDisplayDate(item.dueDate)
        } catch (e: Exception) {
            item.dueDate
        }
        binding.tvSGuidelines.text = item.guidelinesScore
        binding.tvAGuidelines.text = item.guidelines
        showChoices(item)
        // A single action item has no neighbours: the navigation buttons go back to the list.
        binding.btnPrevious.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.btnNext.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.btnSkip.setOnClickListener { parentFragmentManager.popBackStack() }
        // Submit is hidden: this screen only shows the item.
        binding.btnSubmit.visibility = View.GONE
        // The synced icon shows only for status "2".
        binding.ivSynced.visibility = if (item.status == "2") View.VISIBLE else View.GONE
    }

    /** Lists the control's answer choices (control_data, a JSON array of strings). */
    private fun showChoices(item: ActionItemsModel) {
        // Cleared first so a second pass through onViewCreated does not repeat the choices.
        binding.llComponent.removeAllViews()
        try {
            // A null or non-array control_data throws and is caught; choices added before a
            // failure stay.
            val choices = JSONArray(item.controlData)
            for (i in 0 until choices.length()) {
                val text = TextView(requireContext())
                text.text = choices.get(i).toString()
                binding.llComponent.addView(text)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Bundle keys are shared with onViewCreated; renaming one side breaks the other.
         */
        fun newInstance(aIModel: ActionItemsModel, latitude: String, longitude: String, locality: String) =
            ActionItemsFragment2().apply {
                arguments = Bundle().apply {
                    putParcelable("action_item", aIModel)
                    putString("str_lat", latitude)
                    putString("str_lon", longitude)
                    putString("str_locality", locality)
                }
            }
    }
}
