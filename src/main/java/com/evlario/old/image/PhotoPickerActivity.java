/*
 * onCreate reads the extras, fills paths through loadMedia and builds a parallel list of file
 * names, so one list position indexes both lists. Single mode finishes on the first tap; multiple
 * mode caps the checked items at maxNum and finishes from the Done view. Every finish returns an
 * OK result.
 */
package com.evlario.old.image;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evlario.old.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks images, or videos with "is_select_video", from the device's media store, newest first.
 * "select_mode" 0 gives back the tapped file at once; 1 lets up to "max_num" files be checked and
 * gives them back on Done. The paths go back as the string list "picker_result".
 */
public class PhotoPickerActivity extends Activity {

    private final ArrayList<String> paths = new ArrayList<>();
    private ListView listView;
    private boolean multiple;
    private int maxNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        // Any select_mode other than 1, a missing extra included, gives single-pick mode.
        multiple = getIntent().getIntExtra("select_mode", 0) == 1;
        // Without a max_num extra, up to 9 files may be checked.
        maxNum = getIntent().getIntExtra("max_num", 9);
        // paths must be filled before names is built below, because the click handlers later index
        // paths by list position.
        loadMedia(getIntent().getBooleanExtra("is_select_video", false));

        ArrayList<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        listView = findViewById(R.id.lvPicker);
        listView.setChoiceMode(multiple ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        listView.setAdapter(new ArrayAdapter<>(this, multiple ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (!multiple) {
                ArrayList<String> picked = new ArrayList<>();
                picked.add(paths.get(position));
                finishWith(picked);
            } else if (listView.getCheckedItemCount() > maxNum) {
                listView.setItemChecked(position, false);
            }
        });
        View done = findViewById(R.id.tvPickerDone);
        done.setVisibility(multiple ? View.VISIBLE : View.GONE);
        done.setOnClickListener(v -> {
            ArrayList<String> picked = new ArrayList<>();
            // The sparse array can keep entries for items that were checked and then unchecked,
            // with the value false, so each value is tested before its key position is used.
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; i < checked.size(); i++) {
                if (checked.valueAt(i)) {
                    picked.add(paths.get(checked.keyAt(i)));
                }
            }
            finishWith(picked);
        });
    }

    private void loadMedia(boolean video) {
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor leaves paths empty, which gives an empty list rather than a crash.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
    }

    private void finishWith(ArrayList<String> picked) {
        Intent data = new Intent();
        data.putStringArrayListExtra("picker_result", picked);
        setResult(RESULT_OK, data);
        finish();
    }
}
