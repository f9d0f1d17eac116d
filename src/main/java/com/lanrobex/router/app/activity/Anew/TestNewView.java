/*
 * Builds three grid views of identical icon tiles and lets a button fold and unfold the middle
 * one. Each grid gets a column count, a row count, an item list and a tile length of one third of
 * the screen width before Create is called. The button alternates between pull and push based on
 * isExpand. Both slide idTestMoveView vertically across the middle grid's top-to-bottom span while
 * fading that grid, and change the outer layout's height by the grid's bottom coordinate.
 */
package com.lanrobex.router.app.activity.Anew;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.MyGridView;

import java.util.ArrayList;
import java.util.TimerTask;

public class TestNewView extends BaseActivity {
    @Bind(R.id.id_mygrid_view_0)
    MyGridView idMygridView;
    @Bind(R.id.id_mygrid_view_1)
    MyGridView idMygridView1;
    @Bind(R.id.id_test_button_expand)
    Button idTestButtonExpand;
    @Bind(R.id.id_mygrid_view_2)
    MyGridView idMygridView2;
    @Bind(R.id.id_test_move_view)
    LinearLayout idTestMoveView;
    @Bind(R.id.id_all_test)
    LinearLayout all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);

        /**************************MyGridView 测试**********************************/
        // 初始化
        ArrayList<MyGridView.MyGridPlugin> datas = new ArrayList<>();
        // Three items fill the single row of a 3 x 1 grid.
        for (int i = 0; i < 3; i++) {
            datas.add(MyGridView.MyGridPlugin.getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }
        // Tile length is the display width divided by three, so three tiles span the screen; on a
        // 1080-pixel-wide display each is 360.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        idMygridView.setHorizontalCount(3)
                .setVerticalCount(1)
                .setDatas(datas)
                .setPluginLength(wm.getDefaultDisplay().getWidth() / 3)
                .Create();

        ArrayList<MyGridView.MyGridPlugin> datas1 = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            datas1.add(MyGridView.MyGridPlugin.getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }
        // A 3 x 2 grid holding six items, drawn without the header divider line.
        idMygridView1.setHorizontalCount(3)
                .setVerticalCount(2)
                .setDatas(datas1)
                .setHeaderDividerLine(false)
                .setPluginLength(wm.getDefaultDisplay().getWidth() / 3)
                .Create();

        ArrayList<MyGridView.MyGridPlugin> datas2 = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            datas2.add(MyGridView.MyGridPlugin.getInstences(R.mipmap.router_update_icon, null, "hehe"));
        }
        idMygridView2.setHorizontalCount(3)
                .setVerticalCount(2)
                .setDatas(datas2)
                .setPluginLength(wm.getDefaultDisplay().getWidth() / 3)
                .Create();

        // isExpand starts false, so the first click runs pull.
        idTestButtonExpand.setOnClickListener(v -> {
            if (isExpand) {
                push();
            } else {
                pull();
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Set when each animation starts rather than when it ends, so a click during the 250 ms run
     * starts the opposite animation straight away.
     */
    boolean isExpand;

    private void pull() {
        // Slides the moving layout from the grid's top to its bottom: with the grid at top 100 and
        // bottom 300, translationY goes from 100 to 300 over 250 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(idTestMoveView, "translationY", idMygridView1.getTop(), idMygridView1.getBottom());
        animator.setDuration(250);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The outer layout is grown as the slide begins, so it is already taller before
                // the moving layout travels down.
                runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) all.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The new height is the outer layout's bottom plus the grid's bottom, e.g.
                        // 800 + 300 = 1100.
                        params.height = all.getBottom() + idMygridView1.getBottom();
                        all.setLayoutParams(params);

                    }
                });


            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();


        // The middle grid fades from fully transparent to opaque during the slide.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(idMygridView1, "alpha", 0, 1);
        animatorAlpha.setDuration(250);
        animatorAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        isExpand = true;
        animatorAlpha.start();
    }

    private void push() {
        // The reverse of pull: translationY goes from the grid's bottom back to its top.
        ObjectAnimator animator = ObjectAnimator.ofFloat(idTestMoveView, "translationY", idMygridView1.getBottom(), idMygridView1.getTop());
        animator.setDuration(250);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Here the outer layout shrinks only after the slide ends, so it keeps its size
                // while the moving layout travels up.
                runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) all.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // Subtracts the same grid bottom that pull added, e.g. 1100 - 300 = 800,
                        // as long as the grid's bottom has not moved in between.
                        params.height = all.getBottom() - idMygridView1.getBottom();
                        all.setLayoutParams(params);

                    }
                });

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();


        // Fades the middle grid out while the layout slides up.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(idMygridView1, "alpha", 1, 0);
        animatorAlpha.setDuration(250);
        animatorAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        isExpand = false;
        animatorAlpha.start();
    }
}
