// Stand-in for PhotoPicker: lists the image files on the device with check boxes and returns the ticked paths.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Files newest first; "完成" returns the ticked paths in ticking order (RESULT_CANCELED when none). */
public class PhotoPickerActivity extends Activity {

    private final List<File> photos = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        // The real picker finds images through the MediaStore index; this stub only walks these
        // three folders for .jpg, .jpeg and .png names, so pictures elsewhere or in other formats
        // are not offered.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), 0);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), 0);
        collect(getExternalFilesDir(null), 0);
        Collections.sort(photos, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> names = new ArrayList<>();
        for (File f : photos) names.add(f.getName());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(v -> {
            setResult(selected.isEmpty() ? RESULT_CANCELED : RESULT_OK,
                    new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected));
            finish();
        });
        root.addView(done);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Rows show file names only, where the real picker shows a grid of thumbnails.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TextView empty = new TextView(this);
        empty.setText("没有找到图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        list.setEmptyView(empty);
        setContentView(root);

        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = photos.get(position).getAbsolutePath();
            if (!list.isItemChecked(position)) {
                selected.remove(path);
            } else if (selected.size() >= maxCount) {
                list.setItemChecked(position, false);
                Toast.makeText(this, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            } else {
                selected.add(path);
            }
            updateCount();
        });
        updateCount();
    }

    private void updateCount() {
        done.setText("完成 " + selected.size() + "/" + maxCount);
    }

    /** Sub-folders up to 5 deep; hidden ones skipped. */
    private void collect(File dir, int depth) {
        File[] files = dir == null || depth > 5 ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (name.startsWith(".")) continue;
            if (f.isDirectory()) collect(f, depth + 1);
            else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) photos.add(f);
        }
    }
}
