/*
 * Tests ProfileActivity and two screens it opens, against the stub server's seeded consultant
 * 30001. Each test stores that consultant number, builds the profile with a null photoUrl extra
 * and settles so the profile loads. Rows of ll_container are read by index: index 8 is the city
 * row that opens the text editor, and index 13 opens the school info screen. The first test saves
 * an edited city and sees it after the profile resumes. The second feeds a cropped photo to the
 * school screen and checks that it stays open when the save is refused.
 */
package com.meldelin.iteacher.main.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlario.old.SingleItemArrowView;
import com.evlario.old.store.UserToolKt;
import com.evlario.old.ui.photo.crop.Crop;
import com.meldelin.iteacher.R;
import com.meldelin.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** M12: the profile opened from the Me tab shows the consultant's fields and saves an edited city. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    /**
     * Same setup as AppStartTest: the Dalvik VM name makes Retrofit deliver answers on the main
     * looper, and an existing server property is kept.
     */
    @BeforeClass
    public static void standIn() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty("iteacher.server") == null) {
            System.setProperty("iteacher.server", StubServer.start(0).baseUrl());
        }
    }

    /**
     * Twenty rounds give 4 s of looper clock and about 1 s of real time for the stub to answer.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Rows are picked by their position among ll_container's children, so a change to the layout's
     * order moves which field each index reads.
     */
    private static String row(ProfileActivity profile, int index) {
        return ((SingleItemArrowView) ((LinearLayout) profile.findViewById(R.id.ll_container)).getChildAt(index)).getTextRight();
    }

    @Test
    public void profileShowsTheFieldsAndSavesTheEditedCity() throws Exception {
        // 30001: a formal consultant whose profile the stand-in seeds (city Austin)
        UserToolKt.saveUserConsn("30001");
        // The cast picks putExtra's String overload, so the photoUrl extra is present with a null
        // value.
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("photoUrl", (String) null)).setup();
        settle();
        ProfileActivity profile = controller.get();
        assertEquals("Tom Lee", ((TextView) profile.findViewById(R.id.txtName)).getText().toString());
        assertEquals("Austin", row(profile, 8));
        // Index 11 is another seeded profile field checked alongside the city.
        assertEquals("5551234", row(profile, 11));

        ((LinearLayout) profile.findViewById(R.id.ll_container)).getChildAt(8).performClick();
        // The editor is started by the profile activity, so it comes from that activity's own
        // queue.
        Intent edit = shadowOf(profile).getNextStartedActivity();
        assertEquals(ProfileEditActivity.class.getName(), edit.getComponent().getClassName());
        ProfileEditActivity editor = Robolectric.buildActivity(ProfileEditActivity.class, edit).setup().get();
        EditText city = editor.findViewById(R.id.et_chacters);
        assertEquals("Austin", city.getText().toString());
        city.setText("Dallas");
        editor.findViewById(R.id.tv_save).performClick();
        settle();
        // The editor finishes only after the save request has been answered, which is why settle
        // comes first.
        assertTrue(editor.isFinishing());

        // The new city is expected in row 8 only after the profile is paused and resumed.
        controller.pause().resume();
        settle();
        assertEquals("Dallas", row(profile, 8));
    }

    @Test
    public void schoolInfoWhosePhotoUploadIsRefusedStaysOpen() throws Exception {
        UserToolKt.saveUserConsn("30001");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("photoUrl", (String) null)).setup().get();
        settle();
        ((LinearLayout) profile.findViewById(R.id.ll_container)).getChildAt(13).performClick();
        SchoolInfoActivity school = Robolectric.buildActivity(SchoolInfoActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        // the seeded school has no certificate photo yet: a cropped one is chosen
        File photo = File.createTempFile("certificate", ".jpg");
        // The file's three bytes are never looked at as an image; the file only has to exist at
        // the given path.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Calls onActivityResult directly, with the request code and path extra that a finished
        // crop returns.
        school.onActivityResult(Crop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
        school.findViewById(R.id.tv_save).performClick();
        settle();

        // the stand-in takes no certificate photo: the upload comes back as an error status
        assertFalse(school.isFinishing());
    }
}
