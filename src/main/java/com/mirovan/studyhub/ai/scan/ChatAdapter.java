/*
 * Feeds a RecyclerView from a list of ChatMessage objects and picks one of three row layouts for
 * each item: an image row when a bitmap is present, otherwise a user or bot row by sender. A bot
 * row has three states: a loading animation while the message is loading, typed-out text for the
 * newest unfinished message, and a web view with formatted content once typing ends or is skipped.
 * Completion is recorded on the message itself, so rebinding after a scroll shows formatted
 * content at once instead of typing it again. Row actions go to the ChatInteractionListener, and
 * image rows record used ask-again positions in a set that lasts as long as the adapter.
 */
package com.mirovan.studyhub.ai.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirovan.studyhub.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns these values and both onCreateViewHolder and onBindViewHolder switch
     * on them, so the three must stay distinct.
     */
    private static final int VIEW_TYPE_USER = 1;
    private static final int VIEW_TYPE_BOT = 2;
    private static final int VIEW_TYPE_IMAGE = 3;

    private final Context context;
    /**
     * Held by reference, so the adapter sees every later change to the caller's list. Those
     * changes must be followed by the usual RecyclerView notify calls.
     */
    private final List<ChatMessage> chatMessages;
    /**
     * Positions whose ask-again has been used. It lives as long as the adapter, so the used
     * state survives view recycling.
     */
    private final Set<Integer> clickedAskAgainPositions;
    /**
     * May be null. Every click handler checks it first and then does nothing.
     */
    private final ChatInteractionListener listener;

    /**
     * Copy and share receive the bot message's text. Save and ask-again receive nothing, so the
     * receiver has to work out which message or image they concern.
     */
    public interface ChatInteractionListener {
        void onCopyClicked(String text);
        void onShareClicked(String text);
        void onSaveClicked();
        void onAskAgainClicked();
    }

    public ChatAdapter(Context context, List<ChatMessage> chatMessages, ChatInteractionListener listener) {
        this.context = context;
        this.chatMessages = chatMessages;
        this.listener = listener;
        this.clickedAskAgainPositions = new HashSet<>();
    }

    /**
     * An image takes priority over the sender. For example, a message built from a bitmap gives 3,
     * a user text gives 1 and a bot text gives 2.
     */
    @Override
    public int getItemViewType(int position) {
        ChatMessage message = chatMessages.get(position);

        if (message.getImageBitmap() != null) {
            return VIEW_TYPE_IMAGE;
        } else {
            return message.isFromUser() ? VIEW_TYPE_USER : VIEW_TYPE_BOT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder holder;
        // Any unexpected view type falls through to the bot layout.
        switch (viewType) {
            case VIEW_TYPE_USER:
                holder = new UserMessageViewHolder(inflater.inflate(R.layout.item_chat_users, parent, false));
                break;
            case VIEW_TYPE_IMAGE:
                holder = new ImageViewHolder(inflater.inflate(R.layout.item_chat_image, parent, false));
                break;
            case VIEW_TYPE_BOT:
            default:
                holder = new BotMessageViewHolder(inflater.inflate(R.layout.item_chat_bot, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessage message = chatMessages.get(position);

        // The switch uses the holder's type, which was set from the same message, so each cast
        // matches the holder created for it.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_USER:
                ((UserMessageViewHolder) holder).bind(message);
                break;
            case VIEW_TYPE_BOT:
                ((BotMessageViewHolder) holder).bind(message, position == chatMessages.size() - 1);
                break;
            case VIEW_TYPE_IMAGE:
                ((ImageViewHolder) holder).bind(message, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return chatMessages.size();
    }

    static class UserMessageViewHolder extends RecyclerView.ViewHolder {
        TextView userMessageText;

        UserMessageViewHolder(View itemView) {
            super(itemView);
            userMessageText = itemView.findViewById(R.id.user_message_text);
        }

        void bind(ChatMessage message) {
            userMessageText.setText(message.getText());
        }
    }

    /**
     * Not static, so it can reach the adapter's context and listener.
     */
    class BotMessageViewHolder extends RecyclerView.ViewHolder {
        Typewriter botMessageTextView;

        MathQuillWebView botMessageWebView;
        LottieAnimationView loadingIndicator;
        View inlineControls, upgradeLayout;
        ImageView copyButton, shareButton, saveButton;
        TextView upgradeButton;
        Button skipButton;

        BotMessageViewHolder(View itemView) {
            super(itemView);
            botMessageTextView = itemView.findViewById(R.id.bot_message_textview);

            botMessageWebView = itemView.findViewById(R.id.bot_message_webview);
            loadingIndicator = itemView.findViewById(R.id.bot_loading_indicator);
            inlineControls = itemView.findViewById(R.id.message_inline_controls);
            copyButton = itemView.findViewById(R.id.copy_button);
            shareButton = itemView.findViewById(R.id.share_button);
            saveButton = itemView.findViewById(R.id.save_button);
            upgradeLayout = itemView.findViewById(R.id.upgrade);
            upgradeButton = itemView.findViewById(R.id.upgrade_button);

            skipButton = itemView.findViewById(R.id.skip_button);
        }

        /**
         * Sets every view's visibility and listener on each call, because a recycled holder still
         * carries the state of the message it showed before.
         */
        void bind(ChatMessage message, boolean isLastMessage) {
            // A typing callback from an earlier binding of this holder must not render into it.
            botMessageTextView.setOnAnimationCompleteListener(() -> { });
            if (message.isLoading()){
                botMessageTextView.setVisibility(View.GONE);
                botMessageWebView.setVisibility(View.GONE);
                loadingIndicator.setVisibility(View.VISIBLE);
                inlineControls.setVisibility(View.GONE);

                upgradeLayout.setVisibility(View.GONE);

                skipButton.setVisibility(View.GONE);
                // The animation asset is set again on every bind before it plays, so a recycled
                // holder always shows the waiting dots.
                loadingIndicator.setAnimation("chat_wait_dots.json");
                loadingIndicator.playAnimation();
            } else {
                loadingIndicator.setVisibility(View.GONE);

                // Only the latest, not yet animated bot message gets the typing effect
                boolean isNewMessage = isLastMessage && !message.isAnimationCompleted();

                if (isNewMessage) {
                    botMessageTextView.setVisibility(View.VISIBLE);
                    botMessageWebView.setVisibility(View.GONE);
                    skipButton.setVisibility(View.VISIBLE);

                    // The per-character delay is read from default preferences on each typing
                    // bind. It is 12 when nothing is stored under "typing_speed".
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    long typingSpeed = prefs.getLong("typing_speed", 12);
                    botMessageTextView.setCharacterDelay(typingSpeed);

                    botMessageTextView.animateText(message.getText());

                    // The message is marked complete before the formatted view is shown, so a
                    // rebind will not type it again. The catch path repeats the same steps, so the
                    // row leaves the typing state even if skipAnimation throws.
                    skipButton.setOnClickListener(v -> {
                        try {
                            if (botMessageTextView != null) {
                                botMessageTextView.skipAnimation();
                            }

                            message.setAnimationCompleted(true);
                            skipButton.setVisibility(View.GONE);
                            showFormattedContent(message);

                        } catch (Exception e) {
                            message.setAnimationCompleted(true);
                            skipButton.setVisibility(View.GONE);
                            showFormattedContent(message);
                        }
                    });

                    // The completion flag is set at once, and the switch to the web view is posted
                    // 50 ms later on the main looper.
                    botMessageTextView.setOnAnimationCompleteListener(() -> {
                        message.setAnimationCompleted(true);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            skipButton.setVisibility(View.GONE);
                            showFormattedContent(message);
                        }, 50);
                    });
                } else {
                    showFormattedContent(message);
                }

                // The inline action buttons and the upgrade row appear only on the last message.
                inlineControls.setVisibility(isLastMessage ? View.VISIBLE : View.GONE);

                upgradeLayout.setVisibility(isLastMessage ? View.VISIBLE : View.GONE);

                // These listeners are replaced on every bind and capture this message, so a
                // recycled holder never copies or shares the text of an earlier message.
                copyButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCopyClicked(message.getText());
                    }
                });
                shareButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onShareClicked(message.getText());
                    }
                });
                saveButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onSaveClicked();
                    }
                });

                upgradeButton.setOnClickListener(v -> showUpgradeSheet());
            }
        }

        /**
         * All three non-loading paths end here. The skip button and the typed text are hidden and
         * the web view is shown in their place.
         */
        private void showFormattedContent(ChatMessage message) {
            skipButton.setVisibility(View.GONE);

            botMessageTextView.setVisibility(View.GONE);
            botMessageWebView.setVisibility(View.VISIBLE);

            botMessageWebView.enableDarkTheme(context);
            // When the web view reports a new content height, a layout request for the whole row
            // is posted, so the row grows or shrinks to fit the rendered content.
            botMessageWebView.setOnHeightChangeListener(newHeight -> {
                botMessageWebView.post(() -> {
                    itemView.requestLayout();
                });
            });

            botMessageWebView.setMathContent(message.getText());
            // The raw message text also serves as the web view's content description for
            // accessibility.
            botMessageWebView.setContentDescription(message.getText());
        }

        /**
         * Builds a new bottom sheet on every click. Plan selection changes the price text and the
         * six feature icons. The remaining buttons only show toasts, and the free-trial button
         * also closes the sheet.
         */
        private void showUpgradeSheet() {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(itemView.getContext());
            bottomSheetDialog.setContentView(R.layout.layout_paywall_premium);
            bottomSheetDialog.setCancelable(true);

            ImageView closeButton = bottomSheetDialog.findViewById(R.id.close_button);
            RadioGroup planToggleGroup = bottomSheetDialog.findViewById(R.id.plan_toggle_group);
            RadioButton premiumToggle = bottomSheetDialog.findViewById(R.id.premium_toggle);
            RadioButton basicToggle = bottomSheetDialog.findViewById(R.id.basic_toggle);
            TextView priceText = bottomSheetDialog.findViewById(R.id.price_text);
            Button startFreeTrialButton = bottomSheetDialog.findViewById(R.id.start_free_trial_button);
            TextView restoreLink = bottomSheetDialog.findViewById(R.id.restore_link);
            TextView termsOfUseLink = bottomSheetDialog.findViewById(R.id.terms_of_use_link);
            TextView privacyPolicyLink = bottomSheetDialog.findViewById(R.id.privacy_policy_link);

            ImageView unlimitedAnswersStatus = bottomSheetDialog.findViewById(R.id.unlimited_answers_status);
            ImageView fasterSmarterSolutionsStatus = bottomSheetDialog.findViewById(R.id.faster_smarter_solutions_status);
            ImageView allFeaturesUnlockedStatus = bottomSheetDialog.findViewById(R.id.all_features_unlocked_status);
            ImageView latestAiModelStatus = bottomSheetDialog.findViewById(R.id.latest_ai_model_status);
            ImageView noAdsStatus = bottomSheetDialog.findViewById(R.id.no_ads_status);
            ImageView prioritySupportStatus = bottomSheetDialog.findViewById(R.id.priority_support_status);

            // Results of findViewById are used without null checks, so layout_paywall_premium must
            // contain every id looked up above.
            closeButton.setOnClickListener(v -> bottomSheetDialog.dismiss());

            // Premium marks all six features with a check. Basic checks the first two and marks
            // the other four with a dash. Any other checked id leaves the sheet as it is.
            planToggleGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.premium_toggle) {
                    priceText.setText("US$2.59/Week after FREE 3-day trial");

                    unlimitedAnswersStatus.setImageResource(R.drawable.ic_check_green_24dp);
                    fasterSmarterSolutionsStatus.setImageResource(R.drawable.ic_check_green_24dp);
                    allFeaturesUnlockedStatus.setImageResource(R.drawable.ic_check_green_24dp);
                    latestAiModelStatus.setImageResource(R.drawable.ic_check_green_24dp);
                    noAdsStatus.setImageResource(R.drawable.ic_check_green_24dp);
                    prioritySupportStatus.setImageResource(R.drawable.ic_check_green_24dp);
                } else if (checkedId == R.id.basic_toggle) {
                    priceText.setText("US$0.99/Week (Basic Plan)");

                    unlimitedAnswersStatus.setImageResource(R.drawable.ic_check_green_24dp);
                    fasterSmarterSolutionsStatus.setImageResource(R.drawable.ic_check_green_24dp);
                    allFeaturesUnlockedStatus.setImageResource(R.drawable.ic_dash_black_24dp);
                    latestAiModelStatus.setImageResource(R.drawable.ic_dash_black_24dp);
                    noAdsStatus.setImageResource(R.drawable.ic_dash_black_24dp);
                    prioritySupportStatus.setImageResource(R.drawable.ic_dash_black_24dp);
                }
            });

            startFreeTrialButton.setOnClickListener(v -> {
                Toast.makeText(itemView.getContext(), "Starting Free Trial...", Toast.LENGTH_SHORT).show();
                bottomSheetDialog.dismiss();
            });

            restoreLink.setOnClickListener(v ->
                    Toast.makeText(itemView.getContext(), "Restoring purchases...", Toast.LENGTH_SHORT).show());
            termsOfUseLink.setOnClickListener(v ->
                    Toast.makeText(itemView.getContext(), "Opening Terms of Use...", Toast.LENGTH_SHORT).show());
            privacyPolicyLink.setOnClickListener(v ->
                    Toast.makeText(itemView.getContext(), "Opening Privacy Policy...", Toast.LENGTH_SHORT).show());

            bottomSheetDialog.show();
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView questionImageView;
        TextView askAgainButton;

        ImageViewHolder(View itemView) {
            super(itemView);
            questionImageView = itemView.findViewById(R.id.question_image);
            askAgainButton = itemView.findViewById(R.id.ask_again_button);
        }

        /**
         * The button's look and click action are rebuilt from clickedAskAgainPositions on every
         * bind. Opacity 0.5 with a toast marks a used position, and full opacity with the listener
         * call marks an unused one.
         */
        void bind(ChatMessage message, int position) {
            questionImageView.setImageBitmap(message.getImageBitmap());

            if (clickedAskAgainPositions.contains(position)) {
                askAgainButton.setEnabled(true);
                askAgainButton.setAlpha(0.5f);
                askAgainButton.setOnClickListener(v ->
                        Toast.makeText(context, "You can only ask again once per question", Toast.LENGTH_SHORT).show()
                );
            } else {
                askAgainButton.setEnabled(true);
                askAgainButton.setAlpha(1.0f);
                // A click counts only when a listener exists. The position is then recorded, the
                // button is dimmed, and its click handler is swapped for the refusal toast, so a
                // second tap does not call the listener again. Without a listener, nothing
                // changes.
                askAgainButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAskAgainClicked();

                        Toast.makeText(context, "Asking again...", Toast.LENGTH_SHORT).show();

                        // Recording the position in the adapter-wide set is what makes a rebind
                        // show this image's button as already used.
                        clickedAskAgainPositions.add(position);

                        askAgainButton.setEnabled(true);
                        askAgainButton.setAlpha(0.5f);
                        askAgainButton.setOnClickListener(v2 ->
                                Toast.makeText(context, "You can only ask again once per question", Toast.LENGTH_SHORT).show()
                        );
                    }
                });
            }
        }
    }
}
