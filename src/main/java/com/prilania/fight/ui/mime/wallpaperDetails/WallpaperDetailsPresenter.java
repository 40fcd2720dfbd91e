/*
 * Downloads a wallpaper URL through the shared API wrapper and passes the raw response body stream
 * to the detail view.
 */
package com.prilania.fight.ui.mime.wallpaperDetails;

import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenter extends BaseCommonPresenter<WallpaperDetailsContract.View> implements WallpaperDetailsContract.Presenter {

    public WallpaperDetailsPresenter(WallpaperDetailsContract.View view) {
        super(view);
    }

    @Override
    public void getBitmap(String url) {
        // Shown before the request; errors go to SimpleMyCallBack's default handling through
        // super.onError.
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(url), new SimpleMyCallBack<ResponseBody>(){
            @Override
            public void onNext(ResponseBody body) {
                // The stream is handed over unread, and the view decodes it in getBitmapSuccess.
                view.getBitmapSuccess(body.byteStream());
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
        });
    }
}
