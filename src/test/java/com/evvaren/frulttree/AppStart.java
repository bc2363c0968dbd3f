package com.evvaren.frulttree;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evvaren.frulttree.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start of the app: launches MainActivity under Robolectric against the server that -Dfrulttree.server
 * names, prints the texts on the screen and saves a screenshot to target/start.png. Not part of the test
 * suite; the README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        List<String> shown = Harness.texts(root);
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            Harness.idle();
            shown = Harness.texts(root);
        }
        System.out.println("== Screen texts ==");
        shown.forEach(System.out::println);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
