/*
 * Robolectric tests that drive the app as a user would: each one launches MainActivity or a lesson
 * screen through setup, acts on the UI, and checks the intents, dialogs, titles and cache files
 * that result. The start and select helpers share the launch and the action-bar menu lookup. Ads
 * come from the stubbed InterstitialAd, whose close arrives on the main looper's next turn, so
 * several tests idle the looper before asserting.
 */
package altedor.a10thsciencemcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Play Store link that the share text must end with and that the rate intent must carry as its
     * data.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=altedor.a10thsciencemcq";

    /**
     * Builds MainActivity with the package's launch intent and drives it through setup, which runs
     * create, start, post-create, resume and visible.
     */
    private MainActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("altedor.a10thsciencemcq");
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Picks an item of the menu that the action bar holds, and returns what it started. */
    private Intent select(MainActivity main, int id, String title) {
        // Idling first lets any work posted during launch run before the action bar's menu is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = main.findViewById(android.support.v7.appcompat.R.id.action_bar);
        MenuItem item = bar.getMenu().findItem(id);
        // Checking the title ties the id to the label a user actually sees.
        assertEquals(title, item.getTitle());
        // Runs the item through the menu's callback as a tap would, rather than calling the
        // activity's handler directly.
        bar.getMenu().performIdentifierAction(id, 0);
        // getNextStartedActivity returns and removes the oldest started intent, or null if nothing
        // was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void startListsTheFifteenChaptersInOrder() {
        ListAdapter titles = ((ListView) start().findViewById(R.id.myListView)).getAdapter();
        assertEquals(15, titles.getCount());
        for (int i = 0; i < 15; i++) {
            // Titles must start with their 1-based number and a dot, so item 0 starts with "1.";
            // the lesson test later cuts the number off at that dot.
            assertTrue(titles.getItem(i).toString().startsWith((i + 1) + "."));
        }
    }

    @Test
    public void eachChapterOpensItsLesson() {
        // Runs AsyncTask work inline on the calling thread, so any task the lesson starts finishes
        // within setup and the cache check below sees its output.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = start();
        ListView list = main.findViewById(R.id.myListView);
        ListAdapter titles = list.getAdapter();
        File cache = main.getCacheDir();
        for (int i = 0; i < 15; i++) {
            String title = titles.getItem(i).toString();
            // performItemClick needs a view, position and id, so they come from the adapter as the
            // ListView would supply them on a tap.
            list.performItemClick(titles.getView(i, null, list), i, titles.getItemId(i));
            // Because the started intent is consumed, each pass sees only the intent from its own
            // click.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(pdfopner.class.getName(), opened.getComponent().getClassName());
            assertEquals(title, opened.getStringExtra("pdfFileName"));
            pdfopner lesson = Robolectric.buildActivity(pdfopner.class, opened).setup().get();
            // The action bar must drop the number and dot: for "12.विद्युत" the title is
            // "विद्युत".
            assertEquals(title.substring(title.indexOf('.') + 1), lesson.getSupportActionBar().getTitle());
            // Chapter i+1 must leave its own file in the cache, so the first chapter gives "lesson
            // 1.pdf-pdfview.pdf".
            assertTrue(new File(cache, "lesson " + (i + 1) + ".pdf-pdfview.pdf").exists());
        }

        // A number past 15 has no lesson, so the title must fall back to the app name.
        Intent unknown = new Intent(main, pdfopner.class).putExtra("pdfFileName", "16.x");
        pdfopner lesson = Robolectric.buildActivity(pdfopner.class, unknown).setup().get();
        assertEquals("10th Science MCQ", lesson.getSupportActionBar().getTitle());
        // Exactly fifteen entries means each chapter wrote one file and the unknown chapter added
        // none; this relies on the cache directory starting empty.
        assertEquals(15, cache.list().length);
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        Intent about = select(start(), R.id.about, "About");
        assertEquals(About.class.getName(), about.getComponent().getClassName());
        About screen = Robolectric.buildActivity(About.class, about).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText matches text that contains the search string, ignoring case, so a
        // count of one means the about text appears in exactly one view.
        screen.getWindow().getDecorView().findViewsWithText(shown, screen.getString(R.string.about_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void shareOffersTheAppLink() {
        Intent chooser = select(start(), R.id.share, "Share");
        // The share item wraps the send intent in a chooser, and the send intent itself travels as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Current Affairs Application", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Current Affairs", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Current Affairs 2019 Application " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStorePage() {
        Intent rate = select(start(), R.id.rate, "Rate");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = start();
        // A first back press must only show the confirmation dialog and must not finish the
        // activity.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Really Exit?", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
        // The dialog's button posts its dismissal, so the looper is idled before isShowing is
        // checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's handling is also posted, so finishing only shows after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnALessonShowsTheInterstitialFirst() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), pdfopner.class)
                .putExtra("pdfFileName", "12.विद्युत");
        pdfopner lesson = Robolectric.buildActivity(pdfopner.class, open).setup().get();
        // Back shows the stub interstitial instead of finishing, and the finish must follow only
        // from its onAdClosed.
        lesson.onBackPressed();
        assertFalse(lesson.isFinishing());
        // Idling delivers the stub's posted onAdClosed, after which the lesson must be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lesson.isFinishing());
    }
}
