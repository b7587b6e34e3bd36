/*
 * Robolectric tests of the share screen. Before each test, an empty file is made in a temporary
 * folder, its path is put in Evil_PhotoEdit_holi.savedImagePath and the screen is started. Each
 * test then taps one button and checks the intent started, the file's state or the toast shown.
 */
package com.draberio.holiphotoeditor.EvilActivity_holi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.evilinfinitypvt.holi.shivajimaharaj.photo.editor.frame.holiphotoeditor.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class Evil_PhotoShare_holiTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File photo;
    private Evil_PhotoShare_holi activity;

    @Before
    public void startWithSavedPhoto() throws Exception {
        photo = folder.newFile("holi_1.jpg");
        // Set before the screen is built, since the screen takes the path from this static field.
        Evil_PhotoEdit_holi.savedImagePath = photo.getPath();
        activity = Robolectric.buildActivity(Evil_PhotoShare_holi.class).setup().get();
    }

    /**
     * Taps the view, then pops the next screen it started, or null if none.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareOpensChooserWithTheFile() {
        assertTrue(activity.interstitial.isReady());
        Intent chooser = click(R.id.evilimg_sharemedia_holi);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, where the file's URI is
        // checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesTheFileOrSaysItIsGone() {
        click(R.id.evilimg_prdelete_holi);
        assertFalse(photo.exists());
        assertEquals("Image Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // A second screen on the same path, whose file is now gone, must show the not-found toast
        // and stay open.
        activity = Robolectric.buildActivity(Evil_PhotoShare_holi.class).setup().get();
        click(R.id.evilimg_prdelete_holi);
        assertEquals("Sorry,Image not Exist", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void promoOpensItsOffer() {
        Intent offer = click(R.id.holi_evil_share);
        assertEquals(Intent.ACTION_VIEW, offer.getAction());
        assertEquals(Uri.parse("http://offer2.example"), offer.getData());
    }
}
