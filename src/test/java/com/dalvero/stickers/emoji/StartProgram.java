package com.dalvero.stickers.emoji;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.screens.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): Robolectric, the host here, creates PostcardApp and MainActivity from the manifest
 * against the backend stand-in; this prints the home screen's texts and fragment and saves a screenshot.
 * Not a test: surefire runs it only when named with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost(System.getProperty("start.config", "").split("[=,]"));
        try {
            MainActivity activity = host.start();
            View root = activity.getWindow().getDecorView();
            AppHost.await(() -> anyListFilled(root));
            System.out.println("Screen: " + AppHost.currentFragment(activity).getClass().getSimpleName());
            System.out.println("Texts: " + AppHost.visibleTexts(root));
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            host.stop();
        }
    }

    private static boolean anyListFilled(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() > 0) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (anyListFilled(((android.view.ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
