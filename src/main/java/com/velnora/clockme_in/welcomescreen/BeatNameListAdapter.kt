/*
 * Binds each BeatName to a row showing its beatName text. A tap on a row reports the item and its
 * adapter position to the BeatNameClickListener given at construction. In this code that listener
 * is the bottom sheet, which forwards the choice and closes.
 */
package com.velnora.clockme_in.welcomescreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.BottomSheetListRvItemBinding;

class BeatNameListAdapter(
    private val context: Context,
    private val staffNameList: ArrayList<BeatName>,
    private val onClickListener: BeatNameClickListener,
    private val singleValue: Boolean
) :
    RecyclerView.Adapter<BeatNameListAdapter.BeatNameViewHolder>() {


    /**
     * Declared as a fun interface, so Kotlin callers may pass a lambda.
     */
    fun interface BeatNameClickListener {
        fun onBeatSelected(staffName: BeatName, pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeatNameViewHolder {
        val itemBinding = BottomSheetListRvItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BeatNameViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BeatNameViewHolder, position: Int) {
        holder.bind(staffNameList[position], onClickListener, position, singleValue)
    }

    override fun getItemCount(): Int {
        return staffNameList.size
    }

    class BeatNameViewHolder(itemView: BottomSheetListRvItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        /**
         * Binds a second time over the same root view, so it resolves the same views as the
         * inflated binding.
         */
        private val binding: BottomSheetListRvItemBinding = BottomSheetListRvItemBinding.bind(itemView.root)

        fun bind(staffName: BeatName, onClickListener: BeatNameClickListener, pos: Int, singleValue: Boolean) {

            binding.staffName.text = staffName.beatName

            // The click lambda captures the item and position of this bind; rebinding a recycled
            // holder replaces the listener.
            binding.layoutRoot.setOnClickListener { view ->
                onClickListener.onBeatSelected(
                    staffName, pos
                )
            }
        }

    }
}
