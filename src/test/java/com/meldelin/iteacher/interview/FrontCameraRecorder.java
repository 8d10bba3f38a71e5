/*
 * Robolectric shadow for MediaRecorder: when the code under test stops a recording, the normal
 * shadow stop runs first and then a fixed twelve bytes are written to the recorder's output path,
 * so later steps find a non-empty file there.
 */
package com.meldelin.iteacher.interview;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/** Stands in for the device's recorder: a stopped recording leaves a small file at the output path. */
@Implements(MediaRecorder.class)
public class FrontCameraRecorder extends ShadowMediaRecorder {

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        // getOutputPath is whatever the code under test set on the recorder; FileOutputStream
        // creates the file or truncates an existing one.
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        } catch (IOException e) {
            // stop cannot throw checked exceptions, so a failed write is rethrown unchecked and
            // fails the test.
            throw new IllegalStateException(e);
        }
    }
}
