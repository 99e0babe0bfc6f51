/*
 * Shows one sales scheme's details fetched from the server, with its attached images in a vertical
 * list. newInstance stores a SalesTargetList in the arguments, and onViewCreated reads it back. It
 * then hands an empty SchemeDetails list to SchemeAdapter and calls loadSchemeDetails with the
 * scheme id. That method shows a blocking loading dialog, sends a "SchemeGet" request on the IO
 * scheduler and handles the JSON array reply on the main thread. The reply fills the text fields
 * and refills the same list object the adapter holds, so new rows appear only after
 * notifyDataSetChanged.
 */
package app.salestarget.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SchemeDetailsBinding
import app.binding.SchemesImagesBinding
import com.velnora.clockme_in.MyCustomApplication
import com.velnora.clockme_in.R
import com.velnora.clockme_in.network.ApiService
import com.velnora.clockme_in.salestarget.SalesTargetList
import com.velnora.clockme_in.salestarget.SchemeDetails
import com.velnora.clockme_in.utils.ClockmeUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import helpers.ImageUrls
import org.json.JSONObject

class SalesTargetDetailsFragment : Fragment(), View.OnClickListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SchemeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Non-null access to _binding, valid only while the view exists; reading it before
     * onCreateView throws.
     */
    private val binding get() = _binding!!
    private var _binding: SchemeDetailsBinding? = null


    private val apiService: ApiService = MyCustomApplication.apiService
    private val apiServiceNew: ApiService = MyCustomApplication.apiServiceNew
    /**
     * The adapter keeps this exact instance, so onNext must mutate it in place rather than assign
     * a new list.
     */
    private var schemeList: ArrayList<SchemeDetails>? = null
    private var adapter: SchemeAdapter? = null

    val screenTag = "SalesTargetDetails"
    /**
     * Used to dismiss the loading dialog one second after a reply arrives.
     */
    var handler: Handler? = Handler()
    private var statusText: String = ""
    private var salesTarget: SalesTargetList? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Filled by newInstance under the same "data" key; the !! below means the fragment must be
        // created with a non-null target.
        salesTarget = arguments?.getParcelable("data")
        val id_scheme = salesTarget!!.id_scheme
        "id_scheme: $id_scheme".apply { }

        schemeList = ArrayList()

        val rvLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.setLayoutManager(rvLayoutManager)
        // The adapter shares schemeList by reference with loadSchemeDetails.
        adapter = SchemeAdapter(requireContext(), schemeList!!)
        binding.recyclerView.setAdapter(adapter)
        loadSchemeDetails(salesTarget!!.id_scheme)

    }

    private fun loadSchemeDetails(id_scheme: Int?) {
        // The dialog cannot be cancelled, so it stays up until onNext's delayed dismiss or
        // onError.
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        builder.setView(R.layout.layout_loading_dialog)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.show()

        // The request is built with org.json and reparsed into a Gson JsonObject, the type passed
        // to getSchemeDetails; uuqid comes from stored preferences.
        val json = JSONObject()
        json.put("method", "SchemeGet")
        json.put("uuqid", ClockmeUtils.getStringPref(context!!, "uuqid"))
        json.put("id_scheme", id_scheme)
        val jsonParser = JsonParser()
        val gsonObject = jsonParser.parse(json.toString()) as JsonObject
        // The network call runs on the IO scheduler, and callbacks come back on the main thread so
        // they can touch the binding and adapter.
        apiServiceNew.getSchemeDetails(gsonObject)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<JsonArray> {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}
                override fun onNext(jsonArray: JsonArray) {
                    // Dismissal is posted for every reply, success or not, one second later.
                    handler!!.postDelayed({ dialog.dismiss() }, 1000)
                    // Only the first element of the array is read; an empty array leads to the
                    // generic error toast instead.
                    if (jsonArray.size() > 0) {
                        val jsonObject = jsonArray[0] as JsonObject
                        val status: String = jsonObject["response"].asString
                        val message: String = jsonObject["message"].asString
                        // Cleared on every non-empty reply so images from an earlier response
                        // don't pile up.
                        schemeList!!.clear()
                        if (status.equals("success", ignoreCase = true)) {
                            // Each field is read with asString; validupto is converted by
                            // convertIsoToLongDate before display.
                            binding.schemeName.setText(jsonObject["scheme_name"].asString)
                            // add valid date
                            binding.schemeValidity.setText(ClockmeUtils.convertIsoToLongDate(jsonObject["validupto"].asString))
                            binding.productName.setText(jsonObject["pname"].asString)
                            binding.unitName.setText(jsonObject["unit_name"].asString)
                            binding.description.setText(jsonObject["desc"].asString)

                            // A missing key, an entry without "|" or a non-numeric id jumps to the
                            // catch, keeping entries added before it. For example,
                            // "3|a.jpg~7|b.png" adds two items: base URL + "a.jpg" with id 3 and
                            // base URL + "b.png" with id 7.
                            try {
                                if (jsonObject["attachements"].asString.isNullOrEmpty()) {
                                }
                                else {
                                    // entries are "~"-separated, each one "id|imagePath"
                                    val attachparts = jsonObject["attachements"].asString!!.split("~").map { it.trim() }
                                    for (entry in attachparts) {
                                        val imageName = entry.split("|").map { it.trim() };
                                        val imageUrl = ImageUrls.getBaseUrl() + imageName[1]
                                        schemeList?.add(SchemeDetails(imageUrl, imageName[0].toInt()))
                                    }
                                }
                            }
                            catch (e:Exception){

                            }

                            // Runs whether or not the attachment parse succeeded, so any entries
                            // added so far are shown.
                            adapter!!.notifyDataSetChanged()
                        } else {

                            // On a non-success response, the server's message is shown in an
                            // alert.
                            ClockmeUtils.showAlert(context, message)
                        }
                    }
                        else
                    {
                        Toast.makeText(activity, getString(R.string.some_error_occured), Toast.LENGTH_LONG).show()
                    }
                }

                // On a failure, the dialog closes at once and the user sees nothing else.
                override fun onError(e: Throwable) {
                    dialog.dismiss()
                    e.toString().apply { }
                }

                override fun onComplete() {}
            })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

        }
    }

    companion object {
        /**
         * The target is stored as a parcelable under "data", the key onViewCreated reads.
         */
        fun newInstance(salesTarget: SalesTargetList?): SalesTargetDetailsFragment {
            val fragment = SalesTargetDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", salesTarget)
            fragment.setArguments(bundle)
            return fragment
        }
    }



    /**
     * Binds each SchemeDetails to one image row, reading from the list it was given at
     * construction.
     */
    class SchemeAdapter(private val context1: Context, private var salesTargetList1: ArrayList<SchemeDetails>) : RecyclerView.Adapter<SchemeAdapter.SchemeViewHolder>() {
        override fun getItemCount(): Int {
            return salesTargetList1.size
        }

        override fun onBindViewHolder(holder: SchemeViewHolder, position: Int) {
            val scheme = salesTargetList1[position]
            holder.bind(context1, scheme)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchemeViewHolder {
            val binding = SchemesImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SchemeViewHolder(binding)
        }

        class SchemeViewHolder(itemView: SchemesImagesBinding) : RecyclerView.ViewHolder(itemView.root) {
            /**
             * Binds again to the root of the inflated row so this holder keeps its own binding
             * reference.
             */
            private val binding = SchemesImagesBinding.bind(itemView.root)
            fun bind(context2: Context, schemeDetails: SchemeDetails) {
                        // Glide loads scheme_image, parsed as a Uri, into the row's ImageView.
                        com.bumptech.glide.Glide.with(context2).load(Uri.parse(schemeDetails.scheme_image)).into(binding.ivImage)
            }

        }
    }
}
