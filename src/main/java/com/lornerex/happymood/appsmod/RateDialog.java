/*
 * Shows a five-star rating dialog over a host activity. Tapping a star stores the count in
 * selectedStars, and updateStars redraws the stars, the submit text and the animation progress.
 * Submit then splits on that count: four or five opens the app's store page and records the rated
 * flag through RatePrefs, one to three opens an email chooser, and zero only shakes the star bar.
 * Both "later" and the low-rating path either finish the host activity or just dismiss the dialog,
 * as chosen by finishOnExit.
 */
package com.lornerex.happymood.appsmod;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public class RateDialog extends Dialog implements View.OnClickListener {

    /**
     * Index i holds the view for star i+1. bindViews fills the array and updateStars reads it, so
     * its length of 5 also sets the progress step.
     */
    private final ImageView[] starViews = new ImageView[5];

    private final Activity activity;
    /**
     * When true, "later" and a low-rating submit finish the whole host activity instead of only
     * closing the dialog.
     */
    private final boolean finishOnExit;
    /**
     * Ranges from 0 to 5. Zero means no star has been picked yet, and it sends submit to the shake
     * branch.
     */
    private int selectedStars;
    private TextView submitButton;
    private LottieAnimationView ratingAnimation;
    private ViewGroup starRatingBar;

    public RateDialog(Activity activity, boolean finishOnExit) {
        super(activity);
        this.activity = activity;
        this.finishOnExit = finishOnExit;

        // The layout must be set before bindViews, because findViewById searches the dialog's
        // content. Called earlier, it would return null and the listener setup would throw.
        setContentView(R.layout.dialog_smart_rate);
        bindViews();
        Animation shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake);
        starRatingBar.startAnimation(shakeAnimation);
        selectedStars = 0;
    }

    private void bindViews() {
        submitButton = findViewById(R.id.tv_submit);
        TextView laterButton = findViewById(R.id.tv_later);
        ratingAnimation = findViewById(R.id.lottie);

        // Progress 1 shows the animation's last frame while no star is picked. After a tap,
        // updateStars replaces it with stars divided by 5.
        ratingAnimation.setProgress(1f);
        starRatingBar = findViewById(R.id.scaleRatingBar);

        submitButton.setOnClickListener(this);
        laterButton.setOnClickListener(this);
        ImageView starView1 = findViewById(R.id.star_1);
        ImageView starView2 = findViewById(R.id.star_2);
        ImageView starView3 = findViewById(R.id.star_3);
        ImageView starView4 = findViewById(R.id.star_4);
        ImageView starView5 = findViewById(R.id.star_5);

        starView1.setOnClickListener(this);
        starView2.setOnClickListener(this);
        starView3.setOnClickListener(this);
        starView4.setOnClickListener(this);
        starView5.setOnClickListener(this);
        starViews[0] = starView1;
        starViews[1] = starView2;
        starViews[2] = starView3;
        starViews[3] = starView4;
        starViews[4] = starView5;

    }

    /**
     * Fills every star below selectedStars and blurs the rest, then picks the button text by the
     * same 4-star threshold that onClick uses. For example, 3 stars gives stars 1 to 3 filled,
     * stars 4 and 5 blurred, the feedback text, and progress 3/5 = 0.6.
     */
    private void updateStars() {

        for (int i = 0; i < starViews.length; i++) {
            if (i < selectedStars) {
                starViews[i].setImageResource(R.drawable.ic_star);
            } else {
                starViews[i].setImageResource(R.drawable.ic_star_blur);
            }
        }
        if (selectedStars < 4) {
            submitButton.setText(R.string.feedback);
        } else {
            submitButton.setText(R.string.rating_dialog_submit);
        }
        ratingAnimation.setProgress(((float) selectedStars) / starViews.length);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (selectedStars >= 4) {
                    //if rate was high (>=4), open app page in market:
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lornerex.happymood.appsmod")));
                    // The rated flag is written only on the high-rating path. Low ratings and
                    // "later" leave it as it was.
                    RatePrefs.setRated(activity, true);
                    dismiss();
                } else if (selectedStars > 0) {
                    //if rate was low (<4), open feedback form or email, etc.:
                    Intent i = new Intent(Intent.ACTION_SEND);
                    // The rfc822 MIME type limits the chooser to apps that handle email.
                    i.setType("message/rfc822");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getResources().getString(R.string.feedback_email)});
                    i.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                    activity.startActivity(Intent.createChooser(i, "Send Email"));
                    // The host is finished after the chooser starts, so the chooser still opens.
                    if (finishOnExit)
                        activity.finish();
                    else
                        dismiss();
                } else {
                    // With zero stars picked, nothing is sent. The same shake used at construction
                    // prompts the user to choose a rating.
                    Animation shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake);
                    starRatingBar.startAnimation(shakeAnimation);
                }
                break;
            case R.id.tv_later:
                if (finishOnExit)
                    activity.finish();
                else
                    dismiss();
                break;
            case R.id.star_1:
                selectedStars = 1;
                updateStars();
                break;
            case R.id.star_2:
                selectedStars = 2;
                updateStars();
                break;
            case R.id.star_3:
                selectedStars = 3;
                updateStars();
                break;
            case R.id.star_4:
                selectedStars = 4;
                updateStars();
                break;
            case R.id.star_5:
                selectedStars = 5;
                updateStars();
                break;
        }

    }
}
