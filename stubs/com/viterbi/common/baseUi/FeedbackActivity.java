// Stand-in for the maker's base library (not served): feedback form, acknowledged locally (there is no feedback server).
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.utils.ToastUtils;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = SimplePage.create(this, "意见反馈");
        final EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        input.setMinLines(5);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (input.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入反馈内容");
                } else {
                    ToastUtils.showShort("感谢您的反馈");
                    finish();
                }
            }
        });
        page.addView(input);
        page.addView(submit);
        setContentView(page);
    }
}
