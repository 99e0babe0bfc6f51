/*
 * Shows one audit's header (name, auditor, outlet, time span) above a list of its sections fetched
 * from the server, and opens a section's components when a row is tapped. The Audit comes in
 * through the arguments bundle set by newInstance. onViewCreated reads it back, fills the header,
 * wires the RecyclerView and starts the request, in that order, because the response handler uses
 * the adapter and rebinds the header. The fragment's sections list is the same ArrayList instance
 * the SectionAdapter reads, so the response handler clears and refills it and then calls
 * notifyDataSetChanged. The request's Disposable is kept so it can be disposed when the view is
 * destroyed.
 */
package app.audit

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.auditreview.models.Audit
import com.velnora.clockme_in.auditreview.models.Component
import com.velnora.clockme_in.auditreview.models.FilledAttachment
import com.velnora.clockme_in.auditreview.models.FilledData
import com.velnora.clockme_in.auditreview.models.Section
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.utils.ClockmeUtils

import app.binding.AuditSectionItemBinding
import app.binding.FragmentAuditSectionListBinding
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observer
import app.listener.OnSectionClickListener
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject
import androidx.core.content.ContextCompat

class AuditDetailFragment : Fragment() {

    /**
     * Backing list handed by reference to SectionAdapter. It is cleared at the start of every
     * response and refilled only on success, so the adapter shows whatever this list holds at that
     * moment.
     */
    val sections = ArrayList<Section>()

    /**
     * Set in onCreateView; every other method uses it, so none of them may run before the view is
     * inflated.
     */
    lateinit var binding: FragmentAuditSectionListBinding
    /**
     * Created in setupRecyclerView, which onViewCreated calls before loadAuditSections so that
     * onNext can notify it.
     */
    lateinit var adapter: SectionAdapter
    private val TAG = AuditDetailFragment::class.java.simpleName
    /**
     * Read from the arguments in onViewCreated; its orgAddress is replaced after a successful
     * response, and the row click handler asserts it is non-null.
     */
    var audit: Audit? = null
    private val apiService: ApiService = MyCustomApplication.apiService
    /**
     * Holds the subscription of the latest request so that a newer subscription or onDestroyView
     * can dispose it.
     */
    private var sectionsDisposable: Disposable? = null

    companion object {
        /**
         * Stores the audit under the "audit" key, as Serializable on API 33 and above and as
         * Parcelable below; onViewCreated reads it back with the matching getter.
         */
        fun newInstance(audit: Audit): AuditDetailFragment = AuditDetailFragment().apply {
            arguments = Bundle().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    putSerializable("audit", audit)
                } else {
                    putParcelable("audit", audit)
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Mirrors newInstance: the typed getSerializable on API 33+, getParcelable below. On the
        // newer path a missing argument throws at !!, while the older path leaves audit null.
        audit = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                "audit", Audit::class.java
            )!!
        } else arguments?.getParcelable("audit")
        // Order matters: header first, then the adapter, then the request whose callbacks use
        // both.
        bindAuditHeader()
        setupRecyclerView()
        loadAuditSections()
    }

    private fun bindAuditHeader() {
        // Any failure inside, such as a null parseDate result hitting !!, is caught and printed,
        // leaving whatever text was set before it.
        try {
            audit?.let { au ->
                binding.tvAuditName.text = au.auditName
                binding.tvAuditorName.text = au.userName
                binding.tvOutletName.text = au.orgName

                // Builds the outlet text that replaces the plain name set just above: the name,
                // then the store key inside " ( ) " if present, then the address on a new line.
                // For example, name "Outlet", key "K7" and a non-empty address give "Outlet ( K7 )
                // " followed by a newline and the address. With an empty name the key is dropped
                // and only the address line remains.
                var oName = ""
                if (audit?.orgName?.isNotEmpty()==true) oName= audit?.orgName+
                        (if (audit?.storeKey?.isNotEmpty()==true) " ( "+audit?.storeKey+" ) " else "")
                if (audit?.orgAddress?.isNotEmpty() == true) oName+= "\n"+audit?.orgAddress
                binding.tvOutletName.text = oName

                // dateTimeStr accumulates the whole span; startDateStr keeps only the start day so
                // the end day can be compared against it.
                var dateTimeStr= ""
                var startDateStr= ""
                // Start time is expected as "yyyy-MM-dd HH:mm:ss" and shown as day, month name,
                // year and 12-hour time.
                if (au.startTime?.isNotEmpty()==true){
                    val startDate = ClockmeUtils.helper.parseDate( au.startTime.toString(),"yyyy-MM-dd HH:mm:ss" )
                    startDateStr = ClockmeUtils.helper.formatDate( startDate!!,"dd MMM yyyy" )
                    val formattedStartTime = ClockmeUtils.helper.parseDate( au.startTime.toString(),"yyyy-MM-dd HH:mm:ss" )
                    dateTimeStr = ClockmeUtils.helper.formatDate( formattedStartTime!!,"dd MMM yyyy hh:mm a" )
                }

                if (au.endTime?.isNotEmpty()==true){
                    val endDate = ClockmeUtils.helper.parseDate( au.endTime.toString(),"yyyy-MM-dd HH:mm:ss" )
                    val dateStr = ClockmeUtils.helper.formatDate( endDate!!,"dd MMM yyyy" )

                    val formattedEndTime = ClockmeUtils.helper.parseDate( au.endTime.toString(),"yyyy-MM-dd HH:mm:ss" )
                    var formattedTime = ClockmeUtils.helper.formatDate( formattedEndTime!!,"hh:mm a" )
                    // When the end falls on another day, or there is no start, the end date goes
                    // on a new line before its time. On the same day only the time is appended, so
                    // a start of 09:15 and an end of 17:30 give "<day> 09:15 AM - 05:30 PM".
                    if (startDateStr != dateStr) formattedTime = "\n${dateStr} ${formattedTime}"
                    dateTimeStr+= if (formattedTime.isNotEmpty()) " - ${formattedTime}" else ""
                }
                binding.tvTime.text = dateTimeStr
            }
        }catch (ex:Exception){ ex.printStackTrace() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container here; the fragment manager attaches the returned root.
        binding = FragmentAuditSectionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops delivery of a pending response so onNext does not touch the binding of a destroyed
        // view.
        sectionsDisposable?.dispose()
        sectionsDisposable = null
        super.onDestroyView()
    }

    private fun loadAuditSections() {
        // Without a network no request is made and an alert is shown instead; the list keeps its
        // current content.
        if (ClockmeUtils.helper.isNetworkAvailable(context)) {
            try {

                binding.progressbar.visibility = View.VISIBLE
                // The request body is built with org.json and reparsed into the Gson JsonObject
                // the ApiService call takes. Any null audit field is dropped, because
                // JSONObject.put with a null value removes the key.
                val sendDataObj = JSONObject()
                sendDataObj.put("uuqid", audit?.uniqueId)
                sendDataObj.put("id_schedule", audit?.scheduleId)
                sendDataObj.put("audit_status", audit?.auditStatus)
                val gsonObject = JsonParser().parse(sendDataObj.toString()) as JsonObject


                // Network work runs on the io scheduler and the callbacks run on the main thread,
                // since onNext and onError change views.
                apiService.GetUserAuditSchedule(gsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<JsonArray> {
                        override fun onComplete() {}

                        // Only the spinner is hidden; the list and its visibility are left as they
                        // were.
                        override fun onError(e: Throwable) {
                            binding.progressbar.visibility = View.GONE
                        }

                        override fun onSubscribe(d: Disposable) {
                            // Disposes an earlier request's subscription before keeping this one,
                            // so only the latest response is tracked.
                            sectionsDisposable?.dispose()
                            sectionsDisposable = d
                        }

                        override fun onNext(response1: JsonArray) {
                            // Cleared before the status check, so a non-success response leaves an
                            // empty, hidden list.
                            sections.clear()
                            // The reply is an array whose first object carries "response" and
                            // "message", plus "org_address" and "audit" on success.
                            val mainJsonObj = response1.get(0) as JsonObject
                            val status = mainJsonObj.get("response").asString
                            val msg = mainJsonObj.get("message").asString
                            if (status.equals("success",ignoreCase = true)){
                                // A missing or JSON-null org_address keeps the audit's current
                                // address; the header is rebound so the outlet text picks up the
                                // new value.
                                val org_address = mainJsonObj.get("org_address")?.takeIf { !it.isJsonNull }?.asString ?: audit?.orgAddress
                                audit?.orgAddress = org_address
                                bindAuditHeader()
                                // Every audit entry that has components becomes one section
                                val ja = mainJsonObj.get("audit") as JsonArray
                                if (!ja.isEmpty()) {
                                    val cnt = ja.size()
                                    for (ai in 0 until cnt) {
                                        val itemObj = ja.get(ai) as JsonObject
                                        // Entries without "component" are skipped, so only entries
                                        // that carry it produce a section.
                                        if (itemObj.has("component")) {
                                            // Components are moved from Gson to org.json through
                                            // their string form. Each needs "data" and
                                            // "filled_attachments" arrays, and each attachment
                                            // contributes only its file_path.
                                            val jArrayComponent = JSONArray(itemObj.get("component").toString())
                                            val compA = mutableListOf<Component>()
                                            for (idx in 0 until jArrayComponent.length()) {
                                                val jsObj = JSONObject(jArrayComponent.get(idx).toString())
                                                val jDataArray = JSONArray(jsObj.get("data").toString())
                                                val dataA = mutableListOf<String>()
                                                for (idx1 in 0..jDataArray.length() - 1) {
                                                    dataA.add(jDataArray.get(idx1).toString())
                                                }
                                                val jsonAttachments = JSONArray(jsObj.get("filled_attachments").toString())
                                                val filledAttachments = mutableListOf<FilledAttachment>()
                                                for (idx in 0..jsonAttachments.length() - 1) {
                                                    val fileObj = JSONObject(jsonAttachments.get(idx).toString())
                                                    filledAttachments.add(FilledAttachment(fileObj.get("file_path").toString()))
                                                }
                                                var comments= ""
                                                var field_value ="";
                                                // A JSON null here is JSONObject.NULL, which equals
                                                // null, so comments and field_value stay empty
                                                // strings.
                                                if (!jsObj.get("filled_data").equals(null)){
                                                    val jsonFilledAttachments = JSONObject(jsObj.get("filled_data").toString())
                                                    comments = jsonFilledAttachments.get("comments").toString()
                                                    field_value = jsonFilledAttachments.get("field_value").toString()
                                                }
                                                val filledData = FilledData(comments,field_value)

                                                // The remaining component fields are taken in their
                                                // string form, in this fixed constructor order.
                                                compA.add(
                                                    Component(
                                                        dataA,
                                                        filledAttachments,
                                                        filledData,
                                                        jsObj.get("guidelines").toString(),
                                                        jsObj.get("guidelines_score").toString(),
                                                        jsObj.get("is_attachment").toString(),
                                                        jsObj.get("place_holder").toString(),
                                                        jsObj.get("reference_pic").toString(),
                                                        jsObj.get("type").toString()
                                                    )
                                                )
                                            }

                                            // Attempted and total question counts are kept as
                                            // strings; the adapter compares them as text.
                                            sections.add(Section(compA, itemObj.get("form_name").asString,itemObj.get("totalattempt").asString,itemObj.get("totalqus").asString)
                                            )
                                        }
                                    }
                                }
                            }else{
                                ClockmeUtils.helper.showAlert(requireActivity(),msg)
                            }

                            // The list is hidden when no section was built, whether the response
                            // failed or had no usable entries.
                            if (sections.isEmpty()) {
                                binding.recyclerView.visibility = View.GONE
                            }else{
                                binding.recyclerView.visibility = View.VISIBLE
                            }

                            // A full refresh is needed because the shared list was cleared and
                            // rebuilt in place.
                            adapter.notifyDataSetChanged()
                            binding.progressbar.visibility = View.GONE
                            Log.d(TAG, "onNext: $sections")
                        }
                    })
            } catch (ex: Exception) {
                // Exceptions raised while building the request or subscribing are only printed.
                ex.printStackTrace()
            }
        } else {
            ClockmeUtils.helper.showAlert(requireActivity(), getString(R.string.no_internet_connection))
        }
    }

    private fun setupRecyclerView() {
        // The adapter gets the same list instance that the response handler fills.
        adapter = SectionAdapter(sections)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireActivity(), RecyclerView.VERTICAL))
        binding.recyclerView.adapter = adapter
        // Tapping a row replaces the content_frame container with the section's component screen
        // and pushes the transaction onto the back stack, so Back returns to this list.
        adapter.setOnItemClickListener { position, view ->
            val section = sections[position]
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction()
                .addToBackStack(getString(R.string.auditSecListFragment))
                .replace(
                R.id.content_frame,
                AuditComponentFragment.companion.newInstance(audit!!,section),
                getString(R.string.auditSectionFragment)
            ).commit()
        }
    }

    class SectionAdapter(private val sections: ArrayList<Section>) :
        RecyclerView.Adapter<SectionAdapter.SectionViewHolder>() {
        /**
         * Inner so the click handler can read the adapter's listener; the holder passes its
         * current adapter position rather than the index it was bound with.
         */
        inner class SectionViewHolder(itemBinding: AuditSectionItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            val binding = itemBinding
            init {
                itemBinding.root.setOnClickListener {
                    listener?.onSectionClick(this@SectionViewHolder.adapterPosition, itemView)
                }
            }

        }

        /**
         * Null until setupRecyclerView sets it, so clicks before then do nothing.
         */
        var listener: OnSectionClickListener? = null

        fun setOnItemClickListener(listener: OnSectionClickListener) {
            this.listener = listener
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: SectionViewHolder, i: Int) {
            val item = sections[i]
            holder.binding.tvSection.text = item.formName
            // Shows attempted over total, e.g. "3/10" in the default colour and "10/10" in green,
            // since green needs the two strings to match exactly.
            holder.binding.tvCount.text = "${item.totalAttempt}/${item.totalQus}"
            if(item.totalAttempt == item.totalQus)
                holder.binding.tvCount.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.green))
            else
                holder.binding.tvCount.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.default_app_color))

            // A section with nothing attempted shows the image instead of the count. Both
            // visibilities are set each time because holders are recycled.
            if (item.totalAttempt == "0"){
                holder.binding.tvCount.visibility = View.GONE
                holder.binding.imageView.visibility = View.VISIBLE
            } else{
                holder.binding.tvCount.visibility = View.VISIBLE
                holder.binding.imageView.visibility = View.GONE
            }

        }

        /**
         * Reads the shared list's current size, so it reflects the rebuild once
         * notifyDataSetChanged runs.
         */
        override fun getItemCount(): Int = sections.size
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SectionViewHolder {
            // Inflated without attaching; the RecyclerView adds the row itself.
            val itemBinding = AuditSectionItemBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
            return SectionViewHolder(itemBinding)
        }

    }
}
