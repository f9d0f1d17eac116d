/*
 * Shows one full-screen popup at a time with a spinning icon and a message, and later switches it
 * to a "saved" state and hides it. showSavePop must run first, because it stores the activity,
 * popup, icon, text and content views in static fields that every other method reads. Each of the
 * other methods returns early once the popup field is null. The hide paths either wait a given
 * delay and dismiss (delayHide), or wait one second, slide the content down 100 pixels over 200 ms
 * and then dismiss (hideSavePop). Both hide paths set the popup field to null afterwards, and
 * their timer callbacks run on the Android main thread through observeOn.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PopUtil {
    /**
     * The single tracked popup: null before the first show and after any hide completes, and every
     * method checks it before touching views.
     */
    private static PopupWindow mSaveWindow;
    private static ImageView mSaveImg;
    private static TextView mSaveInfo;
    private static View mContent;
    private static Activity activity;

    /**
     * 显示带旋转动画的保存中pop
     * @param context
     * @param view
     * @param res
     * @return
     */
    public static PopupWindow showSavePop(Context context, View view, int res) {
        // The context must be an Activity or this cast throws ClassCastException; it is kept for
        // the isFinishing checks in the other methods.
        activity = (Activity) context;
        View mSaveView = LayoutInflater.from(context).inflate(R.layout.ms_bottom_pop_layout, null, false);
        mContent = mSaveView.findViewById(R.id.pop_content_layout);
        mSaveImg = (ImageView) mSaveView.findViewById(R.id.pop_img);
        mSaveInfo = (TextView) mSaveView.findViewById(R.id.pop_info);

        // Slides the content up from 100 pixels below its resting place over 300 ms; the hide path
        // runs the reverse, 0 to 100, over 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mContent, "translationY", new float[]{100f, 0f});
        animator.setDuration(300);
        animator.start();

        Animation anima = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
        // A linear interpolator makes the rotation spin at a steady speed instead of easing in and
        // out on each turn.
        LinearInterpolator lin = new LinearInterpolator();
        anima.setInterpolator(lin);

        mSaveImg.startAnimation(anima);
        mSaveInfo.setText(res);

        mSaveWindow = new PopupWindow(mSaveView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable and not outside-touchable, so touches outside the content do not close the
        // popup.
        mSaveWindow.setFocusable(false);
        mSaveWindow.setOutsideTouchable(false);
        mSaveWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        try {
            // An IllegalArgumentException from showing is only logged; the popup is still stored
            // and returned, so later calls treat it as existing.
            mSaveWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        } catch (IllegalArgumentException e) {
            LogUtil.e("-----", "pop显示异常");
        }
        return mSaveWindow;
    }

    /**
     * 改变pop中的图标和文字
     * @param isChangeImg
     * @param res
     */
    public static void changPopContent(boolean isChangeImg, int res) {
        // With isChangeImg false the spin stops and the saved icon replaces the spinner; with true
        // the icon is only made visible and keeps its current image and animation. The text is
        // replaced in both cases.
        if(mSaveWindow == null || activity.isFinishing()){
            return;
        }
        if(!isChangeImg){
            //显示已保存的图标
            mSaveImg.clearAnimation();
            mSaveImg.setImageResource(R.mipmap.ic_saved);
        }else{
            mSaveImg.setVisibility(View.VISIBLE);
        }
        mSaveInfo.setText(res);

    }

    /**
     * 请求重连后将pop菊花动画重现
     * @param context
     * @param res
     */
    public static void reconncetPop(Context context, int res){
        if(mSaveWindow == null || activity.isFinishing()){
            return;
        }
        // Same steady rotation as showSavePop; the context is used only to load it.
        Animation anima = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
        LinearInterpolator lin = new LinearInterpolator();
        anima.setInterpolator(lin);

        if(mSaveImg == null || mSaveInfo == null){
            return;
        }

        // Switches back from the saved icon before restarting the spin, for example after
        // changPopContent(false, ...) stopped it.
        mSaveImg.setImageResource(R.mipmap.ic_saving);

        mSaveImg.startAnimation(anima);
        mSaveInfo.setText(res);
    }

    /**
     * 隐藏pop
     * @param show    隐藏pop时如果改变textView
     * @param res
     */
    public static void hideSavePop(boolean show, int res) {
        if(mSaveWindow == null || !mSaveWindow.isShowing()){
            return;
        }
        // Shows the final icon and text first, so they stay visible through the one-second wait
        // plus the 200 ms slide, about 1200 ms in all.
        if(show) {
            mSaveImg.clearAnimation();
            mSaveImg.setImageResource(R.mipmap.ic_saved);
            mSaveInfo.setText(res);
        }
        hideSavePop();
    }

    /**
     * 延时隐藏pop
     */
    public static void delayHide(int mills, int res){
        if (mSaveWindow == null || !mSaveWindow.isShowing()) {
            return;
        }
        // Switches to the saved state at once, then dismisses after mills milliseconds without a
        // slide; for example, mills = 2000 keeps the message up for two seconds.
        mSaveImg.clearAnimation();
        mSaveImg.setImageResource(R.mipmap.ic_saved);
        mSaveInfo.setText(res);
        Observable.timer(mills, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // The field is read when the timer fires, so a popup shown by a later showSavePop
                // within the delay is the one this dismisses.
                if (mSaveWindow == null || activity.isFinishing() || !mSaveWindow.isShowing()) {
                    return;
                }
                try {
                    // dismiss can throw IllegalArgumentException once the hosting window is gone;
                    // it is logged and the field is still cleared.
                    mSaveWindow.dismiss();
                }catch (IllegalArgumentException e) {
                    LogUtil.e("-----", "activity消失了");
                }
                mSaveWindow = null;
            }
        });
    }

    /**
     * 1秒后以动画隐藏pop
     */
    public static void hideSavePop() {
        if(mSaveWindow == null || !mSaveWindow.isShowing() || activity.isFinishing()){
            return;
        }
        Observable timer = Observable.timer(1000, TimeUnit.MILLISECONDS);
        timer.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Clears any view Animation on the content before the ObjectAnimator moves
                        // it, so the two do not run together.
                        mContent.clearAnimation();
                        //动画向下移出
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mContent, "translationY", new float[]{0f, 100f});
                        animator.setDuration(200);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The popup may have been hidden, or the activity may be
                                // finishing, during the one-second wait and the slide, so the
                                // state is checked again before dismissing.
                                if(mSaveWindow == null || activity.isFinishing() || !mSaveWindow.isShowing()){
                                    return;
                                }
                                try {
                                    mSaveWindow.dismiss();
                                }catch (IllegalArgumentException e) {
                                    LogUtil.e("-----", "activity消失了");
                                }

                                mSaveWindow = null;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animator.start();
                    }
                });
    }


}
