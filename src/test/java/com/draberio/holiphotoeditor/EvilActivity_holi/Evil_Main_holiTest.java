/*
 * Robolectric test that walks the start screen through its flows. It reaches the screen through
 * the app's launcher intent, taps pick, answers the picker first with a cancel and then with a
 * photo, and taps album, checking after each step which screen was started next.
 */
package com.draberio.holiphotoeditor.EvilActivity_holi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evilinfinitypvt.holi.shivajimaharaj.photo.editor.frame.holiphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Evil_Main_holiTest {

    @Test
    public void launcherPicksPhotoForCropScreenOrOpensAlbum() {
        Context context = RuntimeEnvironment.getApplication();
        // Asked of the package manager, so the test fails if the manifest's launcher entry points
        // at another screen.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Evil_Main_holi.class.getName(), launcher.getComponent().getClassName());
        Evil_Main_holi activity = Robolectric.buildActivity(Evil_Main_holi.class, launcher).setup().get();
        ShadowActivity main = shadowOf(activity);

        activity.findViewById(R.id.evilbtn_pickphoto_holi).performClick();
        Intent picker = main.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        // Delivers the result to onActivityResult under the request code the picker was started
        // with.
        main.receiveResult(picker, Activity.RESULT_CANCELED, null);
        // getNextStartedActivity pops from the queue of started screens, so null means the cancel
        // started nothing.
        assertNull(main.getNextStartedActivity());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        main.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = main.getNextStartedActivity();
        assertEquals(Evil_Cropphoto_holi.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo.toString(), crop.getStringExtra("image_Uri"));

        activity.findViewById(R.id.evilbtn_album_holi).performClick();
        assertEquals(Evil_Album_holi.class.getName(), main.getNextStartedActivity().getComponent().getClassName());
    }
}
