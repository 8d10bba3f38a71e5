/*
 * Decodes the picture from the intent data, shows it above a single button, and on a click writes
 * the result and finishes. A failed decode cancels at once. A failed write also cancels, while
 * success returns RESULT_OK with the path. The decoded bitmap is kept in source for the save step.
 */
package com.evlario.old.ui.photo.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meldelin.iteacher.R;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the picture that Crop passed and, on "Use photo", writes it (as the largest centred square
 * when asked) to the given path as a JPEG and returns that path.
 */
public class CropImageActivity extends Activity {

    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // decodeStream gives null for data it cannot read, and the catch leaves source null after
        // a stream error, so both cases end here as RESULT_CANCELED.
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(source);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(this);
        done.setText(R.string.crop_done);
        done.setOnClickListener(v -> saveAndFinish());
        root.addView(done);
        setContentView(root);
    }

    private void saveAndFinish() {
        Bitmap out = source;
        // Any positive aspect_x selects the square crop; aspect_y is never read.
        if (getIntent().getIntExtra("aspect_x", 0) > 0) {
            int size = Math.min(source.getWidth(), source.getHeight());
            // Example: a 400x300 picture gives size 300 and offsets 50 and 0, which keeps the
            // middle 300x300.
            out = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        }
        String path = getIntent().getStringExtra("path");
        try (OutputStream stream = new FileOutputStream(path)) {
            // Written as JPEG at quality 90; FileOutputStream replaces whatever the path held
            // before.
            out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (Exception e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("path", path));
        finish();
    }
}
