// Stand-in for the maker's base library (not served): full-screen image viewer dialog, closed by a tap.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageExhibitionDialog extends Dialog {
    private final ImageView imageView;

    private ImageExhibitionDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(imageView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void load(String url) {
        Glide.with(getContext()).load(url).into(imageView);
    }

    public static class Builder {
        private final Context context;
        private String url;
        private ImageExhibitionDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        // Also reloads an already created dialog, so it always shows the latest url.
        public Builder setImageUrl(String url) {
            this.url = url;
            if (dialog != null) {
                dialog.load(url);
            }
            return this;
        }

        public ImageExhibitionDialog create() {
            dialog = new ImageExhibitionDialog(context);
            if (url != null) {
                dialog.load(url);
            }
            return dialog;
        }
    }
}
