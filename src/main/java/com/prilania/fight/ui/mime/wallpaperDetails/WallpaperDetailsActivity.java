/*
 * Shows one wallpaper passed in the intent and lets the user set it as the device wallpaper or
 * save it to the gallery. Glide displays the image from its URL, while the presenter downloads the
 * same URL separately and getBitmapSuccess decodes the stream into the bitmap field. Setting and
 * saving both use that bitmap. Each asks for permissions and waits for VTBEventMgr's eventFinish
 * callback, then checks the bitmap again because the download may not have finished or may have
 * failed.
 */
package com.prilania.fight.ui.mime.wallpaperDetails;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.RewritePopwindow;
import com.prilania.fight.R;
import com.prilania.fight.databinding.ActivityWallpaperDetailBinding;
import com.prilania.fight.entitys.WallpaperEntity;

import java.io.IOException;
import java.io.InputStream;

public class WallpaperDetailsActivity extends BaseActivity<ActivityWallpaperDetailBinding, WallpaperDetailsContract.Presenter> implements WallpaperDetailsContract.View {

    /**
     * Read from the "wallpaperDetails" serializable extra, so the starting intent must use that
     * key.
     */
    private WallpaperEntity wallpaper ;
    WallpaperManager wallpaperManager;
    /**
     * Null until the downloaded stream is decoded. It stays null if the stream is missing or
     * BitmapFactory cannot decode it, and both buttons report that case with a toast.
     */
    private Bitmap bitmap;
    private RewritePopwindow pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_detail);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        wallpaper = (WallpaperEntity) intent.getSerializableExtra("wallpaperDetails");
        // centerCrop fills the view and failed loads show the error drawable.
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.ic_base_error)
                .priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(wallpaper.getUrl()).apply(options).into(binding.ivDetails);
        pop = new RewritePopwindow(mContext,this);
        // The presenter must exist before getBitmap is called on it, so the download starts as
        // soon as the screen is set up.
        createPresenter(new WallpaperDetailsPresenter(this));
        presenter.getBitmap(wallpaper.getUrl());
    }

    @Override
    public void bindEvent() {
        binding.ivDetailsBack.setOnClickListener(this);
        binding.btnSet.setOnClickListener(this);
        binding.ivDetailsDownload.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_details_back:
                finish();
                break;
            case R.id.btn_set:
                // Asks for confirmation first; only confirm leads on to the permission request and
                // the wallpaper change.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否设置为壁纸？", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {//设置壁纸
                        checkPermissions();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.iv_details_download:
                // Checked before the storage permission request so that a missing bitmap fails at
                // once. The callback checks again because it runs later.
                if (bitmap != null) {
                    PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean result) {
                            if (result) {
                                VTBEventMgr.getInstance().statEventCommon(WallpaperDetailsActivity.this, new VTBEventMgr.EventCallback() {
                                    @Override
                                    public void eventFinish() {
                                        if (bitmap != null) {
                                            // The file name is the current time in milliseconds
                                            // plus ".jpg", so a reading of 1234 gives 1234.jpg. A
                                            // non-empty returned string counts as success.
                                            String msg = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "universeBitmap", System.currentTimeMillis() + ".jpg", true);
                                            ToastUtils.showShort(!TextUtils.isEmpty(msg) ? "图片保存成功" : "图片保存失败");
                                        } else {
                                            ToastUtils.showShort("原始图片未下载成功,请重试");
                                        }
                                    }
                                });
                            }
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    ToastUtils.showShort("图片打开出错,请返回重新打开.");
                }
                break;
        }
    }

    /**
     * 检查权限
     */
    private void checkPermissions() {
        // Continues only when SET_WALLPAPER is granted; a denial does nothing.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean result) {
                if (result) {
                    VTBEventMgr.getInstance().statEventCommon(WallpaperDetailsActivity.this, new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            if (bitmap == null) {
                                ToastUtils.showShort("原始图片未下载成功,请重试");
                                return;
                            }
                            wallpaperManager = WallpaperManager.getInstance(mContext);
                            try {
                                // setBitmap reports failure by throwing IOException, which is
                                // caught and shown as a failure toast.
                                wallpaperManager.setBitmap(bitmap);
                                ToastUtils.showShort("壁纸设置成功");
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showShort("壁纸设置失败");
                            }
                        }
                    });
                }
            }
        }, Manifest.permission.SET_WALLPAPER);

    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        if (inputStream != null) {
            // Replaces any earlier bitmap, while a null stream leaves the field as it was.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
