// Stand-in for PhotoPicker (me.iwf.photopicker), not served by Maven Central; a plain picker over the pictures folder, only what this app calls.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the image files of the public pictures folder by name in a grid of checkable cells; OK
 * returns RESULT_OK with the checked paths, Back returns RESULT_CANCELED. At most MAX_COUNT can be
 * checked.
 */
public class PhotoPickerActivity extends Activity {

    private final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        // Only files directly in the Pictures folder, shown by name; PhotoPicker lists MediaStore
        // images as thumbnails.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                // GIFs always pass here; PhotoPicker hides them unless show-gif is set.
                if (file.isFile() && name.matches(".*\\.(jpe?g|png|gif|bmp|webp)")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }

        final GridView grid = new GridView(this);
        grid.setNumColumns(getIntent().getIntExtra(PhotoPicker.EXTRA_GRID_COLUMN, 3));
        grid.setChoiceMode(maxCount == 1 ? AbsListView.CHOICE_MODE_SINGLE : AbsListView.CHOICE_MODE_MULTIPLE);
        ArrayList<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // one over the limit: the cell just checked is unchecked again
            if (grid.getCheckedItemCount() > maxCount) {
                grid.setItemChecked(position, false);
            }
        });

        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            ArrayList<String> selected = new ArrayList<>();
            SparseBooleanArray checked = grid.getCheckedItemPositions();
            for (int i = 0; i < paths.size(); i++) {
                if (checked != null && checked.get(i)) {
                    selected.add(paths.get(i));
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected));
            finish();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
