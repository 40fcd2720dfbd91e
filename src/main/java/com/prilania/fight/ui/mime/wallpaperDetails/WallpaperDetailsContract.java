/*
 * Links the wallpaper detail screen and its presenter: the view asks getBitmap for a URL and
 * receives the downloaded bytes as a stream.
 */
package com.prilania.fight.ui.mime.wallpaperDetails;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface WallpaperDetailsContract {
    interface Presenter extends BasePresenter {
        void getBitmap(String url);
    }

    interface View extends BaseView {
        void getBitmapSuccess(InputStream responseBody);
    }
}
