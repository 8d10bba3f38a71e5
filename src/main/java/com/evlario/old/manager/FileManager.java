/*
 * getVoicePathByFileId maps a file id to a path under the app's files directory, and
 * downloadVoiceFile uses that path as a cache. An existing file is measured at once; otherwise the
 * server's bytes are written there first. Every outcome reaches the listener through
 * CommonUtil.sendResponse, as whole seconds or as -1 on failure.
 */
package com.evlario.old.manager;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.LPApp;
import com.evlario.old.domain.request.DownVoiceFileRequest;
import com.evlario.old.domain.response.DownVoiceFileResponse;
import com.evlario.old.utils.network.NBundle;
import com.evlario.old.utils.network.RequestHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
        // Creates voice/ on each call if it is missing, so callers can write to the path at once.
        dir.mkdirs();
        // A null file id becomes the file name "null", through String.valueOf.
        return new File(dir, String.valueOf(fileId)).getPath();
    }

    /**
     * Makes the voice file available, fetching it from the chat server (operation 31) when it is
     * not here yet, and reports its length in seconds, or -1 when it cannot be had.
     */
    public void downloadVoiceFile(final String fileId, final CommonLoadingListener<Integer> listener) {
        final File file = new File(getVoicePathByFileId(fileId));
        // Any existing file counts as downloaded; its length is not checked.
        if (file.exists()) {
            CommonUtil.sendResponse(duration(file), listener);
            return;
        }
        DownVoiceFileRequest request = new DownVoiceFileRequest();
        request.init();
        request.VoiceFileID = fileId;
        new RequestHandler().operation(31).bundle(new NBundle().ignoreAllError().ignoreResponseLog().build()).request(request)
                .exec(DownVoiceFileResponse.class, new RequestHandler.RequestListener<DownVoiceFileResponse>() {
                    @Override
                    public void onResponse(DownVoiceFileResponse response, Bundle bundle) {
                        // The server's bytes overwrite the file. If writing fails, the listener
                        // gets -1 and no duration is read.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            out.write(response.Content);
                        } catch (IOException e) {
                            CommonUtil.sendResponse(-1, listener);
                            return;
                        }
                        CommonUtil.sendResponse(duration(file), listener);
                    }

                    @Override
                    public void onError(int errorCode, DownVoiceFileResponse response, Exception e, Bundle bundle) {
                        // A failed request reports -1, the same value as a failed write.
                        CommonUtil.sendResponse(-1, listener);
                    }
                });
    }

    private static int duration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Milliseconds round to whole seconds, so 2500 gives 3 and 2400 gives 2. With no
            // duration in the metadata, the result is 0.
            return millis == null ? 0 : (int) Math.round(Long.parseLong(millis) / 1000.0);
        } catch (Exception e) {
            // An unreadable file, or a duration that is not a number, gives -1.
            return -1;
        } finally {
            try {
                // Errors from release are swallowed so they cannot replace the value already being
                // returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
