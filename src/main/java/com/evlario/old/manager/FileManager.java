package com.evlario.old.manager;

import android.media.MediaMetadataRetriever;

import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.LPApp;

import java.io.File;

/**
 * The chat's voice files, kept in the app's files under voice/, named by their file id.
 */
public class FileManager {

    private static final FileManager sInstance = new FileManager();

    public static FileManager getInstance() {
        return sInstance;
    }

    public String getVoicePathByFileId(String fileId) {
        File dir = new File(LPApp.getApplicationContext().getFilesDir(), "voice");
        dir.mkdirs();
        return new File(dir, String.valueOf(fileId)).getPath();
    }

    /**
     * Makes the voice file available and reports its length in seconds, or -1 when it cannot be
     * had. No chat operation of this app downloads files, so only files already here are found.
     */
    public void downloadVoiceFile(String fileId, CommonLoadingListener<Integer> listener) {
        File file = new File(getVoicePathByFileId(fileId));
        int duration = -1;
        if (file.exists()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getPath());
                String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = millis == null ? 0 : (int) Math.round(Long.parseLong(millis) / 1000.0);
            } catch (Exception e) {
                duration = -1;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        CommonUtil.sendResponse(duration, listener);
    }
}
