/*
 * Stand-in for the rating dialog (com.codemybrainsout.ratingdialog), not the real library: written
 * for this project from the builder calls in utils/Constant.
 */
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A plain dialog built in code: icon, title, a five-star RatingBar and the negative button. A
 * rating at or above the threshold opens the Play Store URL and closes the dialog; a lower one
 * swaps the stars for the feedback form (title, hint, submit, cancel), whose submit hands the
 * typed feedback to the form listener. Colours are colour resource ids, as the builder gets them.
 */
public class RatingDialog extends Dialog {
    private final Builder builder;

    private RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        buildViews();
    }

    private void buildViews() {
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout rateView = new LinearLayout(context);
        rateView.setOrientation(LinearLayout.VERTICAL);
        rateView.setPadding(pad, pad, pad, pad);
        if (builder.icon != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(builder.icon);
            rateView.addView(icon, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        }
        TextView title = new TextView(context);
        title.setText(builder.title);
        if (builder.titleTextColor != 0) title.setTextColor(color(builder.titleTextColor));
        rateView.addView(title);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        if (builder.ratingBarColor != 0) ratingBar.setProgressTintList(ColorStateList.valueOf(color(builder.ratingBarColor)));
        if (builder.ratingBarBackgroundColor != 0) ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(color(builder.ratingBarBackgroundColor)));
        rateView.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button negative = new Button(context);
        negative.setText(builder.negativeButtonText);
        if (builder.negativeButtonTextColor != 0) negative.setTextColor(color(builder.negativeButtonTextColor));
        negative.setOnClickListener(v -> dismiss());
        rateView.addView(negative);

        LinearLayout formView = new LinearLayout(context);
        formView.setOrientation(LinearLayout.VERTICAL);
        formView.setPadding(pad, pad, pad, pad);
        formView.setVisibility(View.GONE);
        TextView formTitle = new TextView(context);
        formTitle.setText(builder.formTitle);
        formView.addView(formTitle);
        EditText feedback = new EditText(context);
        feedback.setHint(builder.formHint);
        formView.addView(feedback);
        Button submit = new Button(context);
        submit.setText(builder.formSubmitText);
        if (builder.positiveButtonTextColor != 0) submit.setTextColor(color(builder.positiveButtonTextColor));
        // Hands on whatever was typed, even nothing; the library's form refuses empty feedback and
        // shakes the text box instead of submitting.
        submit.setOnClickListener(v -> {
            if (builder.formListener != null) builder.formListener.onFormSubmitted(feedback.getText().toString());
            dismiss();
        });
        formView.addView(submit);
        Button cancel = new Button(context);
        cancel.setText(builder.formCancelText);
        if (builder.negativeButtonTextColor != 0) cancel.setTextColor(color(builder.negativeButtonTextColor));
        cancel.setOnClickListener(v -> dismiss());
        formView.addView(cancel);

        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.threshold) {
                openPlayStore();
                dismiss();
            } else {
                rateView.setVisibility(View.GONE);
                formView.setVisibility(View.VISIBLE);
            }
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(rateView);
        root.addView(formView);
        setContentView(root);
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    private void openPlayStore() {
        // With no URL set, nothing opens here; the library's builder starts with the app's own
        // Play Store page as its URL, so it always has one to open.
        if (builder.playstoreUrl == null) return;
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        private final Context context;
        private int session = 1;
        private String title;
        private float threshold = 1f;
        private int titleTextColor;
        private String negativeButtonText;
        private int positiveButtonTextColor;
        private int negativeButtonTextColor;
        private String formTitle;
        private String formHint;
        private String formSubmitText;
        private String formCancelText;
        private Drawable icon;
        private int ratingBarColor;
        private int ratingBarBackgroundColor;
        private String playstoreUrl;
        private RatingDialogFormListener formListener;

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        public Builder(Context context) {
            this.context = context;
        }

        /** Stored only: the stand-in shows on every show() call (session 1 is each session). */
        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder titleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder negativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Builder positiveButtonTextColor(int positiveButtonTextColor) {
            this.positiveButtonTextColor = positiveButtonTextColor;
            return this;
        }

        public Builder negativeButtonTextColor(int negativeButtonTextColor) {
            this.negativeButtonTextColor = negativeButtonTextColor;
            return this;
        }

        public Builder formTitle(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public Builder formHint(String formHint) {
            this.formHint = formHint;
            return this;
        }

        public Builder formSubmitText(String formSubmitText) {
            this.formSubmitText = formSubmitText;
            return this;
        }

        public Builder formCancelText(String formCancelText) {
            this.formCancelText = formCancelText;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder ratingBarColor(int ratingBarColor) {
            this.ratingBarColor = ratingBarColor;
            return this;
        }

        public Builder ratingBarBackgroundColor(int ratingBarBackgroundColor) {
            this.ratingBarBackgroundColor = ratingBarBackgroundColor;
            return this;
        }

        public Builder playstoreUrl(String playstoreUrl) {
            this.playstoreUrl = playstoreUrl;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener formListener) {
            this.formListener = formListener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
