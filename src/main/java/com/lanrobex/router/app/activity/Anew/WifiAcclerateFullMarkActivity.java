/*
 * Shows a result text passed in the "result" intent extra, then, half a second after setup, breaks
 * up the full-mark image with an explosion effect attached to the window. Both the back button and
 * the full-mark button close the screen.
 */
package com.lanrobex.router.app.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.explosionfield.ExplosionField;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WifiAcclerateFullMarkActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.full_mark_image)
    ImageView fullMarkImage;
    @Bind(R.id.full_mark_btn)
    Button fullMarkBtn;
    @Bind(R.id.textView4)
    TextView resultTv;

    private String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_acclerate_full_mark);
        ButterKnife.bind(this);
        // A missing "result" extra gives null here, which TextView.setText shows as empty text.
        result = getIntent().getStringExtra("result");
        initView();
    }

    private void initView() {
        resultTv.setText(result);
        btnBack.setOnClickListener(this);
        fullMarkBtn.setOnClickListener(this);

        final ExplosionField explosionField = ExplosionField.attach2Window(this);
        // Observable.timer emits on a background scheduler by default; observeOn moves the
        // callback to the main thread before the image view is touched.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        explosionField.explode(fullMarkImage);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        // Both buttons share one case and just finish the activity; other ids are ignored.
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.full_mark_btn:
                finish();
                break;
        }
    }
}
