/*
 * Robolectric tests of RateDialog as MainActivity's back button opens it: the star choice, the
 * submit label, where each rating leads and when the activity finishes. Ratings of four and up
 * open the store page and store a rated flag; lower ratings open a mail chooser. The flag passed
 * to the constructor decides whether leaving through the dialog finishes the activity, as the
 * second half of the low-rating test shows.
 */
package com.lornerex.happymood.appsmod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    private final Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Back must only show the dialog; the activity is finished later, through the dialog.
     */
    private Dialog backPressed() {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateDialog);
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        return dialog;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static int starImage(Dialog dialog, int id) {
        // getCreatedFromResId tells which drawable resource the star image was last set from.
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void starsFillUpToTheChosenOneAndTheSubmitTextChangesAtFour() {
        Dialog dialog = backPressed();
        // The rating bar is expected to carry an animation as soon as the dialog shows.
        assertNotNull(dialog.findViewById(R.id.scaleRatingBar).getAnimation());
        click(dialog, R.id.star_3);
        // Stars up to the clicked one are filled, and the stars after it are blurred.
        assertEquals(R.drawable.ic_star, starImage(dialog, R.id.star_3));
        assertEquals(R.drawable.ic_star_blur, starImage(dialog, R.id.star_4));
        TextView submit = dialog.findViewById(R.id.tv_submit);
        // Below four stars the submit text asks for feedback; at four it becomes the submit label.
        assertEquals(main.getString(R.string.feedback), submit.getText().toString());
        click(dialog, R.id.star_4);
        assertEquals(R.drawable.ic_star, starImage(dialog, R.id.star_4));
        assertEquals(R.drawable.ic_star_blur, starImage(dialog, R.id.star_5));
        assertEquals(main.getString(R.string.rating_dialog_submit), submit.getText().toString());
    }

    @Test
    public void highRatingOpensTheStorePageAndStoresTheRatedFlag() {
        Dialog dialog = backPressed();
        click(dialog, R.id.star_4);
        click(dialog, R.id.tv_submit);
        Intent store = TestApp.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lornerex.happymood.appsmod", store.getDataString());
        // The rated flag is expected under this preference file and key.
        assertTrue(main.getSharedPreferences("PHOTO_EDITOR_PRO_2019", Context.MODE_PRIVATE).getBoolean("is_rated_2", false));
        // After a high rating the dialog closes but the activity stays, even though the dialog was
        // made to finish on exit.
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void lowRatingOpensTheMailChooserAndLeavesAsFinishOnExitSays() {
        Dialog dialog = backPressed();
        click(dialog, R.id.star_3);
        click(dialog, R.id.tv_submit);
        Intent chooser = TestApp.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // main's dialog was built with true, so a low-rating submit finishes the activity.
        assertTrue(main.isFinishing());

        Activity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With false, the same low-rating submit closes the dialog and leaves the activity
        // running.
        RateDialog stay = new RateDialog(other, false);
        stay.show();
        click(stay, R.id.star_1);
        click(stay, R.id.tv_submit);
        assertFalse(stay.isShowing());
        assertFalse(other.isFinishing());
    }

    @Test
    public void submitWithoutStarsOpensNothingAndLaterLeaves() {
        Dialog dialog = backPressed();
        // Submitting with no star chosen starts nothing and keeps the dialog open.
        click(dialog, R.id.tv_submit);
        assertNull(TestApp.nextStarted());
        assertTrue(dialog.isShowing());
        // Later leaves, finishing the activity as the true flag requires.
        click(dialog, R.id.tv_later);
        assertTrue(main.isFinishing());
    }

    @Test
    public void startActivityShowsActivityStart() {
        // Only checks that StartActivity's layout root is present.
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNotNull(start.findViewById(R.id.activity_start));
    }
}
