/*
 * RecyclerView adapter for the chat preview. setMessages replaces the list and redraws every row.
 * Each row's view type comes from its message id and picks the sent or the received layout, which
 * is inflated through data binding. Binding then puts the message text on whichever binding class
 * that layout produced.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractReceiverBinding
import app.databinding.AbstractTitleBinding
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.models.Messages

/**
 * The chat of the preview screen: messages with id 0 are the user's own, shown as sent; the others
 * are shown as received.
 */
class MessageAdapter : RecyclerView.Adapter<MessageAdapter.Holder>() {
    /**
     * Starts empty, so the list shows no rows until setMessages is called.
     */
    private var messages: List<Messages> = emptyList()

    fun setMessages(messages: ArrayList<Messages>) {
        this.messages = messages
        // The whole list is redrawn because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = if (messages[position].id == 0) SENT else RECEIVED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == SENT) R.layout.item_send_messages else R.layout.item_receive_messages
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A binding of any other type leaves the row's text unchanged.
        when (val binding = holder.binding) {
            is AbstractTitleBinding -> binding.textView.text = messages[position].mess
            is AbstractReceiverBinding -> binding.titleText.text = messages[position].mess
        }
    }

    override fun getItemCount() = messages.size

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val SENT = 0
        const val RECEIVED = 1
    }
}
