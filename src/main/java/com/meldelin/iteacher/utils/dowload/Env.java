/*
 * Supplies two download locations as strings: an "iTutor" folder at the root of external storage,
 * and a path built from the app cache directory followed by "iTutor/dowlond", which Mp3DownLoader
 * uses as its save path.
 */
package com.meldelin.iteacher.utils.dowload;

import android.os.Environment;

import com.evlario.old.LPApp;

import java.io.File;

public class Env {

    /**
     * @return the directory on external storage for downloaded files.
     */
    public static String getDownExternalDir() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator + "iTutor";
    }

    /**
     * 获取下载音频的本地目录
     *
     */
    public static String getDownDir() {
        return LPApp.getApplicationContext().getCacheDir() + "iTutor/dowlond";
    }
}
