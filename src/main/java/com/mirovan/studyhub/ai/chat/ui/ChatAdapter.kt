/*
 * Renders a chat list in a RecyclerView where each row is either a message or a typing indicator.
 * The ListAdapter diffs each submitted list with ChatItemDiffCallback. getItemViewType maps each
 * item subtype to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder passes the item to the matching holder. ChatViewHolder draws Markdown content,
 * sender, time, failure icon, alignment and image or PDF attachments, and wires the copy, share
 * and rating icons; attachment taps go to the optional listener given to the adapter.
 * TypingIndicatorViewHolder loops a Lottie animation while its row is bound.
 */
package com.mirovan.studyhub.ai.chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil3.load
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.mirovan.studyhub.R
import com.mirovan.studyhub.ai.chat.data.ChatAdapterItem
import com.mirovan.studyhub.ai.chat.data.ChatMessage

import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tasklist.TaskListPlugin
import io.noties.markwon.linkify.LinkifyPlugin

/**
 * attachmentClickListener is shared by every ChatViewHolder this adapter creates; when it is null,
 * taps on images and PDFs do nothing.
 */
class ChatAdapter(
    private val attachmentClickListener: OnAttachmentClickListener? = null
) : ListAdapter<ChatAdapterItem, RecyclerView.ViewHolder>(ChatItemDiffCallback()) {

    companion object {
        /**
         * getItemViewType, onCreateViewHolder and the casts in onBindViewHolder all rely on the
         * same pairing of item subtype to these two codes, so the codes must stay distinct.
         */
        private const val VIEW_TYPE_MESSAGE = 1
        private const val VIEW_TYPE_TYPING_INDICATOR = 2
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while it covers every ChatAdapterItem
        // subtype; a new subtype needs a code here and a branch in onCreateViewHolder.
        return when (getItem(position)) {
            is ChatAdapterItem.MessageItem -> VIEW_TYPE_MESSAGE
            is ChatAdapterItem.TypingIndicatorItem -> VIEW_TYPE_TYPING_INDICATOR
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any code other than the two constants throws, which can happen only if getItemViewType
        // returns a code with no branch here.
        return when (viewType) {
            VIEW_TYPE_MESSAGE -> {
                // attachToRoot is false because RecyclerView attaches the row itself; passing
                // parent still lets the layout's width and height params resolve.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_message, parent, false)
                ChatViewHolder(view, attachmentClickListener)
            }
            VIEW_TYPE_TYPING_INDICATOR -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_typing_indicator, parent, false)
                TypingIndicatorViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder was created from the view type that getItemViewType
        // gave the item at this position; a mismatch would throw ClassCastException.
        when (val item = getItem(position)) {
            is ChatAdapterItem.MessageItem -> (holder as ChatViewHolder).bind(item.chatMessage)
            is ChatAdapterItem.TypingIndicatorItem -> (holder as TypingIndicatorViewHolder).bind()
        }
    }

    /**
     * The view lookups run once per holder, while bind runs for each message the holder shows, so
     * bind sets visibility and listeners again on every call rather than relying on the state left
     * by the previous message.
     */
    class ChatViewHolder(
        view: View,
        private val attachmentClickListener: OnAttachmentClickListener?
    ) : RecyclerView.ViewHolder(view) {
        // Views for message content
        private val messageTextView: TextView = view.findViewById(R.id.messageTextView)
        private val senderTextView: TextView = view.findViewById(R.id.senderTextView)
        private val timestampTextView: TextView = view.findViewById(R.id.timestampTextView)
        private val messageStatusIcon: ImageView = view.findViewById(R.id.messageStatusIcon)
        private val messageCardView: CardView = view.findViewById(R.id.messageCardView)

        private val attachmentImageView: ImageView = view.findViewById(R.id.attachmentImageView)
        private val attachmentFileNameTextView: TextView = view.findViewById(R.id.attachmentFileNameTextView)
        private val pdfAttachmentLayout: LinearLayout = view.findViewById(R.id.pdfAttachmentLayout)
// Optional: if defined in XML
        private val imageCardView: CardView? = view.findViewById(R.id.imageCardView)

        // Bottom icons
        private val copyIcon: ImageView = view.findViewById(R.id.copyIcon)
        private val shareIcon: ImageView = view.findViewById(R.id.shareIcon)

        private val thumb_up: ImageView = view.findViewById(R.id.thumb_up)
        private val thumb_down: ImageView = view.findViewById(R.id.thumb_down)

        /**
         * Attachment views are hidden first and then shown again only for the URIs this message
         * has, so the order of those steps matters.
         */
        fun bind(chatMessage: ChatMessage) {
            // --- Markwon instance with plugins ---
            val markwonWithSyntax by lazy {
                // The lazy delegate is local to bind, so a Markwon with all plugins is built on
                // each bind that reaches setMarkdown and never for empty content; the LaTeX plugin
                // takes the text view's current size in pixels so formulas match the body text.
                Markwon.builder(itemView.context)
                    .usePlugin(StrikethroughPlugin.create())
                    .usePlugin(TablePlugin.create(itemView.context))
                    .usePlugin(TaskListPlugin.create(itemView.context))
                    .usePlugin(LinkifyPlugin.create())
                    .usePlugin(JLatexMathPlugin.create(messageTextView.textSize))
                    .usePlugin(io.noties.markwon.html.HtmlPlugin.create())
                    .usePlugin(io.noties.markwon.image.ImagesPlugin.create())
                    .usePlugin(object : io.noties.markwon.AbstractMarkwonPlugin() {
                        // Heading multipliers are per level, so an H1 renders at 1.75 times the
                        // base text size and an H6 at 0.8 times.
                        override fun configureTheme(builder: io.noties.markwon.core.MarkwonTheme.Builder) {
                            builder
                                .codeTextColor(Color.parseColor("#2E7D32"))
                                .codeBackgroundColor(Color.parseColor("#F5F5F5"))
                                .linkColor(Color.parseColor("#1976D2"))
                                .headingTextSizeMultipliers(
                                    floatArrayOf(1.75f, 1.5f, 1.25f, 1.1f, 0.9f, 0.8f)
                                )
                                .blockMargin(16)
                                .blockQuoteWidth(4)
                                .blockQuoteColor(Color.parseColor("#BDBDBD"))
                        }

                        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                            // Links open through an ACTION_VIEW intent; if startActivity throws,
                            // for example ActivityNotFoundException when no app handles the link,
                            // a short toast is shown and the exception goes no further.
                            builder.linkResolver { view, link ->
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                                    view.context.startActivity(intent)
                                } catch (e: Exception) {
                                    Toast.makeText(view.context, "Cannot open link", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    })
                    .build()
            }

            // --- Markdown text ---
            if (chatMessage.content.isNotEmpty()) {
                markwonWithSyntax.setMarkdown(messageTextView, chatMessage.content)
                messageTextView.visibility = View.VISIBLE
            } else {
                // Only hide the text view if there's an attachment
                messageTextView.text = ""
                // An empty message with no attachment keeps a visible, blank text view, while an
                // image-only or PDF-only message hides it so the bubble holds just the attachment.
                messageTextView.visibility = if (chatMessage.imageUri != null || chatMessage.pdfUri != null) View.GONE else View.VISIBLE
            }

            // --- Sender, timestamp, failed icon ---
            senderTextView.text = if (chatMessage.isFromUser) "You" else "StudyRoom tutor"
            // The pattern gives 12-hour time with a marker, so 14:05 shows as 2:05 PM in an
            // English locale; format accepts a Date or a Number of epoch milliseconds and throws
            // IllegalArgumentException for anything else.
            val dateFormat = java.text.SimpleDateFormat("h:mm a", java.util.Locale.getDefault())
            timestampTextView.text = dateFormat.format(chatMessage.timestamp)

            // Only user messages marked failed show the icon; tutor messages never show it, even
            // when isFailed is set.
            if (chatMessage.isFromUser && chatMessage.isFailed) {
                messageStatusIcon.visibility = View.VISIBLE
            } else {
                messageStatusIcon.visibility = View.GONE
            }
            // The listener is set on every bind, but a GONE icon receives no taps.
            messageStatusIcon.setOnClickListener {
                Toast.makeText(itemView.context, "Message failed. Please check connection and try again.", Toast.LENGTH_LONG).show()
            }

            // --- Alignment & visibility for user/tutor ---
            val layoutParams = messageCardView.layoutParams as FrameLayout.LayoutParams
            // Gravity applies because the card sits in a FrameLayout, and the cast above throws if
            // the layout gives it other params; user messages sit on the end side and tutor
            // messages on the start side.
            layoutParams.gravity = if (chatMessage.isFromUser) Gravity.END else Gravity.START
            messageCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (chatMessage.isFromUser) R.color.user_message_background else R.color.tutor_message_background
                )
            )
            // Reassigning the params makes the view request a new layout, so the new gravity is
            // applied.
            messageCardView.layoutParams = layoutParams

            // --- Reset visibility for images/PDF ---
            imageCardView?.visibility = View.GONE
            // A recycled row that last showed an image or PDF shows neither unless this message
            // carries its own.
            attachmentImageView.visibility = View.GONE
            pdfAttachmentLayout.visibility = View.GONE

            // --- Image display & click ---
            chatMessage.imageUri?.let { uriString ->
                imageCardView?.visibility = View.VISIBLE
                attachmentImageView.visibility = View.VISIBLE
                try {
                    // The try covers only exceptions thrown here while parsing or starting the
                    // request; a load that fails later shows ic_broken_image through error().
                    val uri = uriString.toUri()
                    attachmentImageView.load(uri) {
                        crossfade(true)
                        placeholder(R.drawable.ic_image_placeholder)
                        error(R.drawable.ic_broken_image)
                    }
                } catch (e: Exception) {
                    attachmentImageView.setImageResource(R.drawable.ic_broken_image)
                }
                // The listener receives the original string, not the parsed Uri.
                attachmentImageView.setOnClickListener {
                    attachmentClickListener?.onImageClicked(uriString)
                }
            }

            // --- PDF display & click ---
            chatMessage.pdfUri?.let { uriString ->
                pdfAttachmentLayout.visibility = View.VISIBLE
                // lastPathSegment is decoded, so an encoded path can still contain slashes: a last
                // segment of primary%3ADocs%2Fnotes.pdf decodes to primary:Docs/notes.pdf and
                // becomes notes.pdf here, and a URI with no path segment falls back to Attached
                // PDF.
                val fileName = uriString.toUri().lastPathSegment
                    ?.substringAfterLast("/") ?: "Attached PDF"
                attachmentFileNameTextView.text = fileName

                pdfAttachmentLayout.setOnClickListener {
                    attachmentClickListener?.onPdfClicked(uriString)
                }
            }


            // The click lambdas are replaced on every bind so they capture this message rather
            // than one the holder showed earlier; the copied text is the raw Markdown, not the
            // rendered spans.
            copyIcon.setOnClickListener {
                val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("chat", chatMessage.content)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(itemView.context, "Message copied", Toast.LENGTH_SHORT).show()
            }
            thumb_down.setOnClickListener {
                Toast.makeText(itemView.context, "Message copied", Toast.LENGTH_SHORT).show()

            }
            thumb_up.setOnClickListener {
                Toast.makeText(itemView.context, "Message copied", Toast.LENGTH_SHORT).show()

            }
            // ACTION_SEND with text/plain carries the raw Markdown content, and the chooser makes
            // the user pick the target app each time.
            shareIcon.setOnClickListener {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, chatMessage.content)
                    type = "text/plain"
                }
                itemView.context.startActivity(Intent.createChooser(shareIntent, "Share via"))
            }
            // Width is set to WRAP_CONTENT at the end of each bind so the bubble sizes to its
            // content, whatever width the inflated layout gave it.
            val layoutWidth = messageCardView.layoutParams
            layoutWidth.width = ViewGroup.LayoutParams.WRAP_CONTENT
            messageCardView.layoutParams = layoutWidth
        }
    }

    // --- ViewHolder for the Typing Indicator ---
    class TypingIndicatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The field is nullable because findViewById returns null when the layout lacks this id,
         * and every use goes through ?. so a missing view is skipped.
         */
        private val lottieAnimationView: LottieAnimationView? =
            view.findViewById(R.id.lottieTypingAnimation)

        fun bind() {
            // The animation is loaded by asset name on each bind and loops until it is cancelled.
            lottieAnimationView?.setAnimation("chat_wait_dots.json")
            lottieAnimationView?.repeatCount = LottieDrawable.INFINITE
            lottieAnimationView?.playAnimation()
        }

        /**
         * Stops the endless loop that bind starts.
         */
        fun stopAnimation() {
            lottieAnimationView?.cancelAnimation()
        }
    }
}
