package android.app.wallpaper;

/** API 36 class named by Robolectric 4.18.1's ShadowWallpaperManager, absent at sdk 35. */
public final class WallpaperDescription {
}
