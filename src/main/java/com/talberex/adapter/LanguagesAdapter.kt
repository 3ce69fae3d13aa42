/*
 * Shows a list of GameLanguage items as rows with a localized name and reports taps through an
 * optional OnLanguageClickListener. Binding stores each row's language id in its holder and sets
 * the name from the item's string resource. A tap looks the language back up in the data list by
 * that stored id and hands it to the listener. A null data list is shown as empty.
 */
package com.talberex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talberex.R
import com.zenratro.model.GameLanguage

class LanguagesAdapter(private val context: Context, private val data: List<GameLanguage>?) : RecyclerView.Adapter<LanguagesAdapter.ItemHolder>() {

    /**
     * When null, taps are ignored. It can be set directly or through setOnLanguageClickListener.
     */
    var itemClickListener: OnLanguageClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ItemHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.language_item_view, viewGroup, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(itemHolder: ItemHolder, pos: Int) {
        val language = getItem(pos)
        if (language != null) {
            // Throws if the item's id or name_res_id is null, through the !! calls.
            itemHolder.setLanguageId(language.id!!)
            val name = language.name_res_id?.let { context.getString(it) }
            itemHolder.setName(name!!)
        }
    }

    override fun getItemCount() = data?.size ?: 0

    private fun getItem(pos: Int) = data?.get(pos)

    inner class ItemHolder(private val parent: View) : RecyclerView.ViewHolder(parent) {

        // Empty until the holder is bound. A tap before binding finds no match, and the !! in the
        // click handler then throws.
        var language_id: String = ""
        private var nameView: TextView? = null

        init {
            // The listener is attached once per holder and reads language_id at click time, so it
            // follows whichever row the recycled holder currently shows.
            parent.setOnClickListener {
                val language = findLanguageById(language_id)
                if (itemClickListener != null) {
                    itemClickListener!!.onLanguageClick(language!!)
                }
            }
            nameView = parent.findViewById(R.id.name)
        }

        fun setLanguageId(language_id: String) {
            this.language_id = language_id
        }

        fun setName(name: String) {
            this.nameView!!.text = name
        }
    }

    /**
     * Scans the list in order and returns the first item whose id equals language_id, so the first
     * of any duplicates wins. Returns null if nothing matches, and throws if data is null or an
     * item's id is null.
     */
    fun findLanguageById(language_id: String): GameLanguage? {
        for (i in 0 until data!!.size) {
            if (data[i].id!!.equals(language_id)) {
                return data[i]
            }
        }
        return null
    }

    interface OnLanguageClickListener {
        fun onLanguageClick(language: GameLanguage)
    }

    fun setOnLanguageClickListener(l: OnLanguageClickListener) {
        itemClickListener = l
    }
}
