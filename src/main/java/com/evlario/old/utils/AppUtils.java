/*
 * Copies a plain text to the system clipboard and reads the clipboard's first item back as text,
 * always through the application context.
 */
package com.evlario.old.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.evlario.old.LPApp;

/**
 * App-wide helpers: the clipboard.
 */
public class AppUtils {

    private static ClipboardManager clipboard() {
        return (ClipboardManager) LPApp.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void copyToClipboard(String text) {
        // The clip gets no label; only its text is read back.
        clipboard().setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * The text on the clipboard, or null when it holds none.
     */
    public static String getClipboardText() {
        ClipData clip = clipboard().getPrimaryClip();
        // Only the first item is read; a clip with no items, or whose first item carries no text,
        // gives null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return null;
        return clip.getItemAt(0).getText().toString();
    }
}
