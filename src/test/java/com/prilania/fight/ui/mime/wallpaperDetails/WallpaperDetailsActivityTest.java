/*
 * Serves a 6 by 4 PNG from a local JDK HttpServer on a free port and opens
 * WallpaperDetailsActivity with a wallpaper whose url points at it. open waits for the loading
 * dialog to close before it returns. One test sets the downloaded image as the system wallpaper
 * and goes back. The other checks that a 404 image can be neither saved nor set, and that a good
 * one is saved as a single JPEG in the universeBitmap folder under public Pictures.
 */
package com.prilania.fight.ui.mime.wallpaperDetails;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import com.google.gson.Gson;
import com.prilania.fight.*;
import com.prilania.fight.entitys.WallpaperEntity;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Downloads over HTTP, sets the wallpaper, saves or sets only with a bitmap, goes back. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailsActivityTest {
    /**
     * Started before each test and stopped after it.
     */
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        var png = new ByteArrayOutputStream();
        // Encodes a 6 by 4 bitmap as PNG once; its width of 6 is checked again after it is set as
        // the wallpaper.
        Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        // Port 0 lets the system pick any free port; open reads the chosen port back from the
        // server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            // Only GET /w.png is served; every other request, such as /missing.png, gets a 404.
            boolean ok = x.getRequestMethod().equals("GET") && x.getRequestURI().getPath().equals("/w.png");
            // A length of -1 sends the 404 with no body.
            x.sendResponseHeaders(ok ? 200 : 404, ok ? body.length : -1);
            if (ok) x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        // Granted so that saving and setting the wallpaper pass their permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, SET_WALLPAPER);
    }

    @After
    public void stop() { server.stop(0); }

    private WallpaperDetailsActivity open(String path) {
        // Builds the entity from JSON with only its url set.
        WallpaperEntity w = new Gson().fromJson("{\"url\":\"http://127.0.0.1:" + server.getAddress().getPort() + path + "\"}", WallpaperEntity.class);
        var a = Robolectric.buildActivity(WallpaperDetailsActivity.class,
                new Intent().putExtra("wallpaperDetails", w)).setup().get();
        Screens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    @Test
    public void downloadsSetsWallpaperAndGoesBack() {
        var a = open("/w.png");
        a.findViewById(R.id.btn_set).performClick();
        // Confirms the set-wallpaper dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> "壁纸设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // A system wallpaper 6 pixels wide shows that the served image is the one that was set.
        assertEquals(6, shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        a.findViewById(R.id.iv_details_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void savesAndSetsOnlyWithBitmap() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "universeBitmap");
        var missing = open("/missing.png");
        missing.findViewById(R.id.iv_details_download).performClick();
        assertEquals("图片打开出错,请返回重新打开.", ShadowToast.getTextOfLatestToast());
        missing.findViewById(R.id.btn_set).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits until a toast other than the open-error toast appears, then checks that it is the
        // missing-download message.
        Screens.waitFor(() -> !"图片打开出错,请返回重新打开.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("原始图片未下载成功,请重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(WallpaperManager.getInstance(missing)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // A failed save must not create the folder.
        assertFalse(dir.exists());
        open("/w.png").findViewById(R.id.iv_details_download).performClick();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = dir.listFiles();
        byte[] jpg = Files.readAllBytes(saved[0].toPath());
        // Exactly one file is saved, named .jpg, and it starts with the JPEG marker bytes FF D8.
        assertTrue(saved.length == 1 && saved[0].getName().endsWith(".jpg") && jpg[0] == (byte) 0xFF && jpg[1] == (byte) 0xD8);
    }
}
