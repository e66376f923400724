/*
 * Shows batch progress entries as checkable text rows and reports taps through a Callback. The
 * clickable flag, fixed at construction, picks the tap behaviour for every row: forward the row's
 * position and details, or toggle its check mark and store it in the model.
 */
package profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.hodor.usm.R

class BatchProgressAdapter(@JvmField val clickable: Boolean) : RecyclerView.Adapter<BatchItemViewHolder>() {

    @JvmField
    var items: ArrayList<BatchProgressModel> = ArrayList(0)

    @JvmField
    var callback: Callback? = null

    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BatchItemViewHolder, position: Int) {
        // Each holder captures the callback when it is bound, so a callback set later reaches a
        // row only after it rebinds.
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchItemViewHolder(view, clickable)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun onSelectionChanged(selected: Boolean, name: String)
        fun onItemClicked(position: Int, name: String, id: Int, type: String)
    }
}

class BatchItemViewHolder(view: View, private val clickable: Boolean) : RecyclerView.ViewHolder(view) {

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.Callback?) {
        // The inflated layout's root must be a CheckedTextView, or this cast throws.
        val row = itemView as CheckedTextView
        row.text = item.name
        row.isChecked = item.selected
        row.setOnClickListener {
            if (clickable) {
                // The position is read at click time, so it follows moved rows.
                callback?.onItemClicked(bindingAdapterPosition, item.name, item.id, item.type)
            } else {
                row.toggle()
                // Storing the state in the model keeps it when a recycled row is rebound, since
                // bind restores isChecked from it.
                item.selected = row.isChecked
                callback?.onSelectionChanged(item.selected, item.name)
            }
        }
    }
}
