/*
 * Views of the video screen: a VideoView from the dueeeke player library, three TextViews and a
 * RecyclerView.
 */
package com.prilania.fight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dueeeke.videoplayer.player.VideoView;
import com.prilania.fight.R;

/**
 * Binding of R.layout.activity_video_play: one field per view the code uses, named as data binding names ids.
 */
public class ActivityVideoPlayBinding extends ViewDataBinding {
    public final VideoView player;
    /**
     * A TextView, not an ImageView, despite the iv prefix; code using it must treat it as a
     * TextView.
     */
    public final TextView ivBack;
    public final TextView tvName;
    public final TextView tvWatched;
    public final RecyclerView rvTui;

    /**
     * Looks each view up once; a missing id leaves that field null.
     */
    public ActivityVideoPlayBinding(View root) {
        super(root);
        player = root.findViewById(R.id.player);
        ivBack = root.findViewById(R.id.iv_back);
        tvName = root.findViewById(R.id.tv_name);
        tvWatched = root.findViewById(R.id.tv_watched);
        rvTui = root.findViewById(R.id.rv_tui);
    }
}
